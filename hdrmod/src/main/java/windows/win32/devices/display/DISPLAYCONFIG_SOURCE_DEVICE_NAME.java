package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * {@snippet lang=c :
 * struct DISPLAYCONFIG_SOURCE_DEVICE_NAME {
 *     DISPLAYCONFIG_DEVICE_INFO_HEADER header;
 *     unsigned short viewGdiDeviceName[32];
 * }
 * }
 */
public class DISPLAYCONFIG_SOURCE_DEVICE_NAME {

    private DISPLAYCONFIG_SOURCE_DEVICE_NAME() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        DISPLAYCONFIG_DEVICE_INFO_HEADER.layout().withName("header"),
        MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_SHORT).withName("viewGdiDeviceName")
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
        return 84L;
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_DEVICE_INFO_HEADER header
     * }
     */
    public static long header$offset() {
        return 0L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_DEVICE_INFO_HEADER header
     * }
     */
    public static MemorySegment header(MemorySegment struct) {
        return struct.asSlice(0L, 20L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DISPLAYCONFIG_DEVICE_INFO_HEADER header
     * }
     */
    public static void header(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, 0L, 20L);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * unsigned short viewGdiDeviceName[32]
     * }
     */
    public static long viewGdiDeviceName$offset() {
        return 20L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * unsigned short viewGdiDeviceName[32]
     * }
     */
    public static MemorySegment viewGdiDeviceName(MemorySegment struct) {
        return struct.asSlice(20L, 64L, 2L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * unsigned short viewGdiDeviceName[32]
     * }
     */
    public static void viewGdiDeviceName(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, 20L, 64L);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * sizeof()} and size {@code sizeof()}
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(84L * index, 84L);
    }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(84L, 4L);
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(84L * elementCount, 4L);
    }
}
