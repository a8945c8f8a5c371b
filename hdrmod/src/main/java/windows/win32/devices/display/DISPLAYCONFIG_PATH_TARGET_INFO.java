package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.LUID;

/**
 * {@snippet lang=c :
 * struct DISPLAYCONFIG_PATH_TARGET_INFO {
 *     LUID adapterId;
 *     uint32_t id;
 *     union {
 *         uint32_t modeInfoIdx;
 *         struct {
 *             uint32_t _bitfield;
 *         };
 *     };
 *     DISPLAYCONFIG_VIDEO_OUTPUT_TECHNOLOGY outputTechnology;
 *     DISPLAYCONFIG_ROTATION rotation;
 *     DISPLAYCONFIG_SCALING scaling;
 *     DISPLAYCONFIG_RATIONAL refreshRate;
 *     DISPLAYCONFIG_SCANLINE_ORDERING scanLineOrdering;
 *     BOOL targetAvailable;
 *     uint32_t statusFlags;
 * }
 * }
 */
public class DISPLAYCONFIG_PATH_TARGET_INFO {

    private DISPLAYCONFIG_PATH_TARGET_INFO() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        LUID.layout().withName("adapterId"),
        ValueLayout.JAVA_INT.withName("id"),
        MemoryLayout.unionLayout(
            ValueLayout.JAVA_INT.withName("modeInfoIdx"),
            MemoryLayout.structLayout(
                ValueLayout.JAVA_INT.withName("_bitfield")
            )
        ),
        ValueLayout.JAVA_INT.withName("outputTechnology"),
        ValueLayout.JAVA_INT.withName("rotation"),
        ValueLayout.JAVA_INT.withName("scaling"),
        DISPLAYCONFIG_RATIONAL.layout().withName("refreshRate"),
        ValueLayout.JAVA_INT.withName("scanLineOrdering"),
        ValueLayout.JAVA_INT.withName("targetAvailable"),
        ValueLayout.JAVA_INT.withName("statusFlags")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() {
        return 48L;
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * LUID adapterId
     * }
     */
    public static long adapterId$offset() {
        return 0L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * LUID adapterId
     * }
     */
    public static MemorySegment adapterId(MemorySegment struct) {
        return struct.asSlice(0L, 8L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * LUID adapterId
     * }
     */
    public static void adapterId(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, 0L, 8L);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t id
     * }
     */
    public static long id$offset() {
        return 8L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t id
     * }
     */
    public static int id(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 8L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t id
     * }
     */
    public static void id(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 8L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t modeInfoIdx
     * }
     */
    public static long modeInfoIdx$offset() {
        return 12L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t modeInfoIdx
     * }
     */
    public static int modeInfoIdx(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 12L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t modeInfoIdx
     * }
     */
    public static void modeInfoIdx(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 12L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t _bitfield
     * }
     */
    public static long _bitfield1$offset() {
        return 12L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t _bitfield
     * }
     */
    public static int _bitfield1(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 12L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t _bitfield
     * }
     */
    public static void _bitfield1(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 12L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_VIDEO_OUTPUT_TECHNOLOGY outputTechnology
     * }
     */
    public static long outputTechnology$offset() {
        return 16L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_VIDEO_OUTPUT_TECHNOLOGY outputTechnology
     * }
     */
    public static int outputTechnology(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 16L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_VIDEO_OUTPUT_TECHNOLOGY outputTechnology
     * }
     */
    public static void outputTechnology(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 16L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_ROTATION rotation
     * }
     */
    public static long rotation$offset() {
        return 20L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_ROTATION rotation
     * }
     */
    public static int rotation(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 20L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_ROTATION rotation
     * }
     */
    public static void rotation(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 20L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_SCALING scaling
     * }
     */
    public static long scaling$offset() {
        return 24L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_SCALING scaling
     * }
     */
    public static int scaling(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 24L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_SCALING scaling
     * }
     */
    public static void scaling(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 24L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_RATIONAL refreshRate
     * }
     */
    public static long refreshRate$offset() {
        return 28L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_RATIONAL refreshRate
     * }
     */
    public static MemorySegment refreshRate(MemorySegment struct) {
        return struct.asSlice(28L, 8L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_RATIONAL refreshRate
     * }
     */
    public static void refreshRate(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, 28L, 8L);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_SCANLINE_ORDERING scanLineOrdering
     * }
     */
    public static long scanLineOrdering$offset() {
        return 36L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_SCANLINE_ORDERING scanLineOrdering
     * }
     */
    public static int scanLineOrdering(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 36L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_SCANLINE_ORDERING scanLineOrdering
     * }
     */
    public static void scanLineOrdering(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 36L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * BOOL targetAvailable
     * }
     */
    public static long targetAvailable$offset() {
        return 40L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * BOOL targetAvailable
     * }
     */
    public static int targetAvailable(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 40L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * BOOL targetAvailable
     * }
     */
    public static void targetAvailable(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 40L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t statusFlags
     * }
     */
    public static long statusFlags$offset() {
        return 44L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t statusFlags
     * }
     */
    public static int statusFlags(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 44L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t statusFlags
     * }
     */
    public static void statusFlags(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 44L, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * sizeof()} and size {@code sizeof()}
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(48L * index, 48L);
    }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(48L, 4L);
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(48L * elementCount, 4L);
    }
}
