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
 * <p>Describes a surface.</p>
 */
public class DXGI_SURFACE_DESC {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("Width"),
        ValueLayout.JAVA_INT.withName("Height"),
        ValueLayout.JAVA_INT.withName("Format"),
        DXGI_SAMPLE_DESC.layout().withName("SampleDesc")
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

    private static final GroupLayout SampleDesc$LAYOUT = (GroupLayout)$LAYOUT.select(groupElement("SampleDesc"));

    private static final long SampleDesc$OFFSET = 12;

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
     * Obtain a {@link MemorySegment} for the element at {@code index} of an array of {@code DXGI_SURFACE_DESC} elements.
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(layout().byteSize() * index, layout().byteSize());
    }

    /**
     * Allocate an array of {@code DXGI_SURFACE_DESC} elements using the provided allocator
     */
    public static MemorySegment allocateArray(long numElements, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(numElements, layout()));
    }

    private DXGI_SURFACE_DESC() {}

}
