package windows.win32.graphics.direct3d11;

/**
 * Specifies the elements of a buffer resource to use in a render-target view.
 *
 * <b>Syntax</b>
 *
 * {@snippet lang=c :
 * typedef struct D3D11_BUFFER_RTV {
 *   union {
 *     UINT FirstElement;
 *     UINT ElementOffset;
 *   };
 *   union {
 *     UINT NumElements;
 *     UINT ElementWidth;
 *   };
 * } D3D11_BUFFER_RTV;
 * }
 */
public class D3D11_BUFFER_RTV {

    private static final java.lang.foreign.GroupLayout LAYOUT = java.lang.foreign.MemoryLayout.structLayout(
            java.lang.foreign.MemoryLayout.unionLayout(
                    java.lang.foreign.ValueLayout.JAVA_INT.withName("FirstElement"),
                    java.lang.foreign.ValueLayout.JAVA_INT.withName("ElementOffset")),
            java.lang.foreign.MemoryLayout.unionLayout(
                    java.lang.foreign.ValueLayout.JAVA_INT.withName("NumElements"),
                    java.lang.foreign.ValueLayout.JAVA_INT.withName("ElementWidth")));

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
     * UINT FirstElement
     * }
     */
    public static long FirstElement$offset() { return 0L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT FirstElement
     * }
     */
    public static int FirstElement(java.lang.foreign.MemorySegment union) {
        return union.get(java.lang.foreign.ValueLayout.JAVA_INT, 0L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT FirstElement
     * }
     */
    public static void FirstElement(java.lang.foreign.MemorySegment union, int fieldValue) {
        union.set(java.lang.foreign.ValueLayout.JAVA_INT, 0L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT ElementOffset
     * }
     */
    public static long ElementOffset$offset() { return 0L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT ElementOffset
     * }
     */
    public static int ElementOffset(java.lang.foreign.MemorySegment union) {
        return union.get(java.lang.foreign.ValueLayout.JAVA_INT, 0L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT ElementOffset
     * }
     */
    public static void ElementOffset(java.lang.foreign.MemorySegment union, int fieldValue) {
        union.set(java.lang.foreign.ValueLayout.JAVA_INT, 0L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT NumElements
     * }
     */
    public static long NumElements$offset() { return 4L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT NumElements
     * }
     */
    public static int NumElements(java.lang.foreign.MemorySegment union) {
        return union.get(java.lang.foreign.ValueLayout.JAVA_INT, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT NumElements
     * }
     */
    public static void NumElements(java.lang.foreign.MemorySegment union, int fieldValue) {
        union.set(java.lang.foreign.ValueLayout.JAVA_INT, 4L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT ElementWidth
     * }
     */
    public static long ElementWidth$offset() { return 4L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT ElementWidth
     * }
     */
    public static int ElementWidth(java.lang.foreign.MemorySegment union) {
        return union.get(java.lang.foreign.ValueLayout.JAVA_INT, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT ElementWidth
     * }
     */
    public static void ElementWidth(java.lang.foreign.MemorySegment union, int fieldValue) {
        union.set(java.lang.foreign.ValueLayout.JAVA_INT, 4L, fieldValue);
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

    private D3D11_BUFFER_RTV() {
    }
}
