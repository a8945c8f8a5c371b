/*
 * Bridges the Direct3D 11 vertex-shader COM interface and Java through the foreign function API,
 * in both directions. The interface adds no methods of its own, so its $DOWNCALL only supplies a
 * vtable reader and takes every call from ID3D11DeviceChild.$DOWNCALL. create builds a seven-slot
 * vtable of upcall stubs bound to a $UPCALL that forwards each native call to a Java
 * implementation. The slot order shared by DESCRIPTORS and HANDLES in $UPCALL_IMPL is the order
 * native callers index into.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.StructLayout;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

public interface ID3D11VertexShader extends ID3D11DeviceChild {

    static ID3D11VertexShader wrap(MemorySegment comObject) {
        // Sizing the segment to 8 bytes covers exactly the vtable pointer at offset 0, the only
        // field the downcall side reads.
        return new $DOWNCALL(comObject.reinterpret(8));
    }

    static AddressLayout addressLayout() {
        return ID3D11VertexShader.ID3D11VertexShader$ADDRESS_LAYOUT;
    }

    static MemorySegment iid() {
        return ID3D11VertexShader.$IID$ID3D11VertexShader.IID$SEG;
    }

    static MemorySegment create(ID3D11VertexShader obj, Arena arena) {
        ID3D11VertexShader.$UPCALL unwrapper = new ID3D11VertexShader.$UPCALL(obj);
        // Seven slots, one per entry of HANDLES: the three IUnknown calls then GetDevice and the
        // three private-data calls.
        MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 7);
        Linker linker = Linker.nativeLinker();
        for (int i = 0; i < 7; i++) {
            // Offsets step by 8 bytes per pointer; each stub is allocated in arena and bound to
            // unwrapper, so native callers must stop using the object before arena closes.
            vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub(ID3D11VertexShader.$UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), ID3D11VertexShader.$UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        // Native code receives this one-pointer block as the object; its first word is the vtable
        // address, matching COM_OBJECT_LAYOUT.
        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * One pointer whose target is a sequence of seven addresses, letting the VarHandle reach any
     * slot 0 to 6.
     */
    StructLayout ID3D11VertexShader$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(7, ValueLayout.ADDRESS)).withName("vtable"));
    AddressLayout ID3D11VertexShader$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11VertexShader.ID3D11VertexShader$COM_OBJECT_LAYOUT);
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * The Long.MAX_VALUE-byte target leaves the data behind the pointer unbounded, used for
     * GetPrivateData's output buffer.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    class $IID$ID3D11VertexShader {

        /**
         * The auto arena frees the IID block only when it is unreachable, which the static final
         * IID$SEG prevents.
         */
        private static final Arena ARENA = Arena.ofAuto();

        private static MemorySegment createGuid(long first, long second) {
            // 16 bytes aligned to 8 so both longs can be stored as aligned JAVA_LONG values at
            // offsets 0 and 8.
            MemorySegment seg = ARENA.allocate(16, 8);
            seg.set(ValueLayout.JAVA_LONG, 0, first);
            seg.set(ValueLayout.JAVA_LONG, 8, second);
            return seg;
        }

        private static final MemorySegment IID$SEG = createGuid(4794599090190032228L, -904507111803545720L);
    }

    class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11VertexShader {

        /**
         * The path dereferences the vtable pointer and leaves the slot index free, so
         * get(comObject, 0, index) returns entry index.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11VertexShader.$DOWNCALL.ID3D11VertexShader$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement());

        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            // Callers must pass an index from 0 to 6; the layout bounds the vtable at seven
            // entries.
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }
    }

    class $UPCALL {

        /**
         * The Java object every stub created by create forwards to.
         */
        private final ID3D11VertexShader javaObject;

        private $UPCALL(ID3D11VertexShader javaObject) {
            this.javaObject = javaObject;
        }

        /**
         * thisObject is the native pointer the caller passes as the first argument; it is dropped
         * because the target is fixed by javaObject.
         */
        int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
            return this.javaObject.QueryInterface(riid, ppvObject);
        }

        int AddRef(MemorySegment thisObject) {
            return this.javaObject.AddRef();
        }

        int Release(MemorySegment thisObject) {
            return this.javaObject.Release();
        }

        void GetDevice(MemorySegment thisObject, MemorySegment ppDevice) {
            this.javaObject.GetDevice(ppDevice);
        }

        int GetPrivateData(MemorySegment thisObject, MemorySegment guid, MemorySegment pDataSize, MemorySegment pData) {
            return this.javaObject.GetPrivateData(guid, pDataSize, pData);
        }

        int SetPrivateData(MemorySegment thisObject, MemorySegment guid, int DataSize, MemorySegment pData) {
            return this.javaObject.SetPrivateData(guid, DataSize, pData);
        }

        int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment guid, MemorySegment pData) {
            return this.javaObject.SetPrivateDataInterface(guid, pData);
        }
    }

    class $UPCALL_IMPL {

        /**
         * Initialised before HANDLES because createHandles reads DESCRIPTORS; reordering these
         * fields would leave it null during lookup.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            FunctionDescriptor[] descriptors = new FunctionDescriptor[7];
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11VertexShader.ADDRESS$STRUCT_16_4, ID3D11VertexShader.ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11VertexShader.ADDRESS$ADDRESS);
            // GetPrivateData takes the object, a guid, a pointer to the size and an unbounded data
            // buffer, and returns an int.
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11VertexShader.ADDRESS$STRUCT_16_4, ID3D11VertexShader.ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            // SetPrivateData passes the size by value as JAVA_INT rather than through a pointer.
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11VertexShader.ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11VertexShader.ADDRESS$STRUCT_16_4, ID3D11VertexShader.ADDRESS$ADDRESS);
            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            // findVirtual adds $UPCALL as the leading receiver parameter, which create removes
            // with bindTo so the handle matches the descriptor.
            try {
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                MethodHandle[] handles = new MethodHandle[7];
                handles[0] = lookup.findVirtual(ID3D11VertexShader.$UPCALL.class, "QueryInterface", $UPCALL_IMPL.DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual(ID3D11VertexShader.$UPCALL.class, "AddRef", $UPCALL_IMPL.DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual(ID3D11VertexShader.$UPCALL.class, "Release", $UPCALL_IMPL.DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual(ID3D11VertexShader.$UPCALL.class, "GetDevice", $UPCALL_IMPL.DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual(ID3D11VertexShader.$UPCALL.class, "GetPrivateData", $UPCALL_IMPL.DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual(ID3D11VertexShader.$UPCALL.class, "SetPrivateData", $UPCALL_IMPL.DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual(ID3D11VertexShader.$UPCALL.class, "SetPrivateDataInterface", $UPCALL_IMPL.DESCRIPTORS[6].toMethodType());
                return handles;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
