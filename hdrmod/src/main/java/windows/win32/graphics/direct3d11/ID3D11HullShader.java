/*
 * Bridges a native ID3D11HullShader COM object and Java in both directions. wrap puts a $DOWNCALL
 * around a native pointer, and its methods are inherited from ID3D11DeviceChild.$DOWNCALL. create
 * builds a native object whose seven vtable slots are upcall stubs, each bound to a $UPCALL that
 * passes the call on to a Java implementation. The vtable slot, DESCRIPTORS and HANDLES all share
 * one index order: QueryInterface, AddRef and Release, then GetDevice and the three private-data
 * methods.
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

import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_INT;

public interface ID3D11HullShader extends ID3D11DeviceChild {
    /**
     * reinterpret(8) sizes the segment to the single vtable pointer described by the object
     * layout, so later reads through the layout stay in bounds even if the incoming segment had
     * length zero.
     */
    static ID3D11HullShader wrap(MemorySegment comObject) {
        return new ID3D11HullShader.$DOWNCALL(comObject.reinterpret(8));
    }
    static AddressLayout addressLayout() {
        return ID3D11HullShader$ADDRESS_LAYOUT;
    }
    static MemorySegment iid() {
        return $IID$ID3D11HullShader.IID$SEG;
    }
    static MemorySegment create(final ID3D11HullShader obj, Arena arena) {
        final var unwrapper = new $UPCALL(obj);
        // Each stub address goes to byte offset 8 * i, so Release in slot 2 lands at offset 16.
        // The stubs and the vtable live only as long as the arena.
        final var vtable = arena.allocate(ADDRESS, 7);
        final var linker = Linker.nativeLinker();
        for (var i = 0; i < 7; ++i)
            vtable.set(ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        // Native callers see this one-pointer cell as the COM object, and its first word leads to
        // the vtable.
        final var objSegment = arena.allocate(ADDRESS);
        objSegment.set(ADDRESS, 0, vtable);
        return objSegment;
    }
    StructLayout ID3D11HullShader$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
        ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(7, ValueLayout.ADDRESS)).withName("vtable")
    );
    AddressLayout ID3D11HullShader$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(ID3D11HullShader$COM_OBJECT_LAYOUT);
    AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);
    /**
     * The unbounded byte sequence lets the GetPrivateData buffer pointer be dereferenced without a
     * known size.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * A 16-byte, 4-aligned target matches the GUID argument passed by pointer in slots 0, 4, 5 and
     * 6.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    public static class $IID$ID3D11HullShader {
        private static final java.lang.foreign.Arena ARENA = java.lang.foreign.Arena.ofAuto();
        /**
         * The segment is 16 bytes with 8-byte alignment, filled by two longs at offsets 0 and 8.
         * It lives in an auto arena that the static IID$SEG field keeps reachable.
         */
        private static java.lang.foreign.MemorySegment createGuid(long v1, long v2) {
            final var seg = ARENA.allocate(16,8);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG,0, v1);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG,8, v2);
            return seg;
        }       private static final java.lang.foreign.MemorySegment IID$SEG = createGuid(5516454940808863841L,-2461864409732258686L);
    }

    public static class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11HullShader {
        /**
         * The handle goes from the vtable field, through the pointer, to an indexed address. get
         * needs base offset 0L plus the slot, so slot 5 is read at vtable + 40.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11HullShader$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"),MemoryLayout.PathElement.dereferenceElement(),MemoryLayout.PathElement.sequenceElement());

        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment)VTABLE_FUNC_VARHANDLE.get(comObject, 0L,index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }
    }
    /**
     * The native this argument arrives first and is dropped, since dispatch goes to the javaObject
     * fixed at construction.
     */
    public static class $UPCALL {
        private final ID3D11HullShader javaObject;
        private $UPCALL(ID3D11HullShader javaObject) {
            this.javaObject = javaObject;
        }
        @SuppressWarnings("unused")
        int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
            return javaObject.QueryInterface(riid, ppvObject);
        }
        @SuppressWarnings("unused")
        int AddRef(MemorySegment thisObject) {
            return javaObject.AddRef();
        }
        @SuppressWarnings("unused")
        int Release(MemorySegment thisObject) {
            return javaObject.Release();
        }
        @SuppressWarnings("unused")
        void GetDevice(MemorySegment thisObject, MemorySegment ppDevice) {
            javaObject.GetDevice(ppDevice);
        }
        @SuppressWarnings("unused")
        int GetPrivateData(MemorySegment thisObject, MemorySegment guid, MemorySegment pDataSize, MemorySegment pData) {
            return javaObject.GetPrivateData(guid, pDataSize, pData);
        }
        @SuppressWarnings("unused")
        int SetPrivateData(MemorySegment thisObject, MemorySegment guid, int DataSize, MemorySegment pData) {
            return javaObject.SetPrivateData(guid, DataSize, pData);
        }
        @SuppressWarnings("unused")
        int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment guid, MemorySegment pData) {
            return javaObject.SetPrivateDataInterface(guid, pData);
        }
    }
    static class $UPCALL_IMPL {
        /**
         * Static fields initialize top to bottom, and createHandles reads DESCRIPTORS, so this
         * field has to precede HANDLES or the lookup would see null.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();
        private static FunctionDescriptor[] createDescriptors() {
            final var descriptors = new FunctionDescriptor[7];
            descriptors[0] = FunctionDescriptor.of(JAVA_INT,ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(JAVA_INT,ADDRESS);
            descriptors[2] = FunctionDescriptor.of(JAVA_INT,ADDRESS);
            descriptors[3] = FunctionDescriptor.ofVoid(ADDRESS,ADDRESS$ADDRESS);
            descriptors[4] = FunctionDescriptor.of(JAVA_INT,ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$UNKNOWN_SIZE,ADDRESS);
            descriptors[5] = FunctionDescriptor.of(JAVA_INT,ADDRESS,ADDRESS$STRUCT_16_4,JAVA_INT,ADDRESS);
            descriptors[6] = FunctionDescriptor.of(JAVA_INT,ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$ADDRESS);
            return descriptors;
        }
        private static MethodHandle[] createHandles() {
            try {
                final var lookup = MethodHandles.lookup();
                final var handles = new MethodHandle[7];
                // The method type comes from the descriptor, MemorySegment for each address and
                // int for JAVA_INT. A $UPCALL method whose signature does not match makes
                // findVirtual throw, and the RuntimeException then fails class initialization.
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
                return handles;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
