package windows.win32.graphics.direct3d11;

/**
 * Describes the raw buffer type to access in a shader-resource view.
 *
 * <b>Syntax</b>
 *
 * {@snippet lang=c :
 * typedef struct D3D11_BUFFEREX_SRV {
 *   UINT FirstElement;
 *   UINT NumElements;
 *   UINT Flags;
 * } D3D11_BUFFEREX_SRV;
 * }
 */
public class D3D11_BUFFEREX_SRV {

    private static final java.lang.foreign.GroupLayout LAYOUT = java.lang.foreign.MemoryLayout.structLayout(
            java.lang.foreign.ValueLayout.JAVA_INT.withName("FirstElement"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("NumElements"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("Flags"));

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
    public static int FirstElement(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 0L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT FirstElement
     * }
     */
    public static void FirstElement(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 0L, fieldValue);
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
    public static int NumElements(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT NumElements
     * }
     */
    public static void NumElements(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 4L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT Flags
     * }
     */
    public static long Flags$offset() { return 8L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT Flags
     * }
     */
    public static int Flags(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 8L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT Flags
     * }
     */
    public static void Flags(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 8L, fieldValue);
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

    private D3D11_BUFFEREX_SRV() {
    }
}
