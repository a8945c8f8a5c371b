package windows.win32.graphics.direct3d11;

/**
 * Defines a 3D box. This is used to describe a portion of a subresource.
 *
 * <b>Syntax</b>
 *
 * {@snippet lang=c :
 * typedef struct D3D11_BOX {
 *   UINT left;
 *   UINT top;
 *   UINT front;
 *   UINT right;
 *   UINT bottom;
 *   UINT back;
 * } D3D11_BOX;
 * }
 */
public class D3D11_BOX {

    private static final java.lang.foreign.GroupLayout LAYOUT = java.lang.foreign.MemoryLayout.structLayout(
            java.lang.foreign.ValueLayout.JAVA_INT.withName("left"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("top"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("front"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("right"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("bottom"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("back"));

    /**
     * The layout of this {@code struct} type.
     */
    public static java.lang.foreign.GroupLayout layout() {
        return LAYOUT;
    }

    /**
     * The size (in bytes) of this {@code struct} type.
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT left
     * }
     */
    public static long left$offset() { return 0L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT left
     * }
     */
    public static int left(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 0L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT left
     * }
     */
    public static void left(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 0L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT top
     * }
     */
    public static long top$offset() { return 4L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT top
     * }
     */
    public static int top(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT top
     * }
     */
    public static void top(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 4L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT front
     * }
     */
    public static long front$offset() { return 8L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT front
     * }
     */
    public static int front(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 8L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT front
     * }
     */
    public static void front(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 8L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT right
     * }
     */
    public static long right$offset() { return 12L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT right
     * }
     */
    public static int right(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 12L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT right
     * }
     */
    public static void right(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 12L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT bottom
     * }
     */
    public static long bottom$offset() { return 16L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT bottom
     * }
     */
    public static int bottom(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 16L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT bottom
     * }
     */
    public static void bottom(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 16L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT back
     * }
     */
    public static long back$offset() { return 20L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT back
     * }
     */
    public static int back(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 20L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT back
     * }
     */
    public static void back(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 20L, fieldValue);
    }

    /**
     * Allocates one {@code struct} of this type.
     */
    public static java.lang.foreign.MemorySegment allocate(java.lang.foreign.SegmentAllocator allocator) {
        return allocator.allocate(layout());
    }

    /**
     * Obtains a slice of {@code arrayParam} which selects the array element at {@code index}.
     * The returned segment has address {@code arrayParam.address() + index * layout().byteSize()}
     */
    public static java.lang.foreign.MemorySegment elementAsSlice(java.lang.foreign.MemorySegment arrayParam, long index) {
        return arrayParam.asSlice(layout().byteSize() * index, layout().byteSize());
    }

    /**
     * Allocates an array of this {@code struct} type of size {@code elementCount}
     */
    public static java.lang.foreign.MemorySegment allocateArray(long elementCount, java.lang.foreign.SegmentAllocator allocator) {
        return allocator.allocate(layout(), elementCount);
    }

    private D3D11_BOX() {
    }
}
