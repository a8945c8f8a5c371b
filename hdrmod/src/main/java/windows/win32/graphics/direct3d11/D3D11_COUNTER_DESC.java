package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class D3D11_COUNTER_DESC {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("Counter"),
        ValueLayout.JAVA_INT.withName("MiscFlags")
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
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("Counter"))}
     */
    public static long Counter$offset() { return 0L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * D3D11_COUNTER Counter
     * }
     */
    public static int Counter(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 0L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * D3D11_COUNTER Counter
     * }
     */
    public static void Counter(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 0L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("MiscFlags"))}
     */
    public static long MiscFlags$offset() { return 4L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT MiscFlags
     * }
     */
    public static int MiscFlags(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 4L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT MiscFlags
     * }
     */
    public static void MiscFlags(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 4L, fieldValue); }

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

    private D3D11_COUNTER_DESC() {}
}
