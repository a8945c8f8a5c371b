package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.graphics.dxgi.common.DXGI_SAMPLE_DESC;

/// {@snippet lang = c :
/// struct D3D11_TEXTURE2D_DESC {
///     UINT Width;                 // offset = 0, size = 4 (0x4)
///     UINT Height;                // offset = 4, size = 4 (0x4)
///     UINT MipLevels;             // offset = 8, size = 4 (0x4)
///     UINT ArraySize;             // offset = 12, size = 4 (0x4)
///     DXGI_FORMAT Format;         // offset = 16, size = 4 (0x4)
///     DXGI_SAMPLE_DESC SampleDesc;// offset = 20, size = 8 (0x8)
///     UINT Usage;                 // offset = 28, size = 4 (0x4)
///     UINT BindFlags;             // offset = 32, size = 4 (0x4)
///     UINT CPUAccessFlags;        // offset = 36, size = 4 (0x4)
///     UINT MiscFlags;             // offset = 40, size = 4 (0x4)
/// }
/// }
public class D3D11_TEXTURE2D_DESC {

    private D3D11_TEXTURE2D_DESC() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
          ValueLayout.JAVA_INT.withName("Width"),
          ValueLayout.JAVA_INT.withName("Height"),
          ValueLayout.JAVA_INT.withName("MipLevels"),
          ValueLayout.JAVA_INT.withName("ArraySize"),
          ValueLayout.JAVA_INT.withName("Format"),
          DXGI_SAMPLE_DESC.layout().withName("SampleDesc"),
          ValueLayout.JAVA_INT.withName("Usage"),
          ValueLayout.JAVA_INT.withName("BindFlags"),
          ValueLayout.JAVA_INT.withName("CPUAccessFlags"),
          ValueLayout.JAVA_INT.withName("MiscFlags")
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
    private static final long Width$OFFSET = 0;
    /**
     * Getter for {@code UINT Width}
     */
    public static int Width(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, Width$OFFSET);
    }
    /**
     * Setter for {@code UINT Width}
     */
    public static void Width(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, Width$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long Width$offset() { return Width$OFFSET; }
    private static final long Height$OFFSET = 4;
    /**
     * Getter for {@code UINT Height}
     */
    public static int Height(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, Height$OFFSET);
    }
    /**
     * Setter for {@code UINT Height}
     */
    public static void Height(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, Height$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long Height$offset() { return Height$OFFSET; }
    private static final long MipLevels$OFFSET = 8;
    /**
     * Getter for {@code UINT MipLevels}
     */
    public static int MipLevels(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, MipLevels$OFFSET);
    }
    /**
     * Setter for {@code UINT MipLevels}
     */
    public static void MipLevels(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, MipLevels$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long MipLevels$offset() { return MipLevels$OFFSET; }
    private static final long ArraySize$OFFSET = 12;
    /**
     * Getter for {@code UINT ArraySize}
     */
    public static int ArraySize(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, ArraySize$OFFSET);
    }
    /**
     * Setter for {@code UINT ArraySize}
     */
    public static void ArraySize(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, ArraySize$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long ArraySize$offset() { return ArraySize$OFFSET; }
    private static final long Format$OFFSET = 16;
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
    private static final long SampleDesc$OFFSET = 20;
    /**
     * Slice for {@code DXGI_SAMPLE_DESC SampleDesc}
     */
    public static MemorySegment SampleDesc(MemorySegment struct) {
        return struct.asSlice(SampleDesc$OFFSET, DXGI_SAMPLE_DESC.sizeof(), DXGI_SAMPLE_DESC.layout().byteAlignment());
    }
    /**
     * Copy from {@code src} to field {@code DXGI_SAMPLE_DESC SampleDesc} in {@code dest}
     */
    public static void SampleDesc(MemorySegment dest, MemorySegment src) {
        MemorySegment.copy(src, 0L, dest, SampleDesc$OFFSET, DXGI_SAMPLE_DESC.sizeof());
    }
    /**
     * The offset of this struct field
     */
    public static long SampleDesc$offset() { return SampleDesc$OFFSET; }
    private static final long Usage$OFFSET = 28;
    /**
     * Getter for {@code UINT Usage}
     */
    public static int Usage(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, Usage$OFFSET);
    }
    /**
     * Setter for {@code UINT Usage}
     */
    public static void Usage(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, Usage$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long Usage$offset() { return Usage$OFFSET; }
    private static final long BindFlags$OFFSET = 32;
    /**
     * Getter for {@code UINT BindFlags}
     */
    public static int BindFlags(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, BindFlags$OFFSET);
    }
    /**
     * Setter for {@code UINT BindFlags}
     */
    public static void BindFlags(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, BindFlags$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long BindFlags$offset() { return BindFlags$OFFSET; }
    private static final long CPUAccessFlags$OFFSET = 36;
    /**
     * Getter for {@code UINT CPUAccessFlags}
     */
    public static int CPUAccessFlags(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, CPUAccessFlags$OFFSET);
    }
    /**
     * Setter for {@code UINT CPUAccessFlags}
     */
    public static void CPUAccessFlags(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, CPUAccessFlags$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long CPUAccessFlags$offset() { return CPUAccessFlags$OFFSET; }
    private static final long MiscFlags$OFFSET = 40;
    /**
     * Getter for {@code UINT MiscFlags}
     */
    public static int MiscFlags(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, MiscFlags$OFFSET);
    }
    /**
     * Setter for {@code UINT MiscFlags}
     */
    public static void MiscFlags(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, MiscFlags$OFFSET, fieldValue);
    }
    /**
     * The offset of this struct field
     */
    public static long MiscFlags$offset() { return MiscFlags$OFFSET; }
    /**
     * Allocate a segment of size {@code D3D11_TEXTURE2D_DESC.sizeof()} using {@code allocator}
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
