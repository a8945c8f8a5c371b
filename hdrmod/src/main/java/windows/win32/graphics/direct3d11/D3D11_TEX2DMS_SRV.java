/*
 * Maps a 4-byte native struct, consisting solely of the int UnusedField_NothingToDefine at offset
 * 0, onto MemorySegment storage through static helpers. allocate reserves one struct and
 * allocateArray reserves a contiguous block. For example, allocateArray(5, a) asks for 20 bytes,
 * and elementAsSlice picks out the 4-byte element at index × 4. No Java-side state is kept, so two
 * calls on the same segment always see the same bytes.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies multisampled 2D texture shader-resource views for a resource.
 */
public class D3D11_TEX2DMS_SRV {

    /**
     * All sizes derive from this one-int layout: byteSize is 4 and alignment is 4. The getter and
     * setter separately assume the field is at offset 0, so a layout change must be matched in
     * them. A negative element count passed to allocateArray is refused by
     * MemoryLayout.sequenceLayout.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_INT.withName("UnusedField_NothingToDefine")
    );
    /**
     * {@snippet lang="c" :
     * typedef struct D3D11_TEX2DMS_SRV {
     *     UINT UnusedField_NothingToDefine;
     * } D3D11_TEX2DMS_SRV;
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
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX2DMS_SRV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private and empty: the class is used only through its static methods and
     * holds no state.
     */
    private D3D11_TEX2DMS_SRV() {}

}
