/*
 * Defines the layout of a native struct whose only member is the 32-bit int
 * UnusedField_NothingToDefine, and static helpers that work on a caller-owned MemorySegment. Even
 * with this lone member the struct occupies 4 bytes, so sizeof() returns 4 and allocateArray(n, a)
 * reserves 4 × n bytes. elementAsSlice(seg, 3) is seg.asSlice(12, 4). Callers usually just
 * allocate the struct and pass the segment along, optionally writing the field through its setter
 * first.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies a multisampled 2D texture to use for a depth-stencil view.
 */
public class D3D11_TEX2DMS_DSV {

    /**
     * The single int gives the layout a nonzero size of 4 bytes and 4-byte alignment, and every
     * size computed by the methods below comes from it. The accessors hard-code offset 0, which
     * holds only while this remains the first field.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_INT.withName("UnusedField_NothingToDefine")
    );
    /**
     * {@snippet lang="c" :
     * typedef struct D3D11_TEX2DMS_DSV {
     *     UINT UnusedField_NothingToDefine;
     * } D3D11_TEX2DMS_DSV;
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
     * {@type-kind.field} {@code UINT UnusedField_NothingToDefine}: placeholder field; the struct defines nothing else.
     */
    public static long UnusedField_NothingToDefine$offset() { return 0; }
    /**
     * {@type-kind.field} {@code UINT UnusedField_NothingToDefine}: placeholder field; the struct defines nothing else.
     */
    public static int UnusedField_NothingToDefine(MemorySegment seg) { return seg.get(JAVA_INT, 0); }
    /**
     * {@type-kind.field} {@code UINT UnusedField_NothingToDefine}: placeholder field; the struct defines nothing else.
     */
    public static void UnusedField_NothingToDefine(MemorySegment seg, int x) { seg.set(JAVA_INT, 0, x); }
    /**
     *  <p>
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX2DMS_DSV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private and empty: all helpers are static and act on external segments,
     * so the type is never instantiated.
     */
    private D3D11_TEX2DMS_DSV() {}

}
