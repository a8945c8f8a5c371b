package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.POINT;

public class DXGI_OUTDUPL_POINTER_POSITION {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        POINT.layout().withName("Position"),
        ValueLayout.JAVA_INT.withName("Visible")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    private static final long Position$OFFSET = 0;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * POINT Position
     * }
     */
    public static long Position$offset() {
        return Position$OFFSET;
    }

    private static final long Visible$OFFSET = 8;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * BOOL Visible
     * }
     */
    public static int Visible(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, Visible$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * BOOL Visible
     * }
     */
    public static void Visible(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, Visible$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * BOOL Visible
     * }
     */
    public static long Visible$offset() {
        return Visible$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * POINT Position
     * }
     */
    public static MemorySegment Position(MemorySegment struct) {
        return struct.asSlice(Position$OFFSET, 8L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * POINT Position
     * }
     */
    public static void Position(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, Position$OFFSET, 8L);
    }

    /**
     * Allocate a new instance of {@code DXGI_OUTDUPL_POINTER_POSITION}
     */
    public static MemorySegment allocate(SegmentAllocator alloc) {
        return alloc.allocate(sizeof(), 4L);
    }

    /**
     * Return element {@code index} of array {@code seg}
     */
    public static MemorySegment elementAsSlice(MemorySegment seg, long index) {
       return seg.asSlice(sizeof() * index, sizeof());
    }

    /**
     * Allocate a new array of size {@code size}
     */
    public static MemorySegment allocateArray(long size, SegmentAllocator alloc) {
        return alloc.allocate(sizeof() * size, 4L);
    }

    public static long sizeof() {
        return 12L;
    }

    private DXGI_OUTDUPL_POINTER_POSITION() {
    }
}
