package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class D3D11_BUFFER_UAV {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("FirstElement"),
        ValueLayout.JAVA_INT.withName("NumElements"),
        ValueLayout.JAVA_INT.withName("Flags")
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
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("FirstElement"))}
     */
    public static long FirstElement$offset() { return 0L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT FirstElement
     * }
     */
    public static int FirstElement(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 0L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT FirstElement
     * }
     */
    public static void FirstElement(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 0L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("NumElements"))}
     */
    public static long NumElements$offset() { return 4L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT NumElements
     * }
     */
    public static int NumElements(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 4L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT NumElements
     * }
     */
    public static void NumElements(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 4L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("Flags"))}
     */
    public static long Flags$offset() { return 8L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT Flags
     * }
     */
    public static int Flags(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 8L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT Flags
     * }
     */
    public static void Flags(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 8L, fieldValue); }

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

    private D3D11_BUFFER_UAV() {}
}
