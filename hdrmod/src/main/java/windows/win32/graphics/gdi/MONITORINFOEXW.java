package windows.win32.graphics.gdi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.SequenceLayout;
import java.lang.foreign.ValueLayout;

/**
 * {@snippet lang = c:
 * typedef struct tagMONITORINFOEXW {
 *     MONITORINFO monitorInfo;
 *     WCHAR szDevice[32];
 * } MONITORINFOEXW, *LPMONITORINFOEXW;
 *}
 */
public class MONITORINFOEXW {

    private MONITORINFOEXW() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        MONITORINFO.layout().withName("monitorInfo"),
        MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_SHORT).withName("szDevice")
    );

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    private static final GroupLayout monitorInfo$LAYOUT = (GroupLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("monitorInfo"));

    private static final long monitorInfo$OFFSET = 0;

    /**
     * Offset for field:
     * {@snippet lang = c :
     * MONITORINFO monitorInfo
     *}
     */
    public static final long monitorInfo$offset() {
        return monitorInfo$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * MONITORINFO monitorInfo
     *}
     */
    public static java.lang.foreign.MemorySegment monitorInfo(java.lang.foreign.MemorySegment struct) {
        return struct.asSlice(monitorInfo$OFFSET, monitorInfo$LAYOUT.byteSize(), 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * MONITORINFO monitorInfo
     *}
     */
    public static void monitorInfo(java.lang.foreign.MemorySegment struct, java.lang.foreign.MemorySegment fieldValue) {
        java.lang.foreign.MemorySegment.copy(fieldValue, 0L, struct, monitorInfo$OFFSET, monitorInfo$LAYOUT.byteSize());
    }

    private static final SequenceLayout szDevice$LAYOUT = (SequenceLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("szDevice"));

    private static final long szDevice$OFFSET = 40;

    /**
     * Offset for field:
     * {@snippet lang = c :
     * WCHAR szDevice[32]
     *}
     */
    public static final long szDevice$offset() {
        return szDevice$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * WCHAR szDevice[32]
     *}
     */
    public static java.lang.foreign.MemorySegment szDevice(java.lang.foreign.MemorySegment struct) {
        return struct.asSlice(szDevice$OFFSET, szDevice$LAYOUT.byteSize(), 2L);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * WCHAR szDevice[32]
     *}
     */
    public static void szDevice(java.lang.foreign.MemorySegment struct, java.lang.foreign.MemorySegment fieldValue) {
        java.lang.foreign.MemorySegment.copy(fieldValue, 0L, struct, szDevice$OFFSET, szDevice$LAYOUT.byteSize());
    }


    /**
     * Size of the layout for {@link MONITORINFOEXW}.
     */
    public static long sizeof() {
        return $LAYOUT.byteSize();
    }

    /**
     * Constructs a {@link MemorySegment} of the same size as the native {@link MONITORINFOEXW}
     * allocated with the given allocator {@code allocator}.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate($LAYOUT);
    }

    /**
     * Get a slice of the {@link MONITORINFOEXW} array at {@code index} from
     * {@code arraySegment}.
     */
    public static MemorySegment elementAsSlice(MemorySegment arraySegment, long index) {
        return arraySegment.asSlice(sizeof() * index, sizeof());
    }

    /**
     * Constructs a {@link MemorySegment} of an array with {@code elementCount} elements of the same size
     * as the native {@link MONITORINFOEXW} allocated with the given allocator {@code allocator}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        long size = elementCount * sizeof();
        return allocator.allocate(size, $LAYOUT.byteAlignment());
    }

}
