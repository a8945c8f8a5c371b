package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.POINTL;

/**
 * The {@code DISPLAYCONFIG_SOURCE_MODE} structure describes a source mode (width, height, pixel format and position).
 *
 * <p>The layout of this struct is
 * {@snippet lang=c :
 * struct DISPLAYCONFIG_SOURCE_MODE {
 *     unsigned int width;
 *     unsigned int height;
 *     DISPLAYCONFIG_PIXELFORMAT pixelFormat;
 *     POINTL position;
 * }
 * }
 */
public class DISPLAYCONFIG_SOURCE_MODE {

    private DISPLAYCONFIG_SOURCE_MODE() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("width"),
        ValueLayout.JAVA_INT.withName("height"),
        ValueLayout.JAVA_INT.withName("pixelFormat"),
        POINTL.layout().withName("position")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * Size, in bytes, of this struct.
     */
    public static long sizeof() { return $LAYOUT.byteSize(); }

    /**
     * Memory segment allocator of this struct
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(sizeof(), 4L);
    }

    /**
     * Get slice of an array
     * @param array Segment array
     * @param index Index to slice
     * @return Slice of the array
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(index * $LAYOUT.byteSize(), $LAYOUT.byteSize());
    }

    /**
     * Get memory segment allocated from an array of type {@code DISPLAYCONFIG_SOURCE_MODE}
     * @param count Number of elements of the array
     * @param allocator Segment allocator
     * @return Memory segment allocated from the array
     */
    public static MemorySegment allocateArray(long count, SegmentAllocator allocator) {
        return allocator.allocate($LAYOUT.byteSize() * count, $LAYOUT.byteAlignment());
    }

    /**
     * Offset, in bytes, to the {@code unsigned int width;} struct member
     */
    public static long width$offset() {
        return 0L;
    }

    /**
     * @readAccess {@code DISPLAYCONFIG_SOURCE_MODE.width}
     * @return Variable value: unsigned int
     */
    public static int width(MemorySegment source) {
        return source.get(ValueLayout.JAVA_INT, 0L);
    }

    /**
     * @writeAccess {@code DISPLAYCONFIG_SOURCE_MODE.width}
     * @param value unsigned int
     */
    public static void width(MemorySegment source, int value) {
        source.set(ValueLayout.JAVA_INT, 0L, value);
    }

    /**
     * Offset, in bytes, to the {@code unsigned int height;} struct member
     */
    public static long height$offset() {
        return 4L;
    }

    /**
     * @readAccess {@code DISPLAYCONFIG_SOURCE_MODE.height}
     * @return Variable value: unsigned int
     */
    public static int height(MemorySegment source) {
        return source.get(ValueLayout.JAVA_INT, 4L);
    }

    /**
     * @writeAccess {@code DISPLAYCONFIG_SOURCE_MODE.height}
     * @param value unsigned int
     */
    public static void height(MemorySegment source, int value) {
        source.set(ValueLayout.JAVA_INT, 4L, value);
    }

    /**
     * Offset, in bytes, to the {@code DISPLAYCONFIG_PIXELFORMAT pixelFormat;} struct member
     */
    public static long pixelFormat$offset() {
        return 8L;
    }

    /**
     * @readAccess {@code DISPLAYCONFIG_SOURCE_MODE.pixelFormat}
     * @return Variable value: {@code DISPLAYCONFIG_PIXELFORMAT}
     */
    public static int pixelFormat(MemorySegment source) {
        return source.get(ValueLayout.JAVA_INT, 8L);
    }

    /**
     * @writeAccess {@code DISPLAYCONFIG_SOURCE_MODE.pixelFormat}
     * @param value {@code DISPLAYCONFIG_PIXELFORMAT}
     */
    public static void pixelFormat(MemorySegment source, int value) {
        source.set(ValueLayout.JAVA_INT, 8L, value);
    }

    /**
     * Offset, in bytes, to the {@code POINTL position;} struct member
     */
    public static long position$offset() {
        return 12L;
    }

    /**
     * Segment containing address and size of the {@code POINTL position;} struct member
     * @param source Struct segment
     * @return {@code POINTL position;}
     */
    public static MemorySegment position(MemorySegment source) {
        return source.asSlice(12L, 8L, 4L);
    }

    /**
     * Copy the specified value to the {@code POINTL position;} struct member
     * @param source Struct segment
     * @param value {@code POINTL position;}
     */
    public static void position(MemorySegment source, MemorySegment value) {
        MemorySegment.copy(value, 0L, source, 12L, 8L);
    }

}
