package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * {@code DISPLAYCONFIG_VIDEO_SIGNAL_INFO} struct
 *
 * <p>The layout of this struct
 * {@snippet lang=c :
 * struct DISPLAYCONFIG_VIDEO_SIGNAL_INFO {
 *     unsigned long long pixelRate;
 *     DISPLAYCONFIG_RATIONAL hSyncFreq;
 *     DISPLAYCONFIG_RATIONAL vSyncFreq;
 *     DISPLAYCONFIG_2DREGION activeSize;
 *     DISPLAYCONFIG_2DREGION totalSize;
 *     union {
 *         struct {
 *             unsigned int _bitfield;
 *         } AdditionalSignalInfo;
 *         unsigned int videoStandard;
 *     };
 *     unsigned int scanLineOrdering;
 * }
 * }
 */
public class DISPLAYCONFIG_VIDEO_SIGNAL_INFO {

    private DISPLAYCONFIG_VIDEO_SIGNAL_INFO() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_LONG.withName("pixelRate"),
        DISPLAYCONFIG_RATIONAL.layout().withName("hSyncFreq"),
        DISPLAYCONFIG_RATIONAL.layout().withName("vSyncFreq"),
        DISPLAYCONFIG_2DREGION.layout().withName("activeSize"),
        DISPLAYCONFIG_2DREGION.layout().withName("totalSize"),
        MemoryLayout.unionLayout(
            MemoryLayout.structLayout(
                ValueLayout.JAVA_INT.withName("_bitfield")
            ).withName("AdditionalSignalInfo"),
            ValueLayout.JAVA_INT.withName("videoStandard")
        ),
        ValueLayout.JAVA_INT.withName("scanLineOrdering")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * Size, in bytes, of this struct.
     */
    public static long sizeof() { return $LAYOUT.byteSize(); }

    /**
     * Memory segment allocator of this struct
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(sizeof(), 8L);
    }

    /**
     * Get slice of an array
     * @param array Segment array
     * @param index Index to slice
     * @return Slice of the array
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(index * $LAYOUT.byteSize(), $LAYOUT.byteSize());
    }

    /**
     * Get memory segment allocated from an array of type {@code DISPLAYCONFIG_VIDEO_SIGNAL_INFO}
     * @param count Number of elements of the array
     * @param allocator Segment allocator
     * @return Memory segment allocated from the array
     */
    public static MemorySegment allocateArray(long count, SegmentAllocator allocator) {
        return allocator.allocate($LAYOUT.byteSize() * count, $LAYOUT.byteAlignment());
    }

    /**
     * Offset, in bytes, to the {@code unsigned long long pixelRate;} struct member
     */
    public static long pixelRate$offset() {
        return 0L;
    }

    /**
     * @readAccess {@code DISPLAYCONFIG_VIDEO_SIGNAL_INFO.pixelRate}
     * @return Variable value: unsigned long long
     */
    public static long pixelRate(MemorySegment source) {
        return source.get(ValueLayout.JAVA_LONG, 0L);
    }

    /**
     * @writeAccess {@code DISPLAYCONFIG_VIDEO_SIGNAL_INFO.pixelRate}
     * @param value unsigned long long
     */
    public static void pixelRate(MemorySegment source, long value) {
        source.set(ValueLayout.JAVA_LONG, 0L, value);
    }

    /**
     * Offset, in bytes, to the {@code DISPLAYCONFIG_RATIONAL hSyncFreq;} struct member
     */
    public static long hSyncFreq$offset() {
        return 8L;
    }

    /**
     * Segment containing address and size of the {@code DISPLAYCONFIG_RATIONAL hSyncFreq;} struct member
     * @param source Struct segment
     * @return {@code DISPLAYCONFIG_RATIONAL hSyncFreq;}
     */
    public static MemorySegment hSyncFreq(MemorySegment source) {
        return source.asSlice(8L, 8L, 4L);
    }

    /**
     * Copy the specified value to the {@code DISPLAYCONFIG_RATIONAL hSyncFreq;} struct member
     * @param source Struct segment
     * @param value {@code DISPLAYCONFIG_RATIONAL hSyncFreq;}
     */
    public static void hSyncFreq(MemorySegment source, MemorySegment value) {
        MemorySegment.copy(value, 0L, source, 8L, 8L);
    }

