/*
 * Describes a native struct made of one 32-bit int, UnusedField_NothingToDefine, and gives static
 * allocation and access helpers over a MemorySegment. The struct is 4 bytes, so each element of an
 * array from allocateArray starts 4 bytes after the previous one. For example, elementAsSlice(seg,
 * 2) returns bytes 8 to 11. An index whose window falls outside seg makes asSlice throw
 * IndexOutOfBoundsException. Memory lifetime belongs to whichever allocator supplied the segment.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies the render-target view of a multisampled 2D texture.
 */
public class D3D11_TEX2DMS_RTV {

    /**
     * This layout determines sizeof() and the array stride, while the accessors read and write at
     * the literal offset 0. A change here has to be copied to them by hand. The field is a C UINT
     * held in a Java int, so values above Integer.MAX_VALUE read as negative.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_INT.withName("UnusedField_NothingToDefine")
    );
    /**
     * {@snippet lang="c" :
     * typedef struct D3D11_TEX2DMS_RTV {
     *     UINT UnusedField_NothingToDefine;
     * } D3D11_TEX2DMS_RTV;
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
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX2DMS_RTV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private and empty because no instance is needed; each struct is only a
     * region of a caller-owned segment.
     */
    private D3D11_TEX2DMS_RTV() {}

}
