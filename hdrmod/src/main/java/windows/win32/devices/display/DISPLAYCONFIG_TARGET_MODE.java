/*
 * Describes a native struct whose only member is a DISPLAYCONFIG_VIDEO_SIGNAL_INFO at offset 0, so
 * this struct and that member share the same layout and size. Its static helpers work on a
 * MemorySegment that the caller first gets from allocate or allocateArray. The member accessor
 * either returns a view into the struct or copies bytes into it.
 */
package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

/**
 * <p>The layout of this struct
 * {@snippet lang=c :
 * struct DISPLAYCONFIG_TARGET_MODE {
 *     DISPLAYCONFIG_VIDEO_SIGNAL_INFO targetVideoSignalInfo;
 * }
 * }
 */
public class DISPLAYCONFIG_TARGET_MODE {
    private DISPLAYCONFIG_TARGET_MODE() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        DISPLAYCONFIG_VIDEO_SIGNAL_INFO.layout().withName("targetVideoSignalInfo")
    );

    public static GroupLayout layout() {
        return $LAYOUT;
    }

    public static long sizeof() { return $LAYOUT.byteSize(); }

    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(sizeof(), 8L);
    }

    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        // With the 48-byte element, index 2 starts at byte 96; a negative index or one past the
        // end makes asSlice throw.
        return array.asSlice(index * $LAYOUT.byteSize(), $LAYOUT.byteSize());
    }

    public static MemorySegment allocateArray(long count, SegmentAllocator allocator) {
        return allocator.allocate($LAYOUT.byteSize() * count, $LAYOUT.byteAlignment());
    }

    public static long targetVideoSignalInfo$offset() {
        return 0L;
    }

    public static MemorySegment targetVideoSignalInfo(MemorySegment source) {
        // 48 is the nested struct's size: pixelRate is 8 bytes, the four 8-byte pairs make 32, and
        // the union and scanLineOrdering add 4 each. The 8-byte alignment comes from the long
        // pixelRate.
        return source.asSlice(0L, 48L, 8L);
    }

    public static void targetVideoSignalInfo(MemorySegment source, MemorySegment value) {
        // The value segment must hold at least 48 bytes from its start.
        MemorySegment.copy(value, 0L, source, 0L, 48L);
    }

}
