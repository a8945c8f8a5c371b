/*
 * Lets Java code both call and implement a native object whose first word points to a table of
 * eight function pointers. wrap views a native pointer as a $DOWNCALL, which reads the address in
 * a table slot and invokes it with the object as first argument. create does the reverse, filling
 * a new table in an arena with upcall stubs that forward through $UPCALL to a Java implementation.
 * Slots 0 to 6 carry the inherited methods and slot 7 is GetDesc, which hands over a pointer to a
 * 52-byte block.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemoryLayout.PathElement;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.StructLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static java.lang.foreign.ValueLayout.JAVA_INT;
import static java.lang.foreign.ValueLayout.JAVA_LONG;

public interface ID3D11SamplerState extends ID3D11DeviceChild {
    void GetDesc(MemorySegment pDesc);

    static ID3D11SamplerState wrap(MemorySegment comObject) {
        // Resizing to 8 bytes exposes only the table pointer at offset 0, which is all vtableFunc
        // reads; the pointer must refer to a live object of this shape.
        return new $DOWNCALL(comObject.reinterpret(8));
    }

    static AddressLayout addressLayout() {
        return ID3D11SamplerState$ADDRESS_LAYOUT;
    }

    static MemorySegment iid() {
        return $IID$ID3D11SamplerState.IID$SEG;
    }

    /**
     * The table, all eight stubs and the object word share the arena's lifetime, so native code
     * must stop calling the returned pointer before that arena closes.
     */
    static MemorySegment create(ID3D11SamplerState obj, Arena arena) {
        var unwrapper = new $UPCALL(obj);
        var vtable = arena.allocate(ADDRESS, 8);
        Linker linker = Linker.nativeLinker();
        for (int i = 0; i < 8; i++) {
            // Slot i is written at byte 8 * i with 8-byte addresses, so slot 7 lands at byte 56.
            // The shared $UPCALL is bound as each handle's receiver, leaving exactly the native
            // arguments the descriptor lists.
            vtable.set(ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        var objSegment = arena.allocate(ADDRESS);
        objSegment.set(ADDRESS, 0, vtable);
        return objSegment;
    }

    StructLayout ID3D11SamplerState$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
            ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(8, ADDRESS)).withName("vtable")
    );
    AddressLayout ID3D11SamplerState$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(ID3D11SamplerState$COM_OBJECT_LAYOUT);
    AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);
    AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));
    AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, JAVA_BYTE).withByteAlignment(4));
    /**
     * A 52-byte, 4-aligned target; using it in both the downcall and the slot-7 upcall descriptor
     * gives each side a 52-byte view of the GetDesc buffer.
     */
    AddressLayout ADDRESS$STRUCT_52_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(52, JAVA_BYTE).withByteAlignment(4));

    class $IID$ID3D11SamplerState {
        private static final Arena ARENA = Arena.ofAuto();
        /**
         * The two longs fill offsets 0 and 8 in native byte order; the static field holding the
         * result keeps the auto arena's block from being freed.
         */
        private static MemorySegment createGuid(long v1, long v2) {
            var seg = ARENA.allocate(16, 8);
            seg.set(JAVA_LONG, 0, v1);
            seg.set(JAVA_LONG, 8, v2);
            return seg;
        }
        //DA6FEA51-564C-4487-9810-F0D0F9B4E3A5
        private static final MemorySegment IID$SEG = createGuid(4938010404517309009L, -6493147252692873064L);
    }

    class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11SamplerState {

        private static final VarHandle VTABLE_FUNC_VARHANDLE =
            ID3D11SamplerState$COM_OBJECT_LAYOUT.varHandle(
            PathElement.groupElement("vtable"), PathElement.dereferenceElement(), PathElement.sequenceElement()
        );

        /**
         * Base offset 0 reads the table pointer from the object, then the index picks a slot, so
         * index 7 reads the address 56 bytes into the table.
         */
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        public void GetDesc(MemorySegment pDesc) {
            try {
                // The argument types must match the handle exactly for invokeExact: function
                // address, object, then the description pointer. Failures of any kind are rethrown
                // unchecked.
                VFUNC7$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 7), comObject, pDesc);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The handle is built when this holder is first touched, on the first GetDesc call; its
     * leading address argument is the slot value from vtableFunc.
     */
    class VFUNC7$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11SamplerState$ADDRESS_LAYOUT, ADDRESS$STRUCT_52_4);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC7$IMPL.DESC);
    }

    /**
     * Each method drops thisObject and forwards to the Java object held in the field.
     */
    class $UPCALL {
        private final ID3D11SamplerState javaObject;

        private $UPCALL(ID3D11SamplerState javaObject) {
            this.javaObject = javaObject;
        }

        int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
            return javaObject.QueryInterface(riid, ppvObject);
        }

        int AddRef(MemorySegment thisObject) {
            return javaObject.AddRef();
        }

        int Release(MemorySegment thisObject) {
            return javaObject.Release();
        }

        void GetDevice(MemorySegment thisObject, MemorySegment ppDevice) {
            javaObject.GetDevice(ppDevice);
        }

        int GetPrivateData(MemorySegment thisObject, MemorySegment guid, MemorySegment pDataSize, MemorySegment pData) {
            return javaObject.GetPrivateData(guid, pDataSize, pData);
        }

        int SetPrivateData(MemorySegment thisObject, MemorySegment guid, int DataSize, MemorySegment pData) {
            return javaObject.SetPrivateData(guid, DataSize, pData);
        }

        int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment guid, MemorySegment pData) {
            return javaObject.SetPrivateDataInterface(guid, pData);
        }

        void GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            javaObject.GetDesc(pDesc);
        }
    }

    class $UPCALL_IMPL {

        /**
         * HANDLES depends on DESCRIPTORS being filled first, which the declaration order
         * guarantees, since static fields initialize top to bottom.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();

        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            var descriptors = new FunctionDescriptor[8];
            descriptors[0] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
            descriptors[2] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
            descriptors[3] = FunctionDescriptor.ofVoid(ADDRESS, ADDRESS$ADDRESS);
            descriptors[4] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ADDRESS);
            descriptors[5] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, JAVA_INT, ADDRESS);
            descriptors[6] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            // Index 7 must match slot 7 in create and the GetDesc method type that createHandles
            // looks up below.
            descriptors[7] = FunctionDescriptor.ofVoid(ADDRESS, ADDRESS$STRUCT_52_4);
            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                var lookup = MethodHandles.lookup();
                var handles = new MethodHandle[8];
                // Method types come from the descriptors, so a $UPCALL signature that does not
                // match its descriptor makes class initialization fail with the lookup error
                // wrapped unchecked.
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[7].toMethodType());
                return handles;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
