/*
 * Reads and writes a 12-byte struct of three floats in native memory. DXGI_GAMMA_CONTROL uses it
 * as the element type for its scale, its offset and every curve entry. Each getter and setter
 * works at a fixed offset of 0, 4 or 8 within a caller-supplied segment.
 */
package windows.win32.graphics.dxgi.common;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_FLOAT;

/**
 * The <b>DXGI_RGB</b> structure describes a color.
 */
public class DXGI_RGB {

    public static final GroupLayout layout() {
        return $LAYOUT;
    }
    /**
     * Three 4-byte floats pack with no padding, so sizeof() is 12. The struct needs only 4-byte
     * alignment, which matches the alignment passed in allocate.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_FLOAT.withName("Red"),
        JAVA_FLOAT.withName("Green"),
        JAVA_FLOAT.withName("Blue")
    );
    public static final long sizeof() { return $LAYOUT.byteSize(); }
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(sizeof(), 4); }
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, $LAYOUT)); }
    /**
     * This can index DXGI_GAMMA_CONTROL's curve slice directly. Entry 1024, the last of 1025,
     * starts at 1024 × 12 = 12288 and ends at 12300, which is the curve's full size.
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(sizeof() * index, sizeof()); }

    public static final long Red$offset() { return 0; }
    public static final float Red(MemorySegment struct) { return struct.get(JAVA_FLOAT, 0); }
    public static final void Red(MemorySegment struct, float fieldValue) { struct.set(JAVA_FLOAT, 0, fieldValue); }

    public static final long Green$offset() { return 4; }
    public static final float Green(MemorySegment struct) { return struct.get(JAVA_FLOAT, 4); }
    public static final void Green(MemorySegment struct, float fieldValue) { struct.set(JAVA_FLOAT, 4, fieldValue); }

    public static final long Blue$offset() { return 8; }
    public static final float Blue(MemorySegment struct) { return struct.get(JAVA_FLOAT, 8); }
    public static final void Blue(MemorySegment struct, float fieldValue) { struct.set(JAVA_FLOAT, 8, fieldValue); }

    private  DXGI_RGB() {}
}
