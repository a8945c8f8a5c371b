/*
 * Maps an 8-byte native struct of two 32-bit fields onto a MemorySegment, with FirstArraySlice at
 * offset 0 and ArraySize at offset 4. All methods are static and stateless: allocate or
 * allocateArray obtain memory from the caller's SegmentAllocator, the getters and setters read and
 * write it, and the segment is then passed to native code. allocateArray(3, a) requests a sequence
 * layout of 3 × 8 = 24 bytes. A negative count is rejected by MemoryLayout.sequenceLayout with
 * IllegalArgumentException before any memory is requested.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies a range of multisampled depth-stencil views accessible to a depth-stencil resource.
 */
public class D3D11_TEX2DMS_ARRAY_DSV {

    /**
     * Field order here defines the byte order in memory, and the accessors repeat it as the
     * literals 0 and 4. Swapping the two fields without updating those literals would silently
     * exchange the values that native code sees. Each UINT is stored in a Java int, so counts of
     * 2^31 or more read back as negative numbers.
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
     * typedef struct D3D11_TEX2DMS_ARRAY_DSV {
     *      UINT FirstArraySlice;
     *      UINT ArraySize;
     * } D3D11_TEX2DMS_ARRAY_DSV;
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
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX2DMS_ARRAY_DSV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private and empty because the class carries no fields of its own; each
     * struct instance is just bytes inside a caller-owned segment.
     */
    private D3D11_TEX2DMS_ARRAY_DSV() {}

}
