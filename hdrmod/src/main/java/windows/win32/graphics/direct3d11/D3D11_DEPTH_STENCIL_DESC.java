package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * Depth-stencil state description.
 */
public class D3D11_DEPTH_STENCIL_DESC {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("DepthEnable"),
        ValueLayout.JAVA_INT.withName("DepthWriteMask"),
        ValueLayout.JAVA_INT.withName("DepthFunc"),
        ValueLayout.JAVA_INT.withName("StencilEnable"),
        ValueLayout.JAVA_BYTE.withName("StencilReadMask"),
        ValueLayout.JAVA_BYTE.withName("StencilWriteMask"),
    MemoryLayout.paddingLayout(2),
        D3D11_DEPTH_STENCILOP_DESC.layout().withName("FrontFace"),
        D3D11_DEPTH_STENCILOP_DESC.layout().withName("BackFace")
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
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("DepthEnable"))}
     */
    public static long DepthEnable$offset() { return 0L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * BOOL DepthEnable
     * }
     */
    public static int DepthEnable(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 0L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * BOOL DepthEnable
     * }
     */
    public static void DepthEnable(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 0L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("DepthWriteMask"))}
     */
    public static long DepthWriteMask$offset() { return 4L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_DEPTH_WRITE_MASK DepthWriteMask
     * }
     */
    public static int DepthWriteMask(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 4L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * D3D11_DEPTH_WRITE_MASK DepthWriteMask
     * }
     */
    public static void DepthWriteMask(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 4L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("DepthFunc"))}
     */
    public static long DepthFunc$offset() { return 8L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_COMPARISON_FUNC DepthFunc
     * }
     */
    public static int DepthFunc(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 8L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * D3D11_COMPARISON_FUNC DepthFunc
     * }
     */
    public static void DepthFunc(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 8L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("StencilEnable"))}
     */
    public static long StencilEnable$offset() { return 12L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * BOOL StencilEnable
     * }
     */
    public static int StencilEnable(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 12L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * BOOL StencilEnable
     * }
     */
    public static void StencilEnable(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 12L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("StencilReadMask"))}
     */
    public static long StencilReadMask$offset() { return 16L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT8 StencilReadMask
     * }
     */
    public static byte StencilReadMask(MemorySegment struct) { return struct.get(ValueLayout.JAVA_BYTE, 16L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT8 StencilReadMask
     * }
     */
    public static void StencilReadMask(MemorySegment struct, byte fieldValue) { struct.set(ValueLayout.JAVA_BYTE, 16L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("StencilWriteMask"))}
     */
    public static long StencilWriteMask$offset() { return 17L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT8 StencilWriteMask
     * }
     */
    public static byte StencilWriteMask(MemorySegment struct) { return struct.get(ValueLayout.JAVA_BYTE, 17L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT8 StencilWriteMask
     * }
     */
    public static void StencilWriteMask(MemorySegment struct, byte fieldValue) { struct.set(ValueLayout.JAVA_BYTE, 17L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("FrontFace"))}
     */
    public static long FrontFace$offset() { return 20L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_DEPTH_STENCILOP_DESC FrontFace
     * }
     */
    public static MemorySegment FrontFace(MemorySegment struct) { return struct.asSlice(20L, 16L, 4L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * D3D11_DEPTH_STENCILOP_DESC FrontFace
     * }
     */
    public static void FrontFace(MemorySegment struct, MemorySegment fieldValue) { MemorySegment.copy(fieldValue, 0L, struct, 20L, 16L); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("BackFace"))}
     */
    public static long BackFace$offset() { return 36L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_DEPTH_STENCILOP_DESC BackFace
     * }
     */
    public static MemorySegment BackFace(MemorySegment struct) { return struct.asSlice(36L, 16L, 4L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * D3D11_DEPTH_STENCILOP_DESC BackFace
     * }
     */
    public static void BackFace(MemorySegment struct, MemorySegment fieldValue) { MemorySegment.copy(fieldValue, 0L, struct, 36L, 16L); }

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

    private D3D11_DEPTH_STENCIL_DESC() {}
}
