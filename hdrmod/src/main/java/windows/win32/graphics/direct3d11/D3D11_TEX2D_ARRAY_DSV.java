/*
 * Reads and writes a 12-byte native struct of three 32-bit ints, in the order MipSlice,
 * FirstArraySlice, ArraySize, at offsets 0, 4 and 8. The helpers are static and take the target
 * MemorySegment each time. Callers allocate a struct, set the three fields, then hand the segment
 * to native code. For arrays, elementAsSlice(seg, 2) becomes seg.asSlice(24, 12), the third
 * element. Since 12 is a multiple of 4, every element in such an array keeps its fields 4-byte
 * aligned, which the aligned JAVA_INT accesses rely on.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies the subresources from an array of 2D textures to use in a depth-stencil view.
 */
public class D3D11_TEX2D_ARRAY_DSV {

    /**
     * This layout sets the 12-byte size used by sizeof(), allocate and the array helpers. The
     * accessors instead repeat the offsets 0, 4 and 8 as literals. Inserting or reordering a field
     * here without editing those literals would make the setters write into the wrong slot. Every
     * field is an unsigned UINT stored in a Java int, so 0xFFFFFFFF is reported as -1.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        /**
         * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to use.
         */
        JAVA_INT.withName("MipSlice"), 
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
     * typedef struct D3D11_TEX2D_ARRAY_DSV {
     *      UINT MipSlice;
     *      UINT FirstArraySlice;
     *      UINT ArraySize;
     * } D3D11_TEX2D_ARRAY_DSV;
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
     * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to use.
     */
    public static long MipSlice$offset() { return 0; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to use.
     */
    public static int MipSlice(MemorySegment seg) { return seg.get(JAVA_INT, 0); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MipSlice}: the index of the mipmap level to use.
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
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures to use.
     */
    public static long ArraySize$offset() { return 8; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures to use.
     */
    public static int ArraySize(MemorySegment seg) { return seg.get(JAVA_INT, 8); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT ArraySize}: the number of textures to use.
     */
    public static void ArraySize(MemorySegment seg, int x) { seg.set(JAVA_INT, 8, x); }
    /**
     *  <p>
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX2D_ARRAY_DSV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private and empty because all behaviour is static and each struct exists
     * only as 12 bytes inside a segment the caller owns.
     */
    private D3D11_TEX2D_ARRAY_DSV() {}

}
