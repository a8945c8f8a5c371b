package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * Depth-stencil operations.
 */
public class D3D11_DEPTH_STENCILOP_DESC {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("StencilFailOp"),
        ValueLayout.JAVA_INT.withName("StencilDepthFailOp"),
        ValueLayout.JAVA_INT.withName("StencilPassOp"),
        ValueLayout.JAVA_INT.withName("StencilFunc")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }
    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("StencilFailOp"))}
     */
    public static long StencilFailOp$offset() { return 0L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_STENCIL_OP StencilFailOp
     * }
     */
    public static int StencilFailOp(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 0L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * D3D11_STENCIL_OP StencilFailOp
     * }
     */
    public static void StencilFailOp(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 0L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("StencilDepthFailOp"))}
     */
    public static long StencilDepthFailOp$offset() { return 4L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_STENCIL_OP StencilDepthFailOp
     * }
     */
    public static int StencilDepthFailOp(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 4L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * D3D11_STENCIL_OP StencilDepthFailOp
     * }
     */
    public static void StencilDepthFailOp(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 4L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("StencilPassOp"))}
     */
    public static long StencilPassOp$offset() { return 8L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_STENCIL_OP StencilPassOp
     * }
     */
    public static int StencilPassOp(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 8L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * D3D11_STENCIL_OP StencilPassOp
     * }
     */
    public static void StencilPassOp(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 8L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("StencilFunc"))}
     */
    public static long StencilFunc$offset() { return 12L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_COMPARISON_FUNC StencilFunc
     * }
     */
    public static int StencilFunc(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 12L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * D3D11_COMPARISON_FUNC StencilFunc
     * }
     */
    public static void StencilFunc(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 12L, fieldValue); }

    /**
     * Obtains a slice of {@code arrayParam} which selects the array element at {@code index}.
     * The returned segment has address {@code arrayParam.address() + index * layout().byteSize()}
     * and size {@code layout().byteSize()}
     */
    public static MemorySegment elementAsSlice(MemorySegment arrayParam, long index) {
        return arrayParam.asSlice(layout().byteSize() * index, layout().byteSize());
    }

    /**
     * Allocate a segment holding one struct using {@code allocator}.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    private D3D11_DEPTH_STENCILOP_DESC() {}
}
