package system;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * {@snippet lang = c :
 * typedef struct _GUID {
 *     unsigned long Data1;
 *     unsigned short Data2;
 *     unsigned short Data3;
 *     unsigned char Data4[8];
 * } GUID
 *}
 */
public class Guid {

    private Guid() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("Data1"),
        ValueLayout.JAVA_SHORT.withName("Data2"),
        ValueLayout.JAVA_SHORT.withName("Data3"),
        MemoryLayout.sequenceLayout(8, ValueLayout.JAVA_BYTE).withName("Data4")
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
     * unsigned long Data1
     *}
     */
    public static long Data1$offset() {
        return 0;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * unsigned long Data1
     *}
     */
    public static int Data1(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 0);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * unsigned long Data1
     *}
     */
    public static void Data1(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 0, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * unsigned short Data2
     *}
     */
    public static long Data2$offset() {
        return 4;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * unsigned short Data2
     *}
     */
    public static short Data2(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_SHORT, 4);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * unsigned short Data2
     *}
     */
    public static void Data2(MemorySegment struct, short fieldValue) {
        struct.set(ValueLayout.JAVA_SHORT, 4, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * unsigned short Data3
     *}
     */
    public static long Data3$offset() {
        return 6;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * unsigned short Data3
     *}
     */
    public static short Data3(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_SHORT, 6);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * unsigned short Data3
     *}
     */
    public static void Data3(MemorySegment struct, short fieldValue) {
        struct.set(ValueLayout.JAVA_SHORT, 6, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang = c :
     * unsigned char Data4[8]
     *}
     */
    public static long Data4$offset() {
        return 8;
    }

    /**
     * Slice for field:
     * {@snippet lang = c :
     * unsigned char Data4[8]
     *}
     */
    public static MemorySegment Data4(MemorySegment struct) {
        return struct.asSlice(8, 8, 1);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * unsigned char Data4[8]
     *}
     */
    public static void Data4(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0, struct, 8, 8);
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
