package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

/**
 * The buffer SRV.
 */
public class D3D11_BUFFER_SRV {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        MemoryLayout.unionLayout(
            ValueLayout.JAVA_INT.withName("FirstElement"),
            ValueLayout.JAVA_INT.withName("ElementOffset")
        ),
        MemoryLayout.unionLayout(
            ValueLayout.JAVA_INT.withName("NumElements"),
            ValueLayout.JAVA_INT.withName("ElementWidth")
        )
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
     * Byte offset of the field FirstElement (shares its slot with ElementOffset)
     */
    public static long FirstElement$offset() { return 0L; }
    /**
     * Getter for field:
     * {
     *     {@snippet lang=c :
     *     UINT FirstElement
     *     }
     * }
     */
    public static int FirstElement(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 0L); }
    /**
     * Setter for field:
     * {
     *     {@snippet lang=c :
     *     UINT FirstElement
     *     }
     * }
     */
    public static void FirstElement(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 0L, fieldValue); }

    /**
     * Byte offset of the field ElementOffset (shares its slot with FirstElement)
     */
    public static long ElementOffset$offset() { return 0L; }
    /**
     * Getter for field:
     * {
     *     {@snippet lang=c :
     *     UINT ElementOffset
     *     }
     * }
     */
    public static int ElementOffset(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 0L); }
    /**
     * Setter for field:
     * {
     *     {@snippet lang=c :
     *     UINT ElementOffset
     *     }
     * }
     */
    public static void ElementOffset(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 0L, fieldValue); }

    /**
     * Byte offset of the field NumElements (shares its slot with ElementWidth)
     */
    public static long NumElements$offset() { return 4L; }
    /**
     * Getter for field:
     * {
     *     {@snippet lang=c :
     *     UINT NumElements
     *     }
     * }
     */
    public static int NumElements(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 4L); }
    /**
     * Setter for field:
     * {
     *     {@snippet lang=c :
     *     UINT NumElements
     *     }
     * }
     */
    public static void NumElements(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 4L, fieldValue); }

    /**
     * Byte offset of the field ElementWidth (shares its slot with NumElements)
     */
    public static long ElementWidth$offset() { return 4L; }
    /**
     * Getter for field:
     * {
     *     {@snippet lang=c :
     *     UINT ElementWidth
     *     }
     * }
     */
    public static int ElementWidth(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 4L); }
    /**
     * Setter for field:
     * {
     *     {@snippet lang=c :
     *     UINT ElementWidth
     *     }
     * }
     */
    public static void ElementWidth(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 4L, fieldValue); }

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

    private D3D11_BUFFER_SRV() {}
}
