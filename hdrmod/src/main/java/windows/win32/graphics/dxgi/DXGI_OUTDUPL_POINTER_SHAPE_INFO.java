package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.POINT;

public class DXGI_OUTDUPL_POINTER_SHAPE_INFO {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("Type"),
        ValueLayout.JAVA_INT.withName("Width"),
        ValueLayout.JAVA_INT.withName("Height"),
        ValueLayout.JAVA_INT.withName("Pitch"),
        POINT.layout().withName("HotSpot")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    private static final long Type$OFFSET = 0;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT Type
     * }
     */
    public static int Type(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, Type$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT Type
     * }
     */
    public static void Type(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, Type$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * UINT Type
     * }
     */
    public static long Type$offset() {
        return Type$OFFSET;
    }

    private static final long Width$OFFSET = 4;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT Width
     * }
     */
    public static int Width(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, Width$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT Width
     * }
     */
    public static void Width(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, Width$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * UINT Width
     * }
     */
    public static long Width$offset() {
        return Width$OFFSET;
    }

    private static final long Height$OFFSET = 8;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT Height
     * }
     */
    public static int Height(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, Height$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT Height
     * }
     */
    public static void Height(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, Height$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * UINT Height
     * }
     */
    public static long Height$offset() {
        return Height$OFFSET;
    }

    private static final long Pitch$OFFSET = 12;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT Pitch
     * }
     */
    public static int Pitch(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, Pitch$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT Pitch
     * }
     */
    public static void Pitch(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, Pitch$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * UINT Pitch
     * }
     */
    public static long Pitch$offset() {
        return Pitch$OFFSET;
    }

    private static final long HotSpot$OFFSET = 16;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * POINT HotSpot
     * }
     */
    public static long HotSpot$offset() {
        return HotSpot$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * POINT HotSpot
     * }
     */
    public static MemorySegment HotSpot(MemorySegment struct) {
        return struct.asSlice(HotSpot$OFFSET, 8L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * POINT HotSpot
     * }
     */
    public static void HotSpot(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, HotSpot$OFFSET, 8L);
    }

    /**
     * Allocate a new instance of {@code DXGI_OUTDUPL_POINTER_SHAPE_INFO}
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
        return 24L;
    }

    private DXGI_OUTDUPL_POINTER_SHAPE_INFO() {
    }
}
