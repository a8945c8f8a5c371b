package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.LUID;

/**
 * {@snippet lang = c :
 * typedef struct tagDISPLAYCONFIG_DEVICE_INFO_HEADER {
 *     DISPLAYCONFIG_DEVICE_INFO_TYPE type;
 *     UINT32 size;
 *     LUID adapterId;
 *     UINT32 id;
 * } DISPLAYCONFIG_DEVICE_INFO_HEADER
 *}
 */
public class DISPLAYCONFIG_DEVICE_INFO_HEADER {

    private DISPLAYCONFIG_DEVICE_INFO_HEADER() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("type"),
        ValueLayout.JAVA_INT.withName("size"),
        LUID.layout().withName("adapterId"),
        ValueLayout.JAVA_INT.withName("id")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    public static long sizeof() {
        return layout().byteSize();
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * DISPLAYCONFIG_DEVICE_INFO_TYPE type
     *}
     */
    public static long type$offset() {
        return 0;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * DISPLAYCONFIG_DEVICE_INFO_TYPE type
     *}
     */
    public static int type(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 0);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * DISPLAYCONFIG_DEVICE_INFO_TYPE type
     *}
     */
    public static void type(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 0, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * UINT32 size
     *}
     */
    public static long size$offset() {
        return 4;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * UINT32 size
     *}
     */
    public static int size(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 4);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * UINT32 size
     *}
     */
    public static void size(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 4, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * LUID adapterId
     *}
     */
    public static long adapterId$offset() {
        return 8;
    }

    /**
     * Slice for field:
     * {@snippet lang = c :
     * LUID adapterId
     *}
     */
    public static MemorySegment adapterId(MemorySegment struct) {
        return struct.asSlice(8, 8, 4);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * LUID adapterId
     *}
     */
    public static void adapterId(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0, struct, 8, 8);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * UINT32 id
     *}
     */
    public static long id$offset() {
        return 16;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * UINT32 id
     *}
     */
    public static int id(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 16);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * UINT32 id
     *}
     */
    public static void id(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 16, fieldValue);
    }

    /**
     * Allocates a new struct segment using the provided {@link SegmentAllocator}
     * @param segmentAllocator segment allocator to obtain the new segment from
     * @return the newly allocated struct segment
     */
    public static MemorySegment allocate(SegmentAllocator segmentAllocator) {
        return segmentAllocator.allocate(layout());
    }

    /**
     * Allocates a new struct array segment using the provided {@link SegmentAllocator}
     * @param segmentAllocator segment allocator to obtain the new segment from
     * @param elementCount number of elements in the array
     * @return the newly allocated struct segment array
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator segmentAllocator) {
        return segmentAllocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Selects the element at the specified index of an array segment.
     * @param array segment array view
     * @param index index of the element in the array segment view
     * @return the segment slice at the specified index in the segment array view
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(index * layout().byteSize(), layout().byteSize());
    }
}
