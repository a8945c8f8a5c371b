/*
 * Gives static access to a native struct held in a caller-supplied MemorySegment. The struct has a
 * single 32-bit MipSlice value at offset 0, so sizeof() is 4 bytes. The usual order is allocate
 * (or allocateArray followed by elementAsSlice), then the MipSlice setter, then handing the
 * segment to native code. No state is kept here: the allocator that produced the segment decides
 * how long the memory stays valid.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies the subresource from a 1D texture that is accessible to a render-target view.
 */
public class D3D11_TEX1D_RTV {

    /**
     * This layout alone fixes the struct's size and alignment, while the accessors below hard-code
     * offset 0. If a field is ever placed before MipSlice, those literal offsets must change with
     * it. The value is a C UINT stored in a Java int, so a stored 0xFFFFFFFF reads back as -1;
     * comparing it as unsigned needs Integer.toUnsignedLong.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        /**
         * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to use mip slice.
         */
        JAVA_INT.withName("MipSlice")
    );
    /**
     * {@snippet lang="c" :
     * typedef struct D3D11_TEX1D_RTV {
     *      UINT MipSlice;
     * } D3D11_TEX1D_RTV;
     * }
     */
    public static GroupLayout layout() { return $LAYOUT; }
    /**
     * {@type-kind.allocator} Allocate a struct using the provided allocator.
     * @param allocator The {@link java.lang.foreign.SegmentAllocator} to use.
     *
     * @return the newly allocated (native) memory segment.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate($LAYOUT); }
    /**
     * {@type-kind.sizeof} Compute the size (or {@linkplain java.lang.foreign.GroupLayout#byteSize() byte-size})
     * of this struct.
     *
     * @return the number of bytes used for the struct layout.
     */
    public static long sizeof() { return $LAYOUT.byteSize(); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to use mip slice.
     */
    public static long MipSlice$offset() { return 0; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to use mip slice.
     */
    public static int MipSlice(MemorySegment seg) { return seg.get(JAVA_INT, 0); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to use mip slice.
     */
    public static void MipSlice(MemorySegment seg, int x) { seg.set(JAVA_INT, 0, x); }
    /**
     *  <p>
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX1D_RTV} elements that follow at the same level as {@code seg}.
     * 
     * @param seg the initial element of this sequence.
     * @param index the 0-based index of the element to be retrieved.
     * @return a slice corresponding to the {@code index}-th element in {@code seg}.
     */
    public static MemorySegment elementAsSlice(MemorySegment seg, long index) { return seg.asSlice($LAYOUT.byteSize() * index, $LAYOUT.byteSize()); }
    /**
     *  <p>
     * {@type-kind.array} Allocate a contiguous segment of specified elements.
     * @param $nelems the number of elements to include.
     * @param allocator The {@link java.lang.foreign.SegmentAllocator} to use.
     *
     * @return the newly allocated (native) memory segment.
     */
    public static MemorySegment allocateArray(long $nelems, SegmentAllocator allocator) { return allocator.allocate(MemoryLayout.sequenceLayout($nelems, $LAYOUT)); }


    /**
     * The constructor is private and empty because every member is static and the struct's bytes
     * live only in segments the caller owns, so an instance would have nothing to hold.
     */
    private D3D11_TEX1D_RTV() {}

}
