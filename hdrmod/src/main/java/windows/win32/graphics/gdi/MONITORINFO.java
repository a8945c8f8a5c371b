package windows.win32.graphics.gdi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.RECT;

/**
 * {@snippet lang = c:
 * typedef struct {
 *     DWORD   cbSize;
 *     RECT    rcMonitor;
 *     RECT    rcWork;
 *     DWORD   dwFlags;
 * } MONITORINFO, *LPMONITORINFO;
 *}
 */
public class MONITORINFO {

    private MONITORINFO() {
        // Should not be called directly
    }
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("cbSize"),
        RECT.layout().withName("rcMonitor"),
        RECT.layout().withName("rcWork"),
        ValueLayout.JAVA_INT.withName("dwFlags")
    );

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }
    private static final ValueLayout.OfInt cbSize$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("cbSize"));

    private static final long cbSize$OFFSET = 0;

    /**
     * Offset for field:
     * {@snippet lang = c :
     * DWORD cbSize
     *}
     */
    public static final long cbSize$offset() {
        return cbSize$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * DWORD cbSize
     *}
     */
    public static int cbSize(java.lang.foreign.MemorySegment struct) {
        return struct.get(cbSize$LAYOUT, cbSize$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * DWORD cbSize
     *}
     */
    public static void cbSize(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(cbSize$LAYOUT, cbSize$OFFSET, fieldValue);
    }

    private static final GroupLayout rcMonitor$LAYOUT = (GroupLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("rcMonitor"));

    private static final long rcMonitor$OFFSET = 4;

    /**
     * Offset for field:
     * {@snippet lang = c :
     * RECT rcMonitor
     *}
     */
    public static final long rcMonitor$offset() {
        return rcMonitor$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * RECT rcMonitor
     *}
     */
    public static java.lang.foreign.MemorySegment rcMonitor(java.lang.foreign.MemorySegment struct) {
        return struct.asSlice(rcMonitor$OFFSET, rcMonitor$LAYOUT.byteSize(), 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * RECT rcMonitor
     *}
     */
    public static void rcMonitor(java.lang.foreign.MemorySegment struct, java.lang.foreign.MemorySegment fieldValue) {
        java.lang.foreign.MemorySegment.copy(fieldValue, 0L, struct, rcMonitor$OFFSET, rcMonitor$LAYOUT.byteSize());
    }

    private static final GroupLayout rcWork$LAYOUT = (GroupLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("rcWork"));

    private static final long rcWork$OFFSET = 20;

    /**
     * Offset for field:
     * {@snippet lang = c :
     * RECT rcWork
     *}
     */
    public static final long rcWork$offset() {
        return rcWork$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * RECT rcWork
     *}
     */
    public static java.lang.foreign.MemorySegment rcWork(java.lang.foreign.MemorySegment struct) {
        return struct.asSlice(rcWork$OFFSET, rcWork$LAYOUT.byteSize(), 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * RECT rcWork
     *}
     */
    public static void rcWork(java.lang.foreign.MemorySegment struct, java.lang.foreign.MemorySegment fieldValue) {
        java.lang.foreign.MemorySegment.copy(fieldValue, 0L, struct, rcWork$OFFSET, rcWork$LAYOUT.byteSize());
    }

    private static final ValueLayout.OfInt dwFlags$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("dwFlags"));

    private static final long dwFlags$OFFSET = 36;

    /**
     * Offset for field:
     * {@snippet lang = c :
     * DWORD dwFlags
     *}
     */
    public static final long dwFlags$offset() {
        return dwFlags$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c :
     * DWORD dwFlags
     *}
     */
    public static int dwFlags(MemorySegment struct) {
        return struct.get(dwFlags$LAYOUT, dwFlags$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c :
     * DWORD dwFlags
     *}
     */
    public static void dwFlags(MemorySegment struct, int fieldValue) {
        struct.set(dwFlags$LAYOUT, dwFlags$OFFSET, fieldValue);
    }


    /**
     * Size of the layout for {@link MONITORINFO}.
     */
    public static long sizeof() {
        return $LAYOUT.byteSize();
    }

    /**
     * Constructs a {@link MemorySegment} of the same size as the native {@link MONITORINFO}
     * allocated with the given allocator {@code allocator}, with {@code cbSize} set to the struct size.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        MemorySegment seg = allocator.allocate($LAYOUT);
        cbSize(seg, (int) sizeof());
        return seg;
    }

    /**
     * Get a slice of the {@link MONITORINFO} array at {@code index} from
     * {@code arraySegment}.
     */
    public static MemorySegment elementAsSlice(MemorySegment arraySegment, long index) {
        return arraySegment.asSlice(sizeof() * index, sizeof());
    }

    /**
     * Constructs a {@link MemorySegment} of an array with {@code elementCount} elements of the same size
     * as the native {@link MONITORINFO} allocated with the given allocator {@code allocator}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        long size = elementCount * sizeof();
        return allocator.allocate(size, $LAYOUT.byteAlignment());
    }

}
