package windows.win32.graphics.dxgi;

import static java.lang.foreign.MemoryLayout.PathElement.groupElement;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.foreign.ValueLayout.OfInt;

import windows.win32.graphics.dxgi.common.DXGI_MODE_DESC;
import windows.win32.graphics.dxgi.common.DXGI_SAMPLE_DESC;

/**
 * <p>Describes a swap chain.</p>
 */
public class DXGI_SWAP_CHAIN_DESC {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        DXGI_MODE_DESC.layout().withName("BufferDesc"),
        DXGI_SAMPLE_DESC.layout().withName("SampleDesc"),
        ValueLayout.JAVA_INT.withName("BufferUsage"),
        ValueLayout.JAVA_INT.withName("BufferCount"),
        MemoryLayout.paddingLayout(4),
        ValueLayout.ADDRESS.withName("OutputWindow"),
        ValueLayout.JAVA_INT.withName("Windowed"),
        ValueLayout.JAVA_INT.withName("SwapEffect"),
        ValueLayout.JAVA_INT.withName("Flags"),
        MemoryLayout.paddingLayout(4)
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    private static final GroupLayout BufferDesc$LAYOUT = (GroupLayout)$LAYOUT.select(groupElement("BufferDesc"));

    private static final long BufferDesc$OFFSET = 0;

    /**
     * Offset for field {@code BufferDesc}
     */
    public static long BufferDesc$offset() {
        return BufferDesc$OFFSET;
    }

    /**
     * Getter for field {@code BufferDesc}
     */
    public static MemorySegment BufferDesc(MemorySegment struct) {
        return struct.asSlice(BufferDesc$OFFSET, BufferDesc$LAYOUT.byteSize(), 4L);
    }

    /**
     * Setter for field {@code BufferDesc}
     */
    public static void BufferDesc(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0, struct, BufferDesc$OFFSET, BufferDesc$LAYOUT.byteSize());
    }

    private static final GroupLayout SampleDesc$LAYOUT = (GroupLayout)$LAYOUT.select(groupElement("SampleDesc"));

    private static final long SampleDesc$OFFSET = 28;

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

    private static final long BufferUsage$OFFSET = 36;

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

    private static final long BufferCount$OFFSET = 40;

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

    private static final AddressLayout OutputWindow$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("OutputWindow"));

    private static final long OutputWindow$OFFSET = 48;

    /**
     * Offset for field {@code OutputWindow}
     */
    public static long OutputWindow$offset() {
        return OutputWindow$OFFSET;
    }

    /**
     * Getter for field {@code OutputWindow}
     */
    public static MemorySegment OutputWindow(MemorySegment struct) {
        return struct.get(OutputWindow$LAYOUT, OutputWindow$OFFSET);
    }

    /**
     * Setter for field {@code OutputWindow}
     */
    public static void OutputWindow(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(OutputWindow$LAYOUT, OutputWindow$OFFSET, fieldValue);
    }

    private static final OfInt Windowed$LAYOUT = (OfInt)$LAYOUT.select(groupElement("Windowed"));

    private static final long Windowed$OFFSET = 56;

    /**
     * Offset for field {@code Windowed}
     */
    public static long Windowed$offset() {
        return Windowed$OFFSET;
    }

    /**
     * Getter for field {@code Windowed}
     */
    public static int Windowed(MemorySegment struct) {
        return struct.get(Windowed$LAYOUT, Windowed$OFFSET);
    }

    /**
     * Setter for field {@code Windowed}
     */
    public static void Windowed(MemorySegment struct, int fieldValue) {
        struct.set(Windowed$LAYOUT, Windowed$OFFSET, fieldValue);
    }

    private static final OfInt SwapEffect$LAYOUT = (OfInt)$LAYOUT.select(groupElement("SwapEffect"));

    private static final long SwapEffect$OFFSET = 60;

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

    private static final OfInt Flags$LAYOUT = (OfInt)$LAYOUT.select(groupElement("Flags"));

    private static final long Flags$OFFSET = 64;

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
     * Obtain a {@link MemorySegment} for the element at {@code index} of an array of {@code DXGI_SWAP_CHAIN_DESC} elements.
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(layout().byteSize() * index, layout().byteSize());
    }

    /**
     * Allocate an array of {@code DXGI_SWAP_CHAIN_DESC} elements using the provided allocator
     */
    public static MemorySegment allocateArray(long numElements, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(numElements, layout()));
    }

    private DXGI_SWAP_CHAIN_DESC() {}

}
