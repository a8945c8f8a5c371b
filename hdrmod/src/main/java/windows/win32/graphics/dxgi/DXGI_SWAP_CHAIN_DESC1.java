package windows.win32.graphics.dxgi;

import static java.lang.foreign.MemoryLayout.PathElement.groupElement;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.foreign.ValueLayout.OfInt;

import windows.win32.graphics.dxgi.common.DXGI_SAMPLE_DESC;

/**
 * <p>Describes a swap chain.</p>
 */
public class DXGI_SWAP_CHAIN_DESC1 {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("Width"),
        ValueLayout.JAVA_INT.withName("Height"),
        ValueLayout.JAVA_INT.withName("Format"),
        ValueLayout.JAVA_INT.withName("Stereo"),
        DXGI_SAMPLE_DESC.layout().withName("SampleDesc"),
        ValueLayout.JAVA_INT.withName("BufferUsage"),
        ValueLayout.JAVA_INT.withName("BufferCount"),
        ValueLayout.JAVA_INT.withName("Scaling"),
        ValueLayout.JAVA_INT.withName("SwapEffect"),
        ValueLayout.JAVA_INT.withName("AlphaMode"),
        ValueLayout.JAVA_INT.withName("Flags")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    private static final OfInt Width$LAYOUT = (OfInt)$LAYOUT.select(groupElement("Width"));

    private static final long Width$OFFSET = 0;

    /**
     * Offset for field {@code Width}
     */
    public static long Width$offset() {
        return Width$OFFSET;
    }

    /**
     * Getter for field {@code Width}
     */
    public static int Width(MemorySegment struct) {
        return struct.get(Width$LAYOUT, Width$OFFSET);
    }

    /**
     * Setter for field {@code Width}
     */
    public static void Width(MemorySegment struct, int fieldValue) {
        struct.set(Width$LAYOUT, Width$OFFSET, fieldValue);
    }

    private static final OfInt Height$LAYOUT = (OfInt)$LAYOUT.select(groupElement("Height"));

    private static final long Height$OFFSET = 4;

    /**
     * Offset for field {@code Height}
     */
    public static long Height$offset() {
        return Height$OFFSET;
    }

    /**
     * Getter for field {@code Height}
     */
    public static int Height(MemorySegment struct) {
        return struct.get(Height$LAYOUT, Height$OFFSET);
    }

    /**
     * Setter for field {@code Height}
     */
    public static void Height(MemorySegment struct, int fieldValue) {
        struct.set(Height$LAYOUT, Height$OFFSET, fieldValue);
    }

    private static final OfInt Format$LAYOUT = (OfInt)$LAYOUT.select(groupElement("Format"));

    private static final long Format$OFFSET = 8;

    /**
     * Offset for field {@code Format}
     */
    public static long Format$offset() {
        return Format$OFFSET;
    }

    /**
     * Getter for field {@code Format}
     */
    public static int Format(MemorySegment struct) {
        return struct.get(Format$LAYOUT, Format$OFFSET);
    }

    /**
     * Setter for field {@code Format}
     */
    public static void Format(MemorySegment struct, int fieldValue) {
        struct.set(Format$LAYOUT, Format$OFFSET, fieldValue);
    }

    private static final OfInt Stereo$LAYOUT = (OfInt)$LAYOUT.select(groupElement("Stereo"));

    private static final long Stereo$OFFSET = 12;

    /**
     * Offset for field {@code Stereo}
     */
    public static long Stereo$offset() {
        return Stereo$OFFSET;
    }

    /**
     * Getter for field {@code Stereo}
     */
    public static int Stereo(MemorySegment struct) {
        return struct.get(Stereo$LAYOUT, Stereo$OFFSET);
    }

    /**
     * Setter for field {@code Stereo}
     */
    public static void Stereo(MemorySegment struct, int fieldValue) {
        struct.set(Stereo$LAYOUT, Stereo$OFFSET, fieldValue);
    }

    private static final GroupLayout SampleDesc$LAYOUT = (GroupLayout)$LAYOUT.select(groupElement("SampleDesc"));

    private static final long SampleDesc$OFFSET = 16;

    /**
     * Offset for field {@code SampleDesc}
     */
    public static long SampleDesc$offset() {
        return SampleDesc$OFFSET;
    }

    /**
     * Getter for field {@code SampleDesc}
     */
    public static MemorySegment SampleDesc(MemorySegment struct) {
        return struct.asSlice(SampleDesc$OFFSET, SampleDesc$LAYOUT.byteSize(), 4L);
    }

