/*
 * Mirrors a native gamma-capabilities struct in off-heap memory: two ints, two floats and a
 * 1025-float position array. Callers reserve a segment with allocate or allocateArray and pick
 * array elements with elementAsSlice. They then read or write each member through static accessor
 * pairs whose hard-coded offsets match the layout.
 */
package windows.win32.graphics.dxgi.common;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_FLOAT;
import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * Describes the gamma-control capabilities.
 */
public class DXGI_GAMMA_CONTROL_CAPABILITIES {

    public static final GroupLayout layout() {
        return $LAYOUT;
    }
    /**
     * Ints and floats take 4 bytes each and pack without padding. The four scalars therefore fill
     * bytes 0 to 15, and ControlPointPositions takes 1025 × 4 = 4100 bytes from byte 16, for 4116
     * in total.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_INT.withName("ScaleAndOffsetSupported"),
        JAVA_FLOAT.withName("MaxConvertedValue"),
        JAVA_FLOAT.withName("MinConvertedValue"),
        JAVA_INT.withName("NumGammaControlPoints"),
        MemoryLayout.sequenceLayout(1025, JAVA_FLOAT).withName("ControlPointPositions")
    );
    public static final long sizeof() { return $LAYOUT.byteSize(); }
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(sizeof(), 4); }
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, $LAYOUT)); }
    /**
     * Slices at sizeof() * index, so index 3 starts at 3 × 4116 = 12348. The index is not checked
     * here, and asSlice throws if the slice runs past the end of the array segment.
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(sizeof() * index, sizeof()); }

    public static final long ScaleAndOffsetSupported$offset() { return 0; }
    public static final int ScaleAndOffsetSupported(MemorySegment struct) { return struct.get(JAVA_INT, 0); }
    public static final void ScaleAndOffsetSupported(MemorySegment struct, int fieldValue) { struct.set(JAVA_INT, 0, fieldValue); }

    public static final long MaxConvertedValue$offset() { return 4; }
    public static final float MaxConvertedValue(MemorySegment struct) { return struct.get(JAVA_FLOAT, 4); }
    public static final void MaxConvertedValue(MemorySegment struct, float fieldValue) { struct.set(JAVA_FLOAT, 4, fieldValue); }

    public static final long MinConvertedValue$offset() { return 8; }
    public static final float MinConvertedValue(MemorySegment struct) { return struct.get(JAVA_FLOAT, 8); }
    public static final void MinConvertedValue(MemorySegment struct, float fieldValue) { struct.set(JAVA_FLOAT, 8, fieldValue); }

    public static final long NumGammaControlPoints$offset() { return 12; }
    /**
     * NumGammaControlPoints is stored as a plain int. Nothing here ties it to the position array,
     * whose getter and setter always span all 1025 slots.
     */
    public static final int NumGammaControlPoints(MemorySegment struct) { return struct.get(JAVA_INT, 12); }
    public static final void NumGammaControlPoints(MemorySegment struct, int fieldValue) { struct.set(JAVA_INT, 12, fieldValue); }

    public static final long ControlPointPositions$offset() { return 16; }
    /**
     * The getter returns a view that shares the struct's memory. Because the call asks for 4-byte
     * alignment, asSlice fails if the address at offset 16 is not 4-aligned.
     */
    public static final MemorySegment ControlPointPositions(MemorySegment struct) { return struct.asSlice(16, 4100, 4); }
    public static final void ControlPointPositions(MemorySegment struct, MemorySegment fieldValue) { MemorySegment.copy(fieldValue, 0L, struct, 16, 4100); }

    private  DXGI_GAMMA_CONTROL_CAPABILITIES() {}
}
