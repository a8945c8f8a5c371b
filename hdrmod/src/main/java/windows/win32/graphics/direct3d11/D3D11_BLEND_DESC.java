package windows.win32.graphics.direct3d11;

/**
 * Describes the blend state.
 *
 * <b>Syntax</b>
 *
 * {@snippet lang=c :
 * typedef struct D3D11_BLEND_DESC {
 *   BOOL                     AlphaToCoverageEnable;
 *   BOOL                     IndependentBlendEnable;
 *   D3D11_RENDER_TARGET_BLEND_DESC RenderTarget[8];
 * } D3D11_BLEND_DESC;
 * }
 */
public class D3D11_BLEND_DESC {

    private static final java.lang.foreign.GroupLayout LAYOUT = java.lang.foreign.MemoryLayout.structLayout(
            java.lang.foreign.ValueLayout.JAVA_INT.withName("AlphaToCoverageEnable"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("IndependentBlendEnable"),
            java.lang.foreign.MemoryLayout.sequenceLayout(8, D3D11_RENDER_TARGET_BLEND_DESC.layout()).withName("RenderTarget"));

    /**
     * The layout of this {@code struct} type.
     */
    public static java.lang.foreign.GroupLayout layout() {
        return LAYOUT;
    }

    /**
     * The size (in bytes) of this {@code struct} type.
     */
    public static long sizeof() { return 264L; }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * BOOL AlphaToCoverageEnable
     * }
     */
    public static long AlphaToCoverageEnable$offset() { return 0L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * BOOL AlphaToCoverageEnable
     * }
     */
    public static int AlphaToCoverageEnable(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 0L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * BOOL AlphaToCoverageEnable
     * }
     */
    public static void AlphaToCoverageEnable(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 0L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * BOOL IndependentBlendEnable
     * }
     */
    public static long IndependentBlendEnable$offset() { return 4L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * BOOL IndependentBlendEnable
     * }
     */
    public static int IndependentBlendEnable(java.lang.foreign.MemorySegment struct) {
        return struct.get(java.lang.foreign.ValueLayout.JAVA_INT, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * BOOL IndependentBlendEnable
     * }
     */
    public static void IndependentBlendEnable(java.lang.foreign.MemorySegment struct, int fieldValue) {
        struct.set(java.lang.foreign.ValueLayout.JAVA_INT, 4L, fieldValue);
    }

    /**
     * Offset of field:
     * {@snippet lang=c :
     * D3D11_RENDER_TARGET_BLEND_DESC RenderTarget[8]
     * }
     */
    public static long RenderTarget$offset() { return 8L; }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_RENDER_TARGET_BLEND_DESC RenderTarget[8]
     * }
     */
    public static java.lang.foreign.MemorySegment RenderTarget(java.lang.foreign.MemorySegment struct) {
        return struct.asSlice(8L, 256L, 4L);
    }

    public static void RenderTarget(java.lang.foreign.MemorySegment struct, java.lang.foreign.MemorySegment fieldValue) {
        java.lang.foreign.MemorySegment.copy(fieldValue, 0L, struct, 8L, 256L);
    }

    /**
     * Allocates one {@code struct} of this type.
     */
    public static java.lang.foreign.MemorySegment allocate(java.lang.foreign.SegmentAllocator allocator) {
        return allocator.allocate(264L, 4L);
    }

    /**
     * Obtains a slice of {@code arrayParam} which selects the array element at {@code index}.
     * The returned segment has address {@code arrayParam.address() + index * sizeof()}
     */
    public static java.lang.foreign.MemorySegment elementAsSlice(java.lang.foreign.MemorySegment arrayParam, long index) {
        return arrayParam.asSlice(264L * index, 264L);
    }

    /**
     * Allocates an array of this {@code struct} type of size {@code elementCount}
     */
    public static java.lang.foreign.MemorySegment allocateArray(long elementCount, java.lang.foreign.SegmentAllocator allocator) {
        return allocator.allocate(264L * elementCount, 4L);
    }

    private D3D11_BLEND_DESC() {
    }
}
