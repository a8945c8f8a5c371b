package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * The layout that corresponds to {@code D3D11_TEXCUBE_SRV}.
 */
public class D3D11_TEXCUBE_SRV {
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_INT.withName("MostDetailedMip"),
        JAVA_INT.withName("MipLevels")
    );

    /**
     * The layout that corresponds to {@code D3D11_TEXCUBE_SRV}.
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * The size in bytes of the data modeled by {@link #layout()}.
     */
    public static long sizeof() {
        return 8L;
    }

    private static final long MostDetailedMip$offset = 0L;

    /**
     * The offset of the field "{@code MostDetailedMip}", in bytes
     */
    public static long MostDetailedMip$offset() {
        return MostDetailedMip$offset;
    }

    /**
     * Getter for the field "{@code MostDetailedMip}".
     */
    public static int MostDetailedMip(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, MostDetailedMip$offset);
    }

    /**
     * Setter for the field "{@code MostDetailedMip}".
     */
    public static void MostDetailedMip(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, MostDetailedMip$offset, value);
    }

    private static final long MipLevels$offset = 4L;

    /**
     * The offset of the field "{@code MipLevels}", in bytes
     */
    public static long MipLevels$offset() {
        return MipLevels$offset;
    }

    /**
     * Getter for the field "{@code MipLevels}".
     */
    public static int MipLevels(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, MipLevels$offset);
    }

    /**
     * Setter for the field "{@code MipLevels}".
     */
    public static void MipLevels(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, MipLevels$offset, value);
    }

    /**
     * Allocates a segment for one {@link D3D11_TEXCUBE_SRV} using the given allocator.
     * 
     * @param allocator the allocator to be used
     * @return a new segment, associated with the input {@link SegmentAllocator}.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(sizeof(), 4L);
    }

    /**
     * Returns the slice of an array of {@link D3D11_TEXCUBE_SRV} that holds the element at the given index.
     * <p>
     * The returned segment is guaranteed to have the same lifetime of the array segment.
     * </p>
     * 
     * @param array the array segment.
     * @param index the index in this array.
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(sizeof() * index, sizeof());
    }

    /**
     * Allocates an array of {@code elementCount} {@link D3D11_TEXCUBE_SRV} elements using the given allocator.
     * 
     * @param elementCount the number of elements
     * @param allocator the allocator to be used
     * @return a new segment, associated with the input {@link SegmentAllocator}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(sizeof() * elementCount, 4L);
    }

    private D3D11_TEXCUBE_SRV() {}
}
