package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * {@snippet lang=c :
 * struct DISPLAYCONFIG_PATH_INFO {
 *     DISPLAYCONFIG_PATH_SOURCE_INFO sourceInfo;
 *     DISPLAYCONFIG_PATH_TARGET_INFO targetInfo;
 *     uint32_t flags;
 * }
 * }
 */
public class DISPLAYCONFIG_PATH_INFO {

    private DISPLAYCONFIG_PATH_INFO() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        DISPLAYCONFIG_PATH_SOURCE_INFO.layout().withName("sourceInfo"),
        DISPLAYCONFIG_PATH_TARGET_INFO.layout().withName("targetInfo"),
        ValueLayout.JAVA_INT.withName("flags")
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
        return 72L;
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_PATH_SOURCE_INFO sourceInfo
     * }
     */
    public static long sourceInfo$offset() {
        return 0L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_PATH_SOURCE_INFO sourceInfo
     * }
     */
    public static MemorySegment sourceInfo(MemorySegment struct) {
        return struct.asSlice(0L, 20L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_PATH_SOURCE_INFO sourceInfo
     * }
     */
    public static void sourceInfo(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, 0L, 20L);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_PATH_TARGET_INFO targetInfo
     * }
     */
    public static long targetInfo$offset() {
        return 20L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_PATH_TARGET_INFO targetInfo
     * }
     */
    public static MemorySegment targetInfo(MemorySegment struct) {
        return struct.asSlice(20L, 48L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_PATH_TARGET_INFO targetInfo
     * }
     */
    public static void targetInfo(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, 20L, 48L);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t flags
     * }
     */
    public static long flags$offset() {
        return 68L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t flags
     * }
     */
    public static int flags(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 68L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t flags
     * }
     */
    public static void flags(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 68L, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * sizeof()} and size {@code sizeof()}
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(72L * index, 72L);
    }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(72L, 4L);
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(72L * elementCount, 4L);
    }
}
