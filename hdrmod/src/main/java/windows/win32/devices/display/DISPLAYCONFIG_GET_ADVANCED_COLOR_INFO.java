package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * {@snippet lang = c :
 * typedef struct tagDISPLAYCONFIG_GET_ADVANCED_COLOR_INFO {
 *     DISPLAYCONFIG_DEVICE_INFO_HEADER header;
 *     union {
 *         struct {
 *             DWORD advancedColorSupported:1;
 *             DWORD advancedColorEnabled:1;
 *             DWORD wideColorEnforced:1;
 *             DWORD advancedColorForceDisabled:1;
 *             DWORD reserved:28;
 *         };
 *         UINT32 value;
 *     };
 *     DISPLAYCONFIG_COLOR_ENCODING colorEncoding;
 *     UINT32 bitsPerColorChannel;
 * } DISPLAYCONFIG_GET_ADVANCED_COLOR_INFO
 *}
 */
public class DISPLAYCONFIG_GET_ADVANCED_COLOR_INFO {

    private DISPLAYCONFIG_GET_ADVANCED_COLOR_INFO() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        DISPLAYCONFIG_DEVICE_INFO_HEADER.layout().withName("header"),
        MemoryLayout.unionLayout(
            MemoryLayout.structLayout(
                ValueLayout.JAVA_INT.withName("_bitfield")
            ),
            ValueLayout.JAVA_INT.withName("value")
        ),
        ValueLayout.JAVA_INT.withName("colorEncoding"),
        ValueLayout.JAVA_INT.withName("bitsPerColorChannel")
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
     * DISPLAYCONFIG_DEVICE_INFO_HEADER header
     *}
     */
    public static long header$offset() {
        return 0;
    }

    /**
     * Slice for field:
     * {@snippet lang = c :
     * DISPLAYCONFIG_DEVICE_INFO_HEADER header
     *}
     */
    public static MemorySegment header(MemorySegment struct) {
        return struct.asSlice(0, 20, 4);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * DISPLAYCONFIG_DEVICE_INFO_HEADER header
     *}
     */
    public static void header(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0, struct, 0, 20);
    }

    /**
     * Offset of the bitfield word holding the advanced color flags.
     */
    public static long _bitfield1$offset() {
        return 20;
    }

    /**
     * Getter for the bitfield word holding the advanced color flags.
     */
    public static int _bitfield1(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 20);
    }

    /**
     * Setter for the bitfield word holding the advanced color flags.
     */
    public static void _bitfield1(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 20, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * UINT32 value
     *}
     */
    public static long value$offset() {
        return 20;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * UINT32 value
     *}
     */
    public static int value(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 20);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * UINT32 value
     *}
     */
    public static void value(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 20, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * DISPLAYCONFIG_COLOR_ENCODING colorEncoding
     *}
     */
    public static long colorEncoding$offset() {
        return 24;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * DISPLAYCONFIG_COLOR_ENCODING colorEncoding
     *}
     */
    public static int colorEncoding(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 24);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * DISPLAYCONFIG_COLOR_ENCODING colorEncoding
     *}
     */
    public static void colorEncoding(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 24, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * UINT32 bitsPerColorChannel
     *}
     */
    public static long bitsPerColorChannel$offset() {
        return 28;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * UINT32 bitsPerColorChannel
     *}
     */
    public static int bitsPerColorChannel(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 28);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * UINT32 bitsPerColorChannel
     *}
     */
    public static void bitsPerColorChannel(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 28, fieldValue);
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
