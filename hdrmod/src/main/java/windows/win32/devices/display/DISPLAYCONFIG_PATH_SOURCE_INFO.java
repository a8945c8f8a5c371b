package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.LUID;

/**
 * {@snippet lang=c :
 * struct DISPLAYCONFIG_PATH_SOURCE_INFO {
 *     LUID adapterId;
 *     uint32_t id;
 *     union {
 *         uint32_t modeInfoIdx;
 *         struct {
 *             uint32_t _bitfield;
 *         };
 *     };
 *     uint32_t statusFlags;
 * }
 * }
 */
public class DISPLAYCONFIG_PATH_SOURCE_INFO {

    private DISPLAYCONFIG_PATH_SOURCE_INFO() {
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
        return 20L;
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
     * uint32_t statusFlags
     * }
     */
    public static long statusFlags$offset() {
        return 16L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t statusFlags
     * }
     */
    public static int statusFlags(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 16L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t statusFlags
     * }
     */
    public static void statusFlags(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 16L, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * sizeof()} and size {@code sizeof()}
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(20L * index, 20L);
    }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(20L, 4L);
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(20L * elementCount, 4L);
    }
}
