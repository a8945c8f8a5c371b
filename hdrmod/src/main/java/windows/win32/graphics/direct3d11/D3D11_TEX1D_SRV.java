/*
 * Reads and writes a two-field native struct through static helpers that take the target
 * MemorySegment as an argument. MostDetailedMip sits at offset 0 and MipLevels at offset 4, for 8
 * bytes in all with no padding, since both are 4-byte ints. Callers allocate one struct or an
 * array, fill it through the setters and pass the segment on. elementAsSlice and allocateArray
 * both step through memory by the same 8-byte size taken from $LAYOUT.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * {@type-kind.struct} Specifies the subresources of a 1D texture accessible to a shader-resource view.
 */
public class D3D11_TEX1D_SRV {

    /**
     * The accessor offsets 0 and 4 are literals that follow the order of the fields here, so
     * reordering the fields without editing them would make each getter read the other field. Both
     * fields are unsigned in C but int in Java: a MipLevels of 0xFFFFFFFF is seen as -1.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        /**
         * {@type-kind.field} {@code UINT MostDetailedMip}: index of the most detailed mipmap level to use.
         */
        JAVA_INT.withName("MostDetailedMip"), 
        /**
         * {@type-kind.field} {@code UINT MipLevels}: the maximum number of mipmap levels for the view of the texture.
         */
        JAVA_INT.withName("MipLevels")
    );
    /**
     * {@snippet lang="c" :
     * typedef struct D3D11_TEX1D_SRV {
     *      UINT MostDetailedMip;
     *      UINT MipLevels;
     * } D3D11_TEX1D_SRV;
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
     * {@type-kind.field} {@code UINT MostDetailedMip}: index of the most detailed mipmap level to use.
     */
    public static long MostDetailedMip$offset() { return 0; }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MostDetailedMip}: index of the most detailed mipmap level to use.
     */
    public static int MostDetailedMip(MemorySegment seg) { return seg.get(JAVA_INT, 0); }
    /**
     *  <p>
     * {@type-kind.field} {@code UINT MostDetailedMip}: index of the most detailed mipmap level to use.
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
     * {@type-kind.elements} Access the contiguous segment of all {@code D3D11_TEX1D_SRV} elements that follow at the same level as {@code seg}.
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
     * The constructor is private and empty because the class is only a set of static layout
     * helpers and no instance state exists.
     */
    private D3D11_TEX1D_SRV() {}

}
