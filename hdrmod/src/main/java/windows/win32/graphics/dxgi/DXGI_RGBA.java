package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class DXGI_RGBA {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_FLOAT.withName("r"),
        ValueLayout.JAVA_FLOAT.withName("g"),
        ValueLayout.JAVA_FLOAT.withName("b"),
        ValueLayout.JAVA_FLOAT.withName("a")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    private static final long r$OFFSET = 0;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * float r
     * }
     */
    public static float r(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, r$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * float r
     * }
     */
    public static void r(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, r$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * float r
     * }
     */
    public static long r$offset() {
        return r$OFFSET;
    }

    private static final long g$OFFSET = 4;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * float g
     * }
     */
    public static float g(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, g$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * float g
     * }
     */
    public static void g(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, g$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * float g
     * }
     */
    public static long g$offset() {
        return g$OFFSET;
    }

    private static final long b$OFFSET = 8;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * float b
     * }
     */
    public static float b(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, b$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * float b
     * }
     */
    public static void b(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, b$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * float b
     * }
     */
    public static long b$offset() {
        return b$OFFSET;
    }

    private static final long a$OFFSET = 12;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * float a
     * }
     */
    public static float a(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, a$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * float a
     * }
     */
    public static void a(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, a$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * float a
     * }
     */
    public static long a$offset() {
        return a$OFFSET;
    }

    /**
     * Allocate a new instance of {@code DXGI_RGBA}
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
        return 16L;
    }

    private DXGI_RGBA() {
    }
}
