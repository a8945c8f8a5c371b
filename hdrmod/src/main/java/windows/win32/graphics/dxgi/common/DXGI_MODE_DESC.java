/*
 * Lays out a 28-byte display-mode struct for the foreign memory API, nesting an 8-byte
 * DXGI_RATIONAL as the refresh rate. Scalar members are read and written as ints at fixed offsets.
 * The nested rate is exposed as a slice of the same memory and is set by a byte copy.
 */
package windows.win32.graphics.dxgi.common;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * Describes a display mode.
 */
public class DXGI_MODE_DESC {

    public static final GroupLayout layout() {
        return $LAYOUT;
    }
    /**
     * Every member is 4 bytes or a pair of 4-byte ints, so no padding is added. The offsets are
     * Width 0, Height 4, RefreshRate 8 to 15, Format 16, ScanlineOrdering 20 and Scaling 24, which
     * makes sizeof() 28.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_INT.withName("Width"),
        JAVA_INT.withName("Height"),
        DXGI_RATIONAL.layout().withName("RefreshRate"),
        JAVA_INT.withName("Format"),
        JAVA_INT.withName("ScanlineOrdering"),
        JAVA_INT.withName("Scaling")
    );
    public static final long sizeof() { return $LAYOUT.byteSize(); }
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(sizeof(), 4); }
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, $LAYOUT)); }
    /**
     * Elements sit 28 bytes apart, so index 2 of an allocateArray result starts at byte 56.
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(sizeof() * index, sizeof()); }

    public static final long Width$offset() { return 0; }
    public static final int Width(MemorySegment struct) { return struct.get(JAVA_INT, 0); }
    public static final void Width(MemorySegment struct, int fieldValue) { struct.set(JAVA_INT, 0, fieldValue); }

    public static final long Height$offset() { return 4; }
    public static final int Height(MemorySegment struct) { return struct.get(JAVA_INT, 4); }
    public static final void Height(MemorySegment struct, int fieldValue) { struct.set(JAVA_INT, 4, fieldValue); }

    public static final long RefreshRate$offset() { return 8; }
    /**
     * The returned slice works with DXGI_RATIONAL's accessors; for example,
     * Numerator(RefreshRate(mode)) reads the int at byte 8 of the mode. The setter copies 8 bytes
     * from the start of fieldValue.
     */
    public static final MemorySegment RefreshRate(MemorySegment struct) { return struct.asSlice(8, 8, 4); }
    public static final void RefreshRate(MemorySegment struct, MemorySegment fieldValue) { MemorySegment.copy(fieldValue, 0L, struct, 8, 8); }

    public static final long Format$offset() { return 16; }
    public static final int Format(MemorySegment struct) { return struct.get(JAVA_INT, 16); }
    public static final void Format(MemorySegment struct, int fieldValue) { struct.set(JAVA_INT, 16, fieldValue); }

    public static final long ScanlineOrdering$offset() { return 20; }
    /**
     * ScanlineOrdering and Scaling accept any int. Nothing here checks them against the constant
     * holders, so out-of-range values are written exactly as given.
     */
    public static final int ScanlineOrdering(MemorySegment struct) { return struct.get(JAVA_INT, 20); }
    public static final void ScanlineOrdering(MemorySegment struct, int fieldValue) { struct.set(JAVA_INT, 20, fieldValue); }

    public static final long Scaling$offset() { return 24; }
    public static final int Scaling(MemorySegment struct) { return struct.get(JAVA_INT, 24); }
    public static final void Scaling(MemorySegment struct, int fieldValue) { struct.set(JAVA_INT, 24, fieldValue); }

    private  DXGI_MODE_DESC() {}
}
