package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/// {@snippet lang = c :
/// struct D3D11_UNORDERED_ACCESS_VIEW_DESC {
///     DXGI_FORMAT Format;                               // offset = 0, size = 4 (0x4)
///     D3D11_UAV_DIMENSION ViewDimension;                // offset = 4, size = 4 (0x4)
///     union {
///         D3D11_BUFFER_UAV Buffer;                      // offset = 8, size = 12 (0xc)
///         D3D11_TEX1D_UAV Texture1D;                    // offset = 8, size = 4 (0x4)
///         D3D11_TEX1D_ARRAY_UAV Texture1DArray;         // offset = 8, size = 12 (0xc)
///         D3D11_TEX2D_UAV Texture2D;                    // offset = 8, size = 4 (0x4)
///         D3D11_TEX2D_ARRAY_UAV Texture2DArray;         // offset = 8, size = 12 (0xc)
///         D3D11_TEX3D_UAV Texture3D;                    // offset = 8, size = 12 (0xc)
///     };                                                
/// }
/// }
public class D3D11_UNORDERED_ACCESS_VIEW_DESC {

    private D3D11_UNORDERED_ACCESS_VIEW_DESC() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
          ValueLayout.JAVA_INT.withName("Format"),
          ValueLayout.JAVA_INT.withName("ViewDimension"),
          MemoryLayout.unionLayout(
              D3D11_BUFFER_UAV.layout().withName("Buffer"),
              D3D11_TEX1D_UAV.layout().withName("Texture1D"),
              D3D11_TEX1D_ARRAY_UAV.layout().withName("Texture1DArray"),
              D3D11_TEX2D_UAV.layout().withName("Texture2D"),
              D3D11_TEX2D_ARRAY_UAV.layout().withName("Texture2DArray"),
              D3D11_TEX3D_UAV.layout().withName("Texture3D")
          )
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * Size (in bytes) of this struct
     */
    public static long sizeof() { return layout().byteSize(); }
    private static final long Format$OFFSET = 0;
    /**
     * Getter for {@code DXGI_FORMAT Format}
     */
    public static int Format(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, Format$OFFSET);
    }
    /**
     * Setter for {@code DXGI_FORMAT Format}
     */
    public static void Format(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, Format$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long Format$offset() { return Format$OFFSET; }
    private static final long ViewDimension$OFFSET = 4;
    /**
     * Getter for {@code D3D11_UAV_DIMENSION ViewDimension}
     */
    public static int ViewDimension(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, ViewDimension$OFFSET);
    }
    /**
     * Setter for {@code D3D11_UAV_DIMENSION ViewDimension}
     */
    public static void ViewDimension(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, ViewDimension$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long ViewDimension$offset() { return ViewDimension$OFFSET; }
    private static final long Buffer$OFFSET = 8;
    private static final long Texture1D$OFFSET = 8;
    private static final long Texture1DArray$OFFSET = 8;
    private static final long Texture2D$OFFSET = 8;
    private static final long Texture2DArray$OFFSET = 8;
    private static final long Texture3D$OFFSET = 8;
    /**
     * Slice for {@code D3D11_BUFFER_UAV Buffer}
     */
    public static MemorySegment Buffer(MemorySegment union) {
        return union.asSlice(Buffer$OFFSET, D3D11_BUFFER_UAV.sizeof(), D3D11_BUFFER_UAV.layout().byteAlignment());
    }
    /**
     * Copy from {@code src} to field {@code D3D11_BUFFER_UAV Buffer} in {@code dest}
     */
    public static void Buffer(MemorySegment dest, MemorySegment src) {
        MemorySegment.copy(src, 0L, dest, Buffer$OFFSET, D3D11_BUFFER_UAV.sizeof());
    }
    /**
     * The offset of this union field
     */
    public static long Buffer$offset() { return Buffer$OFFSET; }
    /**
     * Slice for {@code D3D11_TEX1D_UAV Texture1D}
     */
    public static MemorySegment Texture1D(MemorySegment union) {
        return union.asSlice(Texture1D$OFFSET, D3D11_TEX1D_UAV.sizeof(), D3D11_TEX1D_UAV.layout().byteAlignment());
    }
    /**
     * Copy from {@code src} to field {@code D3D11_TEX1D_UAV Texture1D} in {@code dest}
     */
    public static void Texture1D(MemorySegment dest, MemorySegment src) {
        MemorySegment.copy(src, 0L, dest, Texture1D$OFFSET, D3D11_TEX1D_UAV.sizeof());
    }
    /**
     * The offset of this union field
     */
    public static long Texture1D$offset() { return Texture1D$OFFSET; }
    /**
     * Slice for {@code D3D11_TEX1D_ARRAY_UAV Texture1DArray}
     */
    public static MemorySegment Texture1DArray(MemorySegment union) {
        return union.asSlice(Texture1DArray$OFFSET, D3D11_TEX1D_ARRAY_UAV.sizeof(), D3D11_TEX1D_ARRAY_UAV.layout().byteAlignment());
    }
    /**
     * Copy from {@code src} to field {@code D3D11_TEX1D_ARRAY_UAV Texture1DArray} in {@code dest}
     */
    public static void Texture1DArray(MemorySegment dest, MemorySegment src) {
        MemorySegment.copy(src, 0L, dest, Texture1DArray$OFFSET, D3D11_TEX1D_ARRAY_UAV.sizeof());
    }
    /**
     * The offset of this union field
     */
    public static long Texture1DArray$offset() { return Texture1DArray$OFFSET; }
    /**
     * Slice for {@code D3D11_TEX2D_UAV Texture2D}
     */
    public static MemorySegment Texture2D(MemorySegment union) {
        return union.asSlice(Texture2D$OFFSET, D3D11_TEX2D_UAV.sizeof(), D3D11_TEX2D_UAV.layout().byteAlignment());
    }
    /**
     * Copy from {@code src} to field {@code D3D11_TEX2D_UAV Texture2D} in {@code dest}
     */
    public static void Texture2D(MemorySegment dest, MemorySegment src) {
        MemorySegment.copy(src, 0L, dest, Texture2D$OFFSET, D3D11_TEX2D_UAV.sizeof());
    }
    /**
     * The offset of this union field
     */
    public static long Texture2D$offset() { return Texture2D$OFFSET; }
    /**
     * Slice for {@code D3D11_TEX2D_ARRAY_UAV Texture2DArray}
     */
    public static MemorySegment Texture2DArray(MemorySegment union) {
        return union.asSlice(Texture2DArray$OFFSET, D3D11_TEX2D_ARRAY_UAV.sizeof(), D3D11_TEX2D_ARRAY_UAV.layout().byteAlignment());
    }
    /**
     * Copy from {@code src} to field {@code D3D11_TEX2D_ARRAY_UAV Texture2DArray} in {@code dest}
     */
    public static void Texture2DArray(MemorySegment dest, MemorySegment src) {
        MemorySegment.copy(src, 0L, dest, Texture2DArray$OFFSET, D3D11_TEX2D_ARRAY_UAV.sizeof());
    }
    /**
     * The offset of this union field
     */
    public static long Texture2DArray$offset() { return Texture2DArray$OFFSET; }
    /**
     * Slice for {@code D3D11_TEX3D_UAV Texture3D}
     */
    public static MemorySegment Texture3D(MemorySegment union) {
        return union.asSlice(Texture3D$OFFSET, D3D11_TEX3D_UAV.sizeof(), D3D11_TEX3D_UAV.layout().byteAlignment());
    }
    /**
     * Copy from {@code src} to field {@code D3D11_TEX3D_UAV Texture3D} in {@code dest}
     */
    public static void Texture3D(MemorySegment dest, MemorySegment src) {
        MemorySegment.copy(src, 0L, dest, Texture3D$OFFSET, D3D11_TEX3D_UAV.sizeof());
    }
    /**
     * The offset of this union field
     */
    public static long Texture3D$offset() { return Texture3D$OFFSET; }
    /**
     * Allocate a segment of size {@code D3D11_UNORDERED_ACCESS_VIEW_DESC.sizeof()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(layout());
    }
    public static MemorySegment elementAsSlice(MemorySegment array, long index) {
        return array.asSlice(sizeof() * index, sizeof());
    }
    public static MemorySegment allocateArray(long len, SegmentAllocator allocator) {
        return allocator.allocate(sizeof() * len, layout().byteAlignment());
    }
}
