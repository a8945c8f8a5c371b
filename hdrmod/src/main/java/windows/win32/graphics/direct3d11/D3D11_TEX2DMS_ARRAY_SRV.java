/*
 * Provides static read, write and allocation helpers for an 8-byte native struct in a
 * MemorySegment. FirstArraySlice is the int at offset 0 and ArraySize the int at offset 4. Because
 * each element is exactly 8 bytes and 4-byte aligned, every element in an allocateArray block
 * keeps both fields aligned. elementAsSlice(seg, 4) maps to seg.asSlice(32, 8). The segment's
 * allocator, not this class, controls its lifetime, so a slice stays usable only while that memory
 * is alive.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies a range of multisampled shader-resource views for a resource. Initialize this structure to use shader resources to access 2D multisampled texture arrays.
 */
public class D3D11_TEX2DMS_ARRAY_SRV {

    /**
     * This layout is the single source for sizeof() and array stepping, but the accessors carry
     * their own literal offsets 0 and 4. Adding, removing or reordering a field means editing both
     * places. Values are C UINTs in Java ints: 4294967295 reads back as -1.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        /**
         * {@type-kind.field} {@code UINT FirstArraySlice}: the index of the first texture to use in an array of textures.
         */
        JAVA_INT.withName("FirstArraySlice"), 
        /**
         * {@type-kind.field} {@code UINT ArraySize}: the number of textures to use.
         */
        JAVA_INT.withName("ArraySize")
    );
    /**
     * {@snippet lang="c" :
     * typedef struct D3D11_TEX2DMS_ARRAY_SRV {
     *      UINT FirstArraySlice;
     *      UINT ArraySize;
     * } D3D11_TEX2DMS_ARRAY_SRV;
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
     * {@type-kind.field} {@code UINT FirstArraySlice}: the index of the first texture to use in an array of textures.
     */
    public static long FirstArraySlice$offset() { return 0; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT FirstArraySlice}: the index of the first texture to use in an array of textures.
     */
    public static int FirstArraySlice(MemorySegment seg) { return seg.get(JAVA_INT, 0); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT FirstArraySlice}: the index of the first texture to use in an array of textures.
     */
    public static void FirstArraySlice(MemorySegment seg, int x) { seg.set(JAVA_INT, 0, x); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures to use.
     */
    public static long ArraySize$offset() { return 4; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures to use.
     */
    public static int ArraySize(MemorySegment seg) { return seg.get(JAVA_INT, 4); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures to use.
     */
    public static void ArraySize(MemorySegment seg, int x) { seg.set(JAVA_INT, 4, x); }
    /**
     *  <p>
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX2DMS_ARRAY_SRV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private and empty because the class is a namespace of static helpers; the
     * struct data lives only in caller-supplied segments.
     */
    private D3D11_TEX2DMS_ARRAY_SRV() {}

}
