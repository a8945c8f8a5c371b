package windows.win32.devices.display;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * {@snippet lang=c :
 * struct DISPLAYCONFIG_RATIONAL {
 *     uint32_t Numerator;
 *     uint32_t Denominator;
 * }
 * }
 */
public class DISPLAYCONFIG_RATIONAL {

    private DISPLAYCONFIG_RATIONAL() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("Numerator"),
        ValueLayout.JAVA_INT.withName("Denominator")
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
        return 8L;
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t Numerator
     * }
     */
    public static long Numerator$offset() {
        return 0L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t Numerator
     * }
     */
    public static int Numerator(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 0L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t Numerator
     * }
     */
    public static void Numerator(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 0L, fieldValue);
    }

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t Denominator
     * }
     */
    public static long Denominator$offset() {
        return 4L;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t Denominator
     * }
     */
    public static int Denominator(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t Denominator
     * }
     */
    public static void Denominator(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, 4L, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * sizeof()} and size {@code sizeof()}
     */
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(8L * index, 8L);
    }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(8L, 4L);
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(8L * elementCount, 4L);
    }
}
