package windows.win32.graphics.dxgi;

import static java.lang.foreign.MemoryLayout.PathElement.groupElement;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.foreign.ValueLayout.OfInt;

import windows.win32.graphics.dxgi.common.DXGI_RATIONAL;

/**
 * <p>Describes a full-screen swap chain.</p>
 */
public class DXGI_SWAP_CHAIN_FULLSCREEN_DESC {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        DXGI_RATIONAL.layout().withName("RefreshRate"),
        ValueLayout.JAVA_INT.withName("ScanlineOrdering"),
        ValueLayout.JAVA_INT.withName("Scaling"),
        ValueLayout.JAVA_INT.withName("Windowed")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    private static final GroupLayout RefreshRate$LAYOUT = (GroupLayout)$LAYOUT.select(groupElement("RefreshRate"));

    private static final long RefreshRate$OFFSET = 0;

    /**
     * Offset for field {@code RefreshRate}
     */
    public static long RefreshRate$offset() {
        return RefreshRate$OFFSET;
    }

    /**
     * Getter for field {@code RefreshRate}
     */
    public static MemorySegment RefreshRate(MemorySegment struct) {
        return struct.asSlice(RefreshRate$OFFSET, RefreshRate$LAYOUT.byteSize(), 4L);
    }

    /**
     * Setter for field {@code RefreshRate}
     */
    public static void RefreshRate(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0, struct, RefreshRate$OFFSET, RefreshRate$LAYOUT.byteSize());
    }

    private static final OfInt ScanlineOrdering$LAYOUT = (OfInt)$LAYOUT.select(groupElement("ScanlineOrdering"));

    private static final long ScanlineOrdering$OFFSET = 8;

    /**
     * Offset for field {@code ScanlineOrdering}
     */
    public static long ScanlineOrdering$offset() {
        return ScanlineOrdering$OFFSET;
    }

    /**
     * Getter for field {@code ScanlineOrdering}
     */
    public static int ScanlineOrdering(MemorySegment struct) {
        return struct.get(ScanlineOrdering$LAYOUT, ScanlineOrdering$OFFSET);
    }

    /**
     * Setter for field {@code ScanlineOrdering}
     */
    public static void ScanlineOrdering(MemorySegment struct, int fieldValue) {
        struct.set(ScanlineOrdering$LAYOUT, ScanlineOrdering$OFFSET, fieldValue);
    }

    private static final OfInt Scaling$LAYOUT = (OfInt)$LAYOUT.select(groupElement("Scaling"));

    private static final long Scaling$OFFSET = 12;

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

    private static final OfInt Windowed$LAYOUT = (OfInt)$LAYOUT.select(groupElement("Windowed"));

    private static final long Windowed$OFFSET = 16;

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
     * Obtain a {@link MemorySegment} for the element at {@code index} of an array of {@code DXGI_SWAP_CHAIN_FULLSCREEN_DESC} elements.
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(layout().byteSize() * index, layout().byteSize());
    }

    /**
     * Allocate an array of {@code DXGI_SWAP_CHAIN_FULLSCREEN_DESC} elements using the provided allocator
     */
    public static MemorySegment allocateArray(long numElements, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(numElements, layout()));
    }

    private DXGI_SWAP_CHAIN_FULLSCREEN_DESC() {}

}
