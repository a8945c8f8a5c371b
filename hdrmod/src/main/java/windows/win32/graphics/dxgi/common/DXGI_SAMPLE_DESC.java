/*
 * Maps an 8-byte struct of two ints, Count then Quality, onto a MemorySegment. Callers obtain one
 * through allocate or allocateArray, then use the static accessor pairs, which read and write at
 * offsets 0 and 4.
 */
package windows.win32.graphics.dxgi.common;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * Describes multi-sampling parameters for a resource.
 */
public class DXGI_SAMPLE_DESC {

    public static final GroupLayout layout() {
        return $LAYOUT;
    }
    /**
     * Both members are JAVA_INT laid out back to back, so sizeof() is 8 and element i of an array
     * starts at 8 × i.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_INT.withName("Count"),
        JAVA_INT.withName("Quality")
    );
    public static final long sizeof() { return $LAYOUT.byteSize(); }
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(sizeof(), 4); }
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, $LAYOUT)); }
    public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(sizeof() * index, sizeof()); }

    public static final long Count$offset() { return 0; }
    /**
     * Count and Quality are written exactly as given; the class does no validation, so zero and
     * negative values are accepted.
     */
    public static final int Count(MemorySegment struct) { return struct.get(JAVA_INT, 0); }
    public static final void Count(MemorySegment struct, int fieldValue) { struct.set(JAVA_INT, 0, fieldValue); }

    public static final long Quality$offset() { return 4; }
    public static final int Quality(MemorySegment struct) { return struct.get(JAVA_INT, 4); }
    public static final void Quality(MemorySegment struct, int fieldValue) { struct.set(JAVA_INT, 4, fieldValue); }

    private  DXGI_SAMPLE_DESC() {}
}
