package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * The layout that corresponds to {@code D3D11_TEXTURE1D_DESC}.
 */
public class D3D11_TEXTURE1D_DESC {
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_INT.withName("Width"),
        JAVA_INT.withName("MipLevels"),
        JAVA_INT.withName("ArraySize"),
        JAVA_INT.withName("Format"),
        JAVA_INT.withName("Usage"),
        JAVA_INT.withName("BindFlags"),
        JAVA_INT.withName("CPUAccessFlags"),
        JAVA_INT.withName("MiscFlags")
    );

    /**
     * The layout that corresponds to {@code D3D11_TEXTURE1D_DESC}.
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * The size in bytes of the data modeled by {@link #layout()}.
     */
    public static long sizeof() {
        return 32L;
    }

    private static final long Width$offset = 0L;

    /**
     * The offset of the field "{@code Width}", in bytes
     */
    public static long Width$offset() {
        return Width$offset;
    }

    /**
     * Getter for the field "{@code Width}".
     */
    public static int Width(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, Width$offset);
    }

    /**
     * Setter for the field "{@code Width}".
     */
    public static void Width(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, Width$offset, value);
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

    private static final long Format$offset = 12L;

    /**
     * The offset of the field "{@code Format}", in bytes
     */
    public static long Format$offset() {
        return Format$offset;
    }

    /**
     * Getter for the field "{@code Format}".
     */
    public static int Format(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, Format$offset);
    }

    /**
     * Setter for the field "{@code Format}".
     */
    public static void Format(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, Format$offset, value);
    }

    private static final long Usage$offset = 16L;

    /**
     * The offset of the field "{@code Usage}", in bytes
     */
    public static long Usage$offset() {
        return Usage$offset;
    }

    /**
     * Getter for the field "{@code Usage}".
     */
    public static int Usage(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, Usage$offset);
    }

    /**
     * Setter for the field "{@code Usage}".
     */
    public static void Usage(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, Usage$offset, value);
    }

    private static final long BindFlags$offset = 20L;

    /**
     * The offset of the field "{@code BindFlags}", in bytes
     */
    public static long BindFlags$offset() {
        return BindFlags$offset;
    }

    /**
     * Getter for the field "{@code BindFlags}".
     */
    public static int BindFlags(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, BindFlags$offset);
    }

    /**
     * Setter for the field "{@code BindFlags}".
     */
    public static void BindFlags(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, BindFlags$offset, value);
    }

    private static final long CPUAccessFlags$offset = 24L;

    /**
     * The offset of the field "{@code CPUAccessFlags}", in bytes
     */
    public static long CPUAccessFlags$offset() {
        return CPUAccessFlags$offset;
    }

    /**
     * Getter for the field "{@code CPUAccessFlags}".
     */
    public static int CPUAccessFlags(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, CPUAccessFlags$offset);
    }

    /**
     * Setter for the field "{@code CPUAccessFlags}".
     */
    public static void CPUAccessFlags(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, CPUAccessFlags$offset, value);
    }

    private static final long MiscFlags$offset = 28L;

    /**
     * The offset of the field "{@code MiscFlags}", in bytes
     */
    public static long MiscFlags$offset() {
        return MiscFlags$offset;
    }

    /**
     * Getter for the field "{@code MiscFlags}".
     */
    public static int MiscFlags(MemorySegment memorySegment) {
        return memorySegment.get(JAVA_INT, MiscFlags$offset);
    }

    /**
     * Setter for the field "{@code MiscFlags}".
     */
    public static void MiscFlags(MemorySegment memorySegment, int value) {
        memorySegment.set(JAVA_INT, MiscFlags$offset, value);
    }

    /**
     * Allocates a segment for one {@link D3D11_TEXTURE1D_DESC} using the given allocator.
     * 
     * @param allocator the allocator to be used
     * @return a new segment, associated with the input {@link SegmentAllocator}.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(sizeof(), 4L);
    }

    /**
     * Returns the slice of an array of {@link D3D11_TEXTURE1D_DESC} that holds the element at the given index.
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
     * Allocates an array of {@code elementCount} {@link D3D11_TEXTURE1D_DESC} elements using the given allocator.
     * 
     * @param elementCount the number of elements
     * @param allocator the allocator to be used
     * @return a new segment, associated with the input {@link SegmentAllocator}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(sizeof() * elementCount, 4L);
    }

    private D3D11_TEXTURE1D_DESC() {}
}
