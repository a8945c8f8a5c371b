package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/// {@snippet lang = c :
/// struct D3D11_VIEWPORT {
///     FLOAT TopLeftX;  // offset = 0, size = 4 (0x4)
///     FLOAT TopLeftY;  // offset = 4, size = 4 (0x4)
///     FLOAT Width;     // offset = 8, size = 4 (0x4)
///     FLOAT Height;    // offset = 12, size = 4 (0x4)
///     FLOAT MinDepth;  // offset = 16, size = 4 (0x4)
///     FLOAT MaxDepth;  // offset = 20, size = 4 (0x4)
/// }
/// }
public class D3D11_VIEWPORT {

    private D3D11_VIEWPORT() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
          ValueLayout.JAVA_FLOAT.withName("TopLeftX"),
          ValueLayout.JAVA_FLOAT.withName("TopLeftY"),
          ValueLayout.JAVA_FLOAT.withName("Width"),
          ValueLayout.JAVA_FLOAT.withName("Height"),
          ValueLayout.JAVA_FLOAT.withName("MinDepth"),
          ValueLayout.JAVA_FLOAT.withName("MaxDepth")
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
    private static final long TopLeftX$OFFSET = 0;
    /**
     * Getter for {@code FLOAT TopLeftX}
     */
    public static float TopLeftX(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, TopLeftX$OFFSET);
    }
    /**
     * Setter for {@code FLOAT TopLeftX}
     */
    public static void TopLeftX(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, TopLeftX$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long TopLeftX$offset() { return TopLeftX$OFFSET; }
    private static final long TopLeftY$OFFSET = 4;
    /**
     * Getter for {@code FLOAT TopLeftY}
     */
    public static float TopLeftY(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, TopLeftY$OFFSET);
    }
    /**
     * Setter for {@code FLOAT TopLeftY}
     */
    public static void TopLeftY(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, TopLeftY$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long TopLeftY$offset() { return TopLeftY$OFFSET; }
    private static final long Width$OFFSET = 8;
    /**
     * Getter for {@code FLOAT Width}
     */
    public static float Width(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, Width$OFFSET);
    }
    /**
     * Setter for {@code FLOAT Width}
     */
    public static void Width(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, Width$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long Width$offset() { return Width$OFFSET; }
    private static final long Height$OFFSET = 12;
    /**
     * Getter for {@code FLOAT Height}
     */
    public static float Height(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, Height$OFFSET);
    }
    /**
     * Setter for {@code FLOAT Height}
     */
    public static void Height(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, Height$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long Height$offset() { return Height$OFFSET; }
    private static final long MinDepth$OFFSET = 16;
    /**
     * Getter for {@code FLOAT MinDepth}
     */
    public static float MinDepth(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, MinDepth$OFFSET);
    }
    /**
     * Setter for {@code FLOAT MinDepth}
     */
    public static void MinDepth(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, MinDepth$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long MinDepth$offset() { return MinDepth$OFFSET; }
    private static final long MaxDepth$OFFSET = 20;
    /**
     * Getter for {@code FLOAT MaxDepth}
     */
    public static float MaxDepth(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, MaxDepth$OFFSET);
    }
    /**
     * Setter for {@code FLOAT MaxDepth}
     */
    public static void MaxDepth(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, MaxDepth$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long MaxDepth$offset() { return MaxDepth$OFFSET; }
    /**
     * Allocate a segment of size {@code D3D11_VIEWPORT.sizeof()} using {@code allocator}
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
