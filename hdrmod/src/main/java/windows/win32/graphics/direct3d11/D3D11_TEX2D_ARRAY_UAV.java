package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * The layout that corresponds to {@code D3D11_TEX2D_ARRAY_UAV}.
 */
public class D3D11_TEX2D_ARRAY_UAV {
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_INT.withName("MipSlice"),
        JAVA_INT.withName("FirstArraySlice"),
        JAVA_INT.withName("ArraySize")
    );

    /**
     * The layout that corresponds to {@code D3D11_TEX2D_ARRAY_UAV}.
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * The size in bytes of the data modeled by {@link #layout()}.
     */
    public static long sizeof() {
        return 12L;
    }

    private static final long MipSlice$offset = 0L;

    /**
     * The offset of the field "{@code MipSlice}", in bytes
     */
    public static long MipSlice$offset() {
        return MipSlice$offset;
    }

    /**
     * Getter for the field "{@code MipSlice}".
     */
    public static int MipSlice(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, MipSlice$offset);
    }

    /**
     * Setter for the field "{@code MipSlice}".
     */
    public static void MipSlice(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, MipSlice$offset, value);
    }

    private static final long FirstArraySlice$offset = 4L;

    /**
     * The offset of the field "{@code FirstArraySlice}", in bytes
     */
    public static long FirstArraySlice$offset() {
        return FirstArraySlice$offset;
    }

    /**
     * Getter for the field "{@code FirstArraySlice}".
     */
    public static int FirstArraySlice(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, FirstArraySlice$offset);
    }

    /**
     * Setter for the field "{@code FirstArraySlice}".
     */
    public static void FirstArraySlice(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, FirstArraySlice$offset, value);
    }

    private static final long ArraySize$offset = 8L;

    /**
     * The offset of the field "{@code ArraySize}", in bytes
     */
    public static long ArraySize$offset() {
        return ArraySize$offset;
    }

    /**
     * Getter for the field "{@code ArraySize}".
     */
    public static int ArraySize(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, ArraySize$offset);
    }

    /**
     * Setter for the field "{@code ArraySize}".
     */
    public static void ArraySize(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, ArraySize$offset, value);
    }

    /**
     * Allocates a segment for one {@link D3D11_TEX2D_ARRAY_UAV} using the given allocator.
     * 
     * @param allocator the allocator to be used
     * @return a new segment, associated with the input {@link SegmentAllocator}.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(sizeof(), 4L);
    }

    /**
     * Returns the slice of an array of {@link D3D11_TEX2D_ARRAY_UAV} that holds the element at the given index.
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
     * Allocates an array of {@code elementCount} {@link D3D11_TEX2D_ARRAY_UAV} elements using the given allocator.
     * 
     * @param elementCount the number of elements
     * @param allocator the allocator to be used
     * @return a new segment, associated with the input {@link SegmentAllocator}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(sizeof() * elementCount, 4L);
    }

    private D3D11_TEX2D_ARRAY_UAV() {}
}
