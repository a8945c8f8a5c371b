/*
 * Maps a native 16-byte record of two pointers, Name and Definition, through the foreign memory
 * API, and reads, writes and allocates such records in segments the caller supplies. The accessors
 * take the struct segment as an argument and use fixed offsets rather than LAYOUT. LAYOUT is
 * exposed only through layout().
 */
package windows.win32.graphics.direct3d;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class D3D_SHADER_MACRO {
    /**
     * Pointers target a byte sequence of Long.MAX_VALUE bytes, so they read back as segments of
     * unbounded size whose bytes can be read without resizing.
     */
    private static final AddressLayout ADDRESS_UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    private static final GroupLayout LAYOUT = MemoryLayout.structLayout(
            ADDRESS_UNKNOWN_SIZE.withName("Name"),
            ADDRESS_UNKNOWN_SIZE.withName("Definition")
    );

    public static GroupLayout layout() {
        return D3D_SHADER_MACRO.LAYOUT;
    }

    /**
     * Hardcoded for two 8-byte addresses, which matches LAYOUT on a 64-bit runtime.
     */
    public static long sizeof() {
        return 16L;
    }

    public static long Name$offset() {
        return 0;
    }

    public static MemorySegment Name(MemorySegment struct) {
        return struct.get(ADDRESS_UNKNOWN_SIZE, 0);
    }

    public static void Name(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ADDRESS_UNKNOWN_SIZE, 0, fieldValue);
    }

    public static long Definition$offset() {
        return 8;
    }

    public static MemorySegment Definition(MemorySegment struct) {
        return struct.get(ADDRESS_UNKNOWN_SIZE, 8);
    }

    public static void Definition(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ADDRESS_UNKNOWN_SIZE, 8, fieldValue);
    }

    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(16L, 8L);
    }

    /**
     * With index 2, the slice covers bytes 32 to 47 of seg.
     */
    public static MemorySegment elementAsSlice(MemorySegment seg, long index) {
        return seg.asSlice(16L * index, 16L);
    }

    /**
     * A count of 3 gives 48 bytes, with the same 8-byte alignment as allocate.
     */
    public static MemorySegment allocateArray(long count, SegmentAllocator allocator) {
        return allocator.allocate(16L * count, 8L);
    }

    private D3D_SHADER_MACRO() {
    }

}
