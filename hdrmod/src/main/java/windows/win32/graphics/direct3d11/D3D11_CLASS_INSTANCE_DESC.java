package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class D3D11_CLASS_INSTANCE_DESC {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ValueLayout.JAVA_INT.withName("InstanceId"),
        ValueLayout.JAVA_INT.withName("InstanceIndex"),
        ValueLayout.JAVA_INT.withName("TypeId"),
        ValueLayout.JAVA_INT.withName("ConstantBuffer"),
        ValueLayout.JAVA_INT.withName("BaseConstantBufferOffset"),
        ValueLayout.JAVA_INT.withName("BaseTexture"),
        ValueLayout.JAVA_INT.withName("BaseSampler"),
        ValueLayout.JAVA_INT.withName("Created")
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
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("InstanceId"))}
     */
    public static long InstanceId$offset() { return 0L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT InstanceId
     * }
     */
    public static int InstanceId(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 0L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT InstanceId
     * }
     */
    public static void InstanceId(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 0L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("InstanceIndex"))}
     */
    public static long InstanceIndex$offset() { return 4L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT InstanceIndex
     * }
     */
    public static int InstanceIndex(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 4L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT InstanceIndex
     * }
     */
    public static void InstanceIndex(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 4L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("TypeId"))}
     */
    public static long TypeId$offset() { return 8L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT TypeId
     * }
     */
    public static int TypeId(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 8L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT TypeId
     * }
     */
    public static void TypeId(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 8L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("ConstantBuffer"))}
     */
    public static long ConstantBuffer$offset() { return 12L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT ConstantBuffer
     * }
     */
    public static int ConstantBuffer(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 12L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT ConstantBuffer
     * }
     */
    public static void ConstantBuffer(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 12L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("BaseConstantBufferOffset"))}
     */
    public static long BaseConstantBufferOffset$offset() { return 16L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT BaseConstantBufferOffset
     * }
     */
    public static int BaseConstantBufferOffset(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 16L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT BaseConstantBufferOffset
     * }
     */
    public static void BaseConstantBufferOffset(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 16L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("BaseTexture"))}
     */
    public static long BaseTexture$offset() { return 20L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT BaseTexture
     * }
     */
    public static int BaseTexture(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 20L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT BaseTexture
     * }
     */
    public static void BaseTexture(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 20L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("BaseSampler"))}
     */
    public static long BaseSampler$offset() { return 24L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT BaseSampler
     * }
     */
    public static int BaseSampler(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 24L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT BaseSampler
     * }
     */
    public static void BaseSampler(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 24L, fieldValue); }

    /**
     * Alias for {@code $LAYOUT.byteOffset(PathElement.groupElement("Created"))}
     */
    public static long Created$offset() { return 28L; }
    /**
     * Getter for field:
     * {@snippet lang=c :
     * BOOL Created
     * }
     */
    public static int Created(MemorySegment struct) { return struct.get(ValueLayout.JAVA_INT, 28L); }
    /**
     * Setter for field:
     * {@snippet lang=c :
     * BOOL Created
     * }
     */
    public static void Created(MemorySegment struct, int fieldValue) { struct.set(ValueLayout.JAVA_INT, 28L, fieldValue); }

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

    private D3D11_CLASS_INSTANCE_DESC() {}
}