    /**
     * Setter for field {@code SampleDesc}
     */
    public static void SampleDesc(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0, struct, SampleDesc$OFFSET, SampleDesc$LAYOUT.byteSize());
    }

    private static final OfInt BufferUsage$LAYOUT = (OfInt)$LAYOUT.select(groupElement("BufferUsage"));

    private static final long BufferUsage$OFFSET = 24;

    /**
     * Offset for field {@code BufferUsage}
     */
    public static long BufferUsage$offset() {
        return BufferUsage$OFFSET;
    }

    /**
     * Getter for field {@code BufferUsage}
     */
    public static int BufferUsage(MemorySegment struct) {
        return struct.get(BufferUsage$LAYOUT, BufferUsage$OFFSET);
    }

    /**
     * Setter for field {@code BufferUsage}
     */
    public static void BufferUsage(MemorySegment struct, int fieldValue) {
        struct.set(BufferUsage$LAYOUT, BufferUsage$OFFSET, fieldValue);
    }

    private static final OfInt BufferCount$LAYOUT = (OfInt)$LAYOUT.select(groupElement("BufferCount"));

    private static final long BufferCount$OFFSET = 28;

    /**
     * Offset for field {@code BufferCount}
     */
    public static long BufferCount$offset() {
        return BufferCount$OFFSET;
    }

    /**
     * Getter for field {@code BufferCount}
     */
    public static int BufferCount(MemorySegment struct) {
        return struct.get(BufferCount$LAYOUT, BufferCount$OFFSET);
    }

    /**
     * Setter for field {@code BufferCount}
     */
    public static void BufferCount(MemorySegment struct, int fieldValue) {
        struct.set(BufferCount$LAYOUT, BufferCount$OFFSET, fieldValue);
    }

    private static final OfInt Scaling$LAYOUT = (OfInt)$LAYOUT.select(groupElement("Scaling"));

    private static final long Scaling$OFFSET = 32;

    /**
     * Offset for field {@code Scaling}
     */
    public static long Scaling$offset() {
        return Scaling$OFFSET;
    }

    /**
     * Getter for field {@code Scaling}
     */
    public static int Scaling(MemorySegment struct) {
        return struct.get(Scaling$LAYOUT, Scaling$OFFSET);
    }

    /**
     * Setter for field {@code Scaling}
     */
    public static void Scaling(MemorySegment struct, int fieldValue) {
        struct.set(Scaling$LAYOUT, Scaling$OFFSET, fieldValue);
    }

    private static final OfInt SwapEffect$LAYOUT = (OfInt)$LAYOUT.select(groupElement("SwapEffect"));

    private static final long SwapEffect$OFFSET = 36;

    /**
     * Offset for field {@code SwapEffect}
     */
    public static long SwapEffect$offset() {
        return SwapEffect$OFFSET;
    }

    /**
     * Getter for field {@code SwapEffect}
     */
    public static int SwapEffect(MemorySegment struct) {
        return struct.get(SwapEffect$LAYOUT, SwapEffect$OFFSET);
    }

    /**
     * Setter for field {@code SwapEffect}
     */
    public static void SwapEffect(MemorySegment struct, int fieldValue) {
        struct.set(SwapEffect$LAYOUT, SwapEffect$OFFSET, fieldValue);
    }

    private static final OfInt AlphaMode$LAYOUT = (OfInt)$LAYOUT.select(groupElement("AlphaMode"));

    private static final long AlphaMode$OFFSET = 40;

    /**
     * Offset for field {@code AlphaMode}
     */
    public static long AlphaMode$offset() {
        return AlphaMode$OFFSET;
    }

    /**
     * Getter for field {@code AlphaMode}
     */
    public static int AlphaMode(MemorySegment struct) {
        return struct.get(AlphaMode$LAYOUT, AlphaMode$OFFSET);
    }

    /**
     * Setter for field {@code AlphaMode}
     */
    public static void AlphaMode(MemorySegment struct, int fieldValue) {
        struct.set(AlphaMode$LAYOUT, AlphaMode$OFFSET, fieldValue);
    }

    private static final OfInt Flags$LAYOUT = (OfInt)$LAYOUT.select(groupElement("Flags"));

    private static final long Flags$OFFSET = 44;

    /**
     * Offset for field {@code Flags}
     */
    public static long Flags$offset() {
        return Flags$OFFSET;
    }

    /**
     * Getter for field {@code Flags}
     */
    public static int Flags(MemorySegment struct) {
        return struct.get(Flags$LAYOUT, Flags$OFFSET);
    }

    /**
     * Setter for field {@code Flags}
     */
    public static void Flags(MemorySegment struct, int fieldValue) {
        struct.set(Flags$LAYOUT, Flags$OFFSET, fieldValue);
    }

    /**
     * The size of this struct
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(layout());
    }

    /**
     * Obtain a {@link MemorySegment} for the element at {@code index} of an array of {@code DXGI_SWAP_CHAIN_DESC1} elements.
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(layout().byteSize() * index, layout().byteSize());
    }

    /**
     * Allocate an array of {@code DXGI_SWAP_CHAIN_DESC1} elements using the provided allocator
     */
    public static MemorySegment allocateArray(long numElements, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(numElements, layout()));
    }

    private DXGI_SWAP_CHAIN_DESC1() {}

}
