package windows.win32.graphics.direct3d11;

/**
 * Describes a buffer resource.
 *
 * <b>Syntax</b>
 *
 * {@snippet lang=c :
 * typedef struct D3D11_BUFFER_DESC {
 *   UINT       ByteWidth;
 *   D3D11_USAGE Usage;
 *   UINT       BindFlags;
 *   UINT       CPUAccessFlags;
 *   UINT       MiscFlags;
 *   UINT       StructureByteStride;
 * } D3D11_BUFFER_DESC;
 * }
 */
public class D3D11_BUFFER_DESC {

    private static final java.lang.foreign.GroupLayout LAYOUT = java.lang.foreign.MemoryLayout.structLayout(
            java.lang.foreign.ValueLayout.JAVA_INT.withName("ByteWidth"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("Usage"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("BindFlags"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("CPUAccessFlags"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("MiscFlags"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("StructureByteStride"));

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
     * UINT ByteWidth
     * }
     */
    public static long ByteWidth$offset() { return 0L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT ByteWidth
     * }
     */
    public static int ByteWidth(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 0L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT ByteWidth
     * }
     */
    public static void ByteWidth(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 0L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * D3D11_USAGE Usage
     * }
     */
    public static long Usage$offset() { return 4L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_USAGE Usage
     * }
     */
    public static int Usage(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * D3D11_USAGE Usage
     * }
     */
    public static void Usage(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 4L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT BindFlags
     * }
     */
    public static long BindFlags$offset() { return 8L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT BindFlags
     * }
     */
    public static int BindFlags(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 8L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT BindFlags
     * }
     */
    public static void BindFlags(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 8L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT CPUAccessFlags
     * }
     */
    public static long CPUAccessFlags$offset() { return 12L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT CPUAccessFlags
     * }
     */
    public static int CPUAccessFlags(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 12L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT CPUAccessFlags
     * }
     */
    public static void CPUAccessFlags(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 12L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT MiscFlags
     * }
     */
    public static long MiscFlags$offset() { return 16L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT MiscFlags
     * }
     */
    public static int MiscFlags(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 16L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT MiscFlags
     * }
     */
    public static void MiscFlags(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 16L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * UINT StructureByteStride
     * }
     */
    public static long StructureByteStride$offset() { return 20L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT StructureByteStride
     * }
     */
    public static int StructureByteStride(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 20L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT StructureByteStride
     * }
     */
    public static void StructureByteStride(java.lang.foreign.MemorySegment struct, int fieldValue) {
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

    private D3D11_BUFFER_DESC() {
    }
}
