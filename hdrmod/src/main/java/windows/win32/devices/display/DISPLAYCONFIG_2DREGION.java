package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * {@snippet lang = c :
 * typedef struct tagDISPLAYCONFIG_2DREGION {
 *     UINT32 cx;
 *     UINT32 cy;
 * } DISPLAYCONFIG_2DREGION
 *}
 */
public class DISPLAYCONFIG_2DREGION {

    private DISPLAYCONFIG_2DREGION() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("cx"),
        ValueLayout.JAVA_INT.withName("cy")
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
     * UINT32 cx
     *}
     */
    public static long cx$offset() {
        return 0;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * UINT32 cx
     *}
     */
    public static int cx(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 0);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * UINT32 cx
     *}
     */
    public static void cx(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 0, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * UINT32 cy
     *}
     */
    public static long cy$offset() {
        return 4;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * UINT32 cy
     *}
     */
    public static int cy(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 4);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * UINT32 cy
     *}
     */
    public static void cy(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 4, fieldValue);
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
