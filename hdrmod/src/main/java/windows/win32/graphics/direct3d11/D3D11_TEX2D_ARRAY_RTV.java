/*
 * Gives static access to a three-int native struct in a MemorySegment, with MipSlice at offset 0,
 * FirstArraySlice at 4 and ArraySize at 8, 12 bytes in all. allocateArray(n, a) reserves n × 12
 * bytes as one contiguous block, and elementAsSlice(seg, i) returns the 12-byte window at i × 12.
 * With i = 3 that is bytes 36 to 47. The setters then write through that slice. Out-of-range
 * indexes make asSlice throw rather than touch memory outside seg.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies the subresources in an array of 2D textures for a render-target view.
 */
public class D3D11_TEX2D_ARRAY_RTV {

    /**
     * The accessors do not look up offsets in this layout; they use 0, 4 and 8 directly. Keeping
     * the field order here and those numbers in step is therefore a manual invariant. The
     * structLayout adds no padding because all three members are 4-byte ints, so the total is
     * exactly 12 and sizeof() returns 12.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        /**
         * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to use mip slice.
         */
        JAVA_INT.withName("MipSlice"), 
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
     * typedef struct D3D11_TEX2D_ARRAY_RTV {
     *      UINT MipSlice;
     *      UINT FirstArraySlice;
     *      UINT ArraySize;
     * } D3D11_TEX2D_ARRAY_RTV;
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
     * {@type-kind.field} {@code UINT FirstArraySlice}: the index of the first texture to use in an array of textures.
     */
    public static long FirstArraySlice$offset() { return 4; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT FirstArraySlice}: the index of the first texture to use in an array of textures.
     */
    public static int FirstArraySlice(MemorySegment seg) { return seg.get(JAVA_INT, 4); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT FirstArraySlice}: the index of the first texture to use in an array of textures.
     */
    public static void FirstArraySlice(MemorySegment seg, int x) { seg.set(JAVA_INT, 4, x); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures in the array.
     */
    public static long ArraySize$offset() { return 8; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures in the array.
     */
    public static int ArraySize(MemorySegment seg) { return seg.get(JAVA_INT, 8); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures in the array.
     */
    public static void ArraySize(MemorySegment seg, int x) { seg.set(JAVA_INT, 8, x); }
    /**
     *  <p>
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX2D_ARRAY_RTV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private and empty: the class has only static members working on external
     * segments, so an instance would serve no purpose.
     */
    private D3D11_TEX2D_ARRAY_RTV() {}

}
