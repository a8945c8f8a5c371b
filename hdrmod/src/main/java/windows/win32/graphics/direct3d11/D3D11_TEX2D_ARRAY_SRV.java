/*
 * Maps a 16-byte native struct of four 32-bit ints onto a MemorySegment. The fields are
 * MostDetailedMip at 0, MipLevels at 4, FirstArraySlice at 8 and ArraySize at 12. Callers obtain
 * memory from allocate or allocateArray, fill the four fields through the static setters and then
 * pass the segment on. elementAsSlice(seg, 2) maps to seg.asSlice(32, 16). The segment's allocator
 * governs when the memory is freed, so slices must not be used after that.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies the subresources from an array of 2D textures to use in a shader-resource view.
 */
public class D3D11_TEX2D_ARRAY_SRV {

    /**
     * This layout is the basis for sizeof(), allocate and the array helpers, but each accessor
     * hard-codes its own offset of 0, 4, 8 or 12. Reordering these four fields without changing
     * those literals would silently mix up mip and array values. The fields pack with no padding,
     * giving exactly 16 bytes, and allocateArray(4, a) therefore asks for 64. All four are C UINTs
     * in Java ints, so values above Integer.MAX_VALUE come back negative and need
     * Integer.toUnsignedLong when compared.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        /**
         * {@type-kind.field} {@code UINT MostDetailedMip}: index of the most detailed mip to use.
         */
        JAVA_INT.withName("MostDetailedMip"), 
        /**
         * {@type-kind.field} {@code UINT MipLevels}: the maximum number of mipmap levels for the view of the texture.
         */
        JAVA_INT.withName("MipLevels"), 
        /**
         * {@type-kind.field} {@code UINT FirstArraySlice}: index of the first 2D texture to use.
         */
        JAVA_INT.withName("FirstArraySlice"), 
        /**
         * {@type-kind.field} {@code UINT ArraySize}: number of textures in the array.
         */
        JAVA_INT.withName("ArraySize")
    );
    /**
     * {@snippet lang="c" :
     * typedef struct D3D11_TEX2D_ARRAY_SRV {
     *      UINT MostDetailedMip;
     *      UINT MipLevels;
     *      UINT FirstArraySlice;
     *      UINT ArraySize;
     * } D3D11_TEX2D_ARRAY_SRV;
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
     * {@type-kind.field} {@code UINT MostDetailedMip}: index of the most detailed mip to use.
     */
    public static long MostDetailedMip$offset() { return 0; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MostDetailedMip}: index of the most detailed mip to use.
     */
    public static int MostDetailedMip(MemorySegment seg) { return seg.get(JAVA_INT, 0); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MostDetailedMip}: index of the most detailed mip to use.
     */
    public static void MostDetailedMip(MemorySegment seg, int x) { seg.set(JAVA_INT, 0, x); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MipLevels}: the maximum number of mipmap levels for the view of the texture.
     */
    public static long MipLevels$offset() { return 4; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MipLevels}: the maximum number of mipmap levels for the view of the texture.
     */
    public static int MipLevels(MemorySegment seg) { return seg.get(JAVA_INT, 4); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MipLevels}: the maximum number of mipmap levels for the view of the texture.
     */
    public static void MipLevels(MemorySegment seg, int x) { seg.set(JAVA_INT, 4, x); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT FirstArraySlice}: index of the first 2D texture to use.
     */
    public static long FirstArraySlice$offset() { return 8; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT FirstArraySlice}: index of the first 2D texture to use.
     */
    public static int FirstArraySlice(MemorySegment seg) { return seg.get(JAVA_INT, 8); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT FirstArraySlice}: index of the first 2D texture to use.
     */
    public static void FirstArraySlice(MemorySegment seg, int x) { seg.set(JAVA_INT, 8, x); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: number of textures in the array.
     */
    public static long ArraySize$offset() { return 12; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: number of textures in the array.
     */
    public static int ArraySize(MemorySegment seg) { return seg.get(JAVA_INT, 12); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: number of textures in the array.
     */
    public static void ArraySize(MemorySegment seg, int x) { seg.set(JAVA_INT, 12, x); }
    /**
     *  <p>
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX2D_ARRAY_SRV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private and empty because the class keeps no state; every struct is
     * simply 16 bytes of a caller-owned segment reached through static methods.
     */
    private D3D11_TEX2D_ARRAY_SRV() {}

}
