package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import windows.win32.foundation.POINTL;
import windows.win32.foundation.RECTL;

/**
 * {@snippet lang = c :
 * typedef struct tagDISPLAYCONFIG_DESKTOP_IMAGE_INFO {
 *     POINTL PathSourceSize;
 *     RECTL DesktopImageRegion;
 *     RECTL DesktopImageClip;
 * } DISPLAYCONFIG_DESKTOP_IMAGE_INFO
 *}
 */
public class DISPLAYCONFIG_DESKTOP_IMAGE_INFO {

    private DISPLAYCONFIG_DESKTOP_IMAGE_INFO() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        POINTL.layout().withName("PathSourceSize"),
        RECTL.layout().withName("DesktopImageRegion"),
        RECTL.layout().withName("DesktopImageClip")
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
     * POINTL PathSourceSize
     *}
     */
    public static long PathSourceSize$offset() {
        return 0;
    }

    /**
     * Slice for field:
     * {@snippet lang = c :
     * POINTL PathSourceSize
     *}
     */
    public static MemorySegment PathSourceSize(MemorySegment struct) {
        return struct.asSlice(0, 8, 4);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * POINTL PathSourceSize
     *}
     */
    public static void PathSourceSize(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0, struct, 0, 8);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * RECTL DesktopImageRegion
     *}
     */
    public static long DesktopImageRegion$offset() {
        return 8;
    }

    /**
     * Slice for field:
     * {@snippet lang = c :
     * RECTL DesktopImageRegion
     *}
     */
    public static MemorySegment DesktopImageRegion(MemorySegment struct) {
        return struct.asSlice(8, 16, 4);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * RECTL DesktopImageRegion
     *}
     */
    public static void DesktopImageRegion(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0, struct, 8, 16);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * RECTL DesktopImageClip
     *}
     */
    public static long DesktopImageClip$offset() {
        return 24;
    }

    /**
     * Slice for field:
     * {@snippet lang = c :
     * RECTL DesktopImageClip
     *}
     */
    public static MemorySegment DesktopImageClip(MemorySegment struct) {
        return struct.asSlice(24, 16, 4);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * RECTL DesktopImageClip
     *}
     */
    public static void DesktopImageClip(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0, struct, 24, 16);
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
