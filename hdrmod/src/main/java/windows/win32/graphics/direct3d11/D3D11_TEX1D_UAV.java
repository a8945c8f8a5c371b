/*
 * Describes a one-field native struct and gives static helpers that reach it through a
 * MemorySegment the caller owns. Its only field, MipSlice, is a 32-bit int at offset 0, so one
 * struct takes 4 bytes. For example, elementAsSlice(seg, 5) becomes seg.asSlice(20, 4), the sixth
 * struct of an array. An index past the end of seg, or a negative one, makes asSlice throw
 * IndexOutOfBoundsException rather than read outside the segment.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} The subresources in a 1D texture that can be accessed using an unordered-access view.
 */
public class D3D11_TEX1D_UAV {

    /**
     * The layout drives sizeof(), allocate and both array helpers, but the field accessors do not
     * consult it. They use offset 0 directly, so any change here must be mirrored in them by hand.
     * Values above Integer.MAX_VALUE come back negative and need unsigned handling by the caller.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        /**
         * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to mip slice.
         */
        JAVA_INT.withName("MipSlice")
    );
    /**
     * {@snippet lang="c" :
     * typedef struct D3D11_TEX1D_UAV {
     *      UINT MipSlice;
     * } D3D11_TEX1D_UAV;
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
     * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to mip slice.
     */
    public static long MipSlice$offset() { return 0; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to mip slice.
     */
    public static int MipSlice(MemorySegment seg) { return seg.get(JAVA_INT, 0); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to mip slice.
     */
    public static void MipSlice(MemorySegment seg, int x) { seg.set(JAVA_INT, 0, x); }
    /**
     *  <p>
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX1D_UAV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private so the type is never instantiated; all work happens through
     * static methods on external segments.
     */
    private D3D11_TEX1D_UAV() {}

}
