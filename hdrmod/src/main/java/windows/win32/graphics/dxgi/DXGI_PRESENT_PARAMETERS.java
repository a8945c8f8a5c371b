package windows.win32.graphics.dxgi;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * Describes present parameters.
 */
public class DXGI_PRESENT_PARAMETERS {

    private static final AddressLayout ADDRESS$STRUCT_8_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(8, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    private static final AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("DirtyRectsCount"),
        MemoryLayout.paddingLayout(4),
        ADDRESS$STRUCT_16_4.withName("pDirtyRects"),
        ADDRESS$STRUCT_16_4.withName("pScrollRect"),
        ADDRESS$STRUCT_8_4.withName("pScrollOffset")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    private static final long DirtyRectsCount$OFFSET = 0;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT DirtyRectsCount
     * }
     */
    public static int DirtyRectsCount(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, DirtyRectsCount$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT DirtyRectsCount
     * }
     */
    public static void DirtyRectsCount(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, DirtyRectsCount$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * UINT DirtyRectsCount
     * }
     */
    public static long DirtyRectsCount$offset() {
        return DirtyRectsCount$OFFSET;
    }

    private static final long pDirtyRects$OFFSET = 8;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * RECT *pDirtyRects
     * }
     */
    public static MemorySegment pDirtyRects(MemorySegment struct) {
        return struct.get(ADDRESS$STRUCT_16_4, pDirtyRects$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * RECT *pDirtyRects
     * }
     */
    public static void pDirtyRects(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ADDRESS$STRUCT_16_4, pDirtyRects$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * RECT *pDirtyRects
     * }
     */
    public static long pDirtyRects$offset() {
        return pDirtyRects$OFFSET;
    }

    private static final long pScrollRect$OFFSET = 16;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * RECT *pScrollRect
     * }
     */
    public static MemorySegment pScrollRect(MemorySegment struct) {
        return struct.get(ADDRESS$STRUCT_16_4, pScrollRect$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * RECT *pScrollRect
     * }
     */
    public static void pScrollRect(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ADDRESS$STRUCT_16_4, pScrollRect$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * RECT *pScrollRect
     * }
     */
    public static long pScrollRect$offset() {
        return pScrollRect$OFFSET;
    }

    private static final long pScrollOffset$OFFSET = 24;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * POINT *pScrollOffset
     * }
     */
    public static MemorySegment pScrollOffset(MemorySegment struct) {
        return struct.get(ADDRESS$STRUCT_8_4, pScrollOffset$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * POINT *pScrollOffset
     * }
     */
    public static void pScrollOffset(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ADDRESS$STRUCT_8_4, pScrollOffset$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * POINT *pScrollOffset
     * }
     */
    public static long pScrollOffset$offset() {
        return pScrollOffset$OFFSET;
    }

    /**
     * Allocate a new instance of {@code DXGI_PRESENT_PARAMETERS}
     */
    public static MemorySegment allocate(SegmentAllocator alloc) {
        return alloc.allocate(sizeof(), 8L);
    }

    /**
     * Return element {@code index} of array {@code seg}
     */
    public static MemorySegment elementAsSlice(MemorySegment seg, long index) {
       return seg.asSlice(sizeof() * index, sizeof());
    }

    /**
     * Allocate a new array of size {@code size}
     */
    public static MemorySegment allocateArray(long size, SegmentAllocator alloc) {
        return alloc.allocate(sizeof() * size, 8L);
    }

    public static long sizeof() {
        return 32L;
    }

    private DXGI_PRESENT_PARAMETERS() {
    }
}
