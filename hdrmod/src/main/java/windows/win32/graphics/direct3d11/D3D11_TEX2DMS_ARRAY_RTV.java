/*
 * Lays out a native struct of two consecutive 32-bit values, FirstArraySlice then ArraySize, 8
 * bytes in total, and offers static helpers to create and access it in a MemorySegment. To fill an
 * array, allocateArray(n, allocator) reserves n × 8 bytes. elementAsSlice(seg, i) then yields the
 * 8-byte window starting at i × 8, which the setters write into. With i = 2 that window is bytes
 * 16 through 23. Out-of-range windows make asSlice throw instead of overlapping other memory.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies a range of multisampled 2D texture subresources in an array for a render-target view.
 */
public class D3D11_TEX2DMS_ARRAY_RTV {

    /**
     * sizeof() and the array helpers take their sizes from this layout, while the getters and
     * setters use the fixed offsets 0 and 4. The two must be kept consistent by hand when fields
     * change. A UINT value of 0x80000000 reads as Integer.MIN_VALUE through the int getter.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        /**
         * {@type-kind.field} {@code UINT FirstArraySlice}: the index of the first texture to use in an array of textures.
         */
        JAVA_INT.withName("FirstArraySlice"), 
        /**
         * {@type-kind.field} {@code UINT ArraySize}: the number of textures in the array.
         */
        JAVA_INT.withName("ArraySize")
    );
    /**
     * {@snippet lang="c" :
     * typedef struct D3D11_TEX2DMS_ARRAY_RTV {
     *      UINT FirstArraySlice;
     *      UINT ArraySize;
     * } D3D11_TEX2DMS_ARRAY_RTV;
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
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures in the array.
     */
    public static long ArraySize$offset() { return 4; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures in the array.
     */
    public static int ArraySize(MemorySegment seg) { return seg.get(JAVA_INT, 4); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures in the array.
     */
    public static void ArraySize(MemorySegment seg, int x) { seg.set(JAVA_INT, 4, x); }
    /**
     *  <p>
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX2DMS_ARRAY_RTV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private and empty: every operation is a static method on a segment
     * supplied by the caller, so no object is ever needed.
     */
    private D3D11_TEX2DMS_ARRAY_RTV() {}

}
