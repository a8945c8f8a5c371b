/*
 * Maps a native struct built from three DXGI_RGB parts onto off-heap memory: a scale, an offset
 * and a 1025-entry curve. layout() describes the memory, and sizeof() and the allocate helpers
 * reserve it. The paired accessors then read or write each part at a fixed byte offset inside a
 * caller-supplied segment.
 */
package windows.win32.graphics.dxgi.common;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

/**
 * Describes the gamma curve that the display uses.
 */
public class DXGI_GAMMA_CONTROL {

    public static final GroupLayout layout() {
        return $LAYOUT;
    }
    /**
     * Every DXGI_RGB is 12 bytes, so Scale covers bytes 0 to 11 and Offset covers 12 to 23.
     * GammaCurve takes 1025 × 12 = 12300 bytes from byte 24, for a total of 12324.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        DXGI_RGB.layout().withName("Scale"),
        DXGI_RGB.layout().withName("Offset"),
        MemoryLayout.sequenceLayout(1025, DXGI_RGB.layout()).withName("GammaCurve")
    );
    public static final long sizeof() { return $LAYOUT.byteSize(); }
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(sizeof(), 4); }
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, $LAYOUT)); }
    public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(sizeof() * index, sizeof()); }

    public static final long Scale$offset() { return 0; }
    public static final MemorySegment Scale(MemorySegment struct) { return struct.asSlice(0, 12, 4); }
    public static final void Scale(MemorySegment struct, MemorySegment fieldValue) { MemorySegment.copy(fieldValue, 0L, struct, 0, 12); }

    public static final long Offset$offset() { return 12; }
    public static final MemorySegment Offset(MemorySegment struct) { return struct.asSlice(12, 12, 4); }
    public static final void Offset(MemorySegment struct, MemorySegment fieldValue) { MemorySegment.copy(fieldValue, 0L, struct, 12, 12); }

    public static final long GammaCurve$offset() { return 24; }
    /**
     * The getter returns a view, not a copy, so writes through it land in the struct. The setter
     * instead copies the first 12300 bytes of fieldValue, which must be at least that long or the
     * copy throws.
     */
    public static final MemorySegment GammaCurve(MemorySegment struct) { return struct.asSlice(24, 12300, 4); }
    public static final void GammaCurve(MemorySegment struct, MemorySegment fieldValue) { MemorySegment.copy(fieldValue, 0L, struct, 24, 12300); }

    private  DXGI_GAMMA_CONTROL() {}
}
