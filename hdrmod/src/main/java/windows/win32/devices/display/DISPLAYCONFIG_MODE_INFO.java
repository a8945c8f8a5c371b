package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.LUID;

/**
 * {@snippet lang=c :
 * struct DISPLAYCONFIG_MODE_INFO {
 *     DISPLAYCONFIG_MODE_INFO_TYPE infoType;
 *     uint32_t id;
 *     LUID adapterId;
 *     union {
 *         DISPLAYCONFIG_TARGET_MODE targetMode;
 *         DISPLAYCONFIG_SOURCE_MODE sourceMode;
 *         DISPLAYCONFIG_DESKTOP_IMAGE_INFO desktopImageInfo;
 *     };
 * }
 * }
 */
public class DISPLAYCONFIG_MODE_INFO {

    private DISPLAYCONFIG_MODE_INFO() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("infoType"),
        ValueLayout.JAVA_INT.withName("id"),
        LUID.layout().withName("adapterId"),
        MemoryLayout.unionLayout(
            DISPLAYCONFIG_TARGET_MODE.layout().withName("targetMode"),
            DISPLAYCONFIG_SOURCE_MODE.layout().withName("sourceMode"),
            DISPLAYCONFIG_DESKTOP_IMAGE_INFO.layout().withName("desktopImageInfo")
        )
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
        return 64L;
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_MODE_INFO_TYPE infoType
     * }
     */
    public static long infoType$offset() {
        return 0L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_MODE_INFO_TYPE infoType
     * }
     */
    public static int infoType(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 0L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_MODE_INFO_TYPE infoType
     * }
     */
    public static void infoType(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 0L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t id
     * }
     */
    public static long id$offset() {
        return 4L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t id
     * }
     */
    public static int id(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t id
     * }
     */
    public static void id(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 4L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * LUID adapterId
     * }
     */
    public static long adapterId$offset() {
        return 8L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * LUID adapterId
     * }
     */
    public static MemorySegment adapterId(MemorySegment struct) {
        return struct.asSlice(8L, 8L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * LUID adapterId
     * }
     */
    public static void adapterId(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, 8L, 8L);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_TARGET_MODE targetMode
     * }
     */
    public static long targetMode$offset() {
        return 16L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_TARGET_MODE targetMode
     * }
     */
    public static MemorySegment targetMode(MemorySegment struct) {
        return struct.asSlice(16L, 48L, 8L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_TARGET_MODE targetMode
     * }
     */
    public static void targetMode(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, 16L, 48L);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_SOURCE_MODE sourceMode
     * }
     */
    public static long sourceMode$offset() {
        return 16L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_SOURCE_MODE sourceMode
     * }
     */
    public static MemorySegment sourceMode(MemorySegment struct) {
        return struct.asSlice(16L, 20L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_SOURCE_MODE sourceMode
     * }
     */
    public static void sourceMode(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, 16L, 20L);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_DESKTOP_IMAGE_INFO desktopImageInfo
     * }
     */
    public static long desktopImageInfo$offset() {
        return 16L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_DESKTOP_IMAGE_INFO desktopImageInfo
     * }
     */
    public static MemorySegment desktopImageInfo(MemorySegment struct) {
        return struct.asSlice(16L, 40L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_DESKTOP_IMAGE_INFO desktopImageInfo
     * }
     */
    public static void desktopImageInfo(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, 16L, 40L);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * sizeof()} and size {@code sizeof()}
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(64L * index, 64L);
    }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(64L, 8L);
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(64L * elementCount, 8L);
    }
}