    /**
     * Offset, in bytes, to the {@code DISPLAYCONFIG_RATIONAL vSyncFreq;} struct member
     */
    public static long vSyncFreq$offset() {
        return 16L;
    }

    /**
     * Segment containing address and size of the {@code DISPLAYCONFIG_RATIONAL vSyncFreq;} struct member
     * @param source Struct segment
     * @return {@code DISPLAYCONFIG_RATIONAL vSyncFreq;}
     */
    public static MemorySegment vSyncFreq(MemorySegment source) {
        return source.asSlice(16L, 8L, 4L);
    }

    /**
     * Copy the specified value to the {@code DISPLAYCONFIG_RATIONAL vSyncFreq;} struct member
     * @param source Struct segment
     * @param value {@code DISPLAYCONFIG_RATIONAL vSyncFreq;}
     */
    public static void vSyncFreq(MemorySegment source, MemorySegment value) {
        MemorySegment.copy(value, 0L, source, 16L, 8L);
    }


    /**
     * Offset, in bytes, to the {@code DISPLAYCONFIG_2DREGION activeSize;} struct member
     */
    public static long activeSize$offset() {
        return 24L;
    }

    /**
     * Segment containing address and size of the {@code DISPLAYCONFIG_2DREGION activeSize;} struct member
     * @param source Struct segment
     * @return {@code DISPLAYCONFIG_2DREGION activeSize;}
     */
    public static MemorySegment activeSize(MemorySegment source) {
        return source.asSlice(24L, 8L, 4L);
    }

    /**
     * Copy the specified value to the {@code DISPLAYCONFIG_2DREGION activeSize;} struct member
     * @param source Struct segment
     * @param value {@code DISPLAYCONFIG_2DREGION activeSize;}
     */
    public static void activeSize(MemorySegment source, MemorySegment value) {
        MemorySegment.copy(value, 0L, source, 24L, 8L);
    }


    /**
     * Offset, in bytes, to the {@code DISPLAYCONFIG_2DREGION totalSize;} struct member
     */
    public static long totalSize$offset() {
        return 32L;
    }

    /**
     * Segment containing address and size of the {@code DISPLAYCONFIG_2DREGION totalSize;} struct member
     * @param source Struct segment
     * @return {@code DISPLAYCONFIG_2DREGION totalSize;}
     */
    public static MemorySegment totalSize(MemorySegment source) {
        return source.asSlice(32L, 8L, 4L);
    }

    /**
     * Copy the specified value to the {@code DISPLAYCONFIG_2DREGION totalSize;} struct member
     * @param source Struct segment
     * @param value {@code DISPLAYCONFIG_2DREGION totalSize;}
     */
    public static void totalSize(MemorySegment source, MemorySegment value) {
        MemorySegment.copy(value, 0L, source, 32L, 8L);
    }

    public static long AdditionalSignalInfo__bitfield1$offset() {
        return 40L;
    }

    public static int AdditionalSignalInfo__bitfield1(MemorySegment source) {
        return source.get(ValueLayout.JAVA_INT, 40L);
    }

    public static void AdditionalSignalInfo__bitfield1(MemorySegment source, int value) {
        source.set(ValueLayout.JAVA_INT, 40L, value);
    }

    // Shares its storage with AdditionalSignalInfo through the union
    public static long videoStandard$offset() {
        return 40L;
    }

    public static int videoStandard(MemorySegment source) {
        return source.get(ValueLayout.JAVA_INT, 40L);
    }

    public static void videoStandard(MemorySegment source, int value) {
        source.set(ValueLayout.JAVA_INT, 40L, value);
    }

    public static long scanLineOrdering$offset() {
        return 44L;
    }

    public static int scanLineOrdering(MemorySegment source) {
        return source.get(ValueLayout.JAVA_INT, 44L);
    }

    public static void scanLineOrdering(MemorySegment source, int value) {
        source.set(ValueLayout.JAVA_INT, 44L, value);
    }

}
