/*
 * Lets Java call a native Direct3D 11 buffer COM object, and lets a Java object be handed to
 * native code posing as one. wrap gives a $DOWNCALL that reads function pointers from the object's
 * vtable and calls them through native downcall handles; GetDesc uses slot 10. create goes the
 * other way: it fills an arena-owned table of 11 upcall stubs, each bound to a $UPCALL forwarder
 * for the Java object, and returns a one-pointer object that points at that table. The descriptors
 * in $UPCALL_IMPL fix each slot's native signature, and the handle lookups depend on them.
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

public interface ID3D11Buffer extends ID3D11Resource {
    
    public void GetDesc(MemorySegment pDesc);
    
    public static ID3D11Buffer wrap(MemorySegment comObject) {
        // The raw pointer usually arrives as a zero-length segment, so it is resized to 8 bytes;
        // that is just enough to read the single vtable pointer at offset 0.
        return new $DOWNCALL(comObject.reinterpret(8L));
    }
    
    static public AddressLayout addressLayout() {
        return ID3D11Buffer$ADDRESS_LAYOUT;
    }
    
    static public MemorySegment iid() {
        return $IID$ID3D11Buffer.IID$SEG;
    }
    
    static public MemorySegment create(ID3D11Buffer obj, Arena arena) {
        // The forwarder becomes the receiver of every stub, so all 11 slots reach the same Java
        // object.
        ID3D11Buffer.$UPCALL unwrapper = new ID3D11Buffer.$UPCALL(obj);
        
        // Slot order must match the native method order: 0–2 are the IUnknown methods, 3–6 the
        // device-child methods, 7–9 the resource methods and 10 is GetDesc. The table and the
        // stubs live only as long as the arena, so native code must stop using the returned
        // pointer before the arena closes.
        MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 11);
        
        Linker linker = Linker.nativeLinker();
        
        for (int i = 0; i < 11; i++) {
            // Each pointer takes 8 bytes, so slot i sits at byte 8*i; for example, slot 10
            // (GetDesc) is at byte 80.
            vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub(
                    $UPCALL_IMPL.HANDLES[i].bindTo(unwrapper),
                    $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        
        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        // The returned object holds only the vtable pointer at offset 0, the same shape as
        // COM_OBJECT_LAYOUT, so native callers can dispatch through it.
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        
        return objSegment;
    }
    
    /**
       COM object: a single pointer to its table of 11 function pointers.
    */
    static public final StructLayout ID3D11Buffer$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
        ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(11, ValueLayout.ADDRESS)).withName("vtable")
    );
    
    /**
       ID3D11Buffer*
       */
    static public final AddressLayout ID3D11Buffer$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11Buffer.ID3D11Buffer$COM_OBJECT_LAYOUT);
    
    /**
     * Marks a pointer to a pointer, used for out-parameters such as ppvObject and ppDevice.
     */
    static public final AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    
    /**
     * A target size of Long.MAX_VALUE lets Java code read or write through a pointer whose real
     * size is unknown; bounds checks no longer protect that memory.
     */
    static public final AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    
    /**
     * 16 bytes aligned to 4 matches a GUID argument, as in the riid and guid parameters.
     */
    static public final AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    
    /**
     * Marks the 24-byte, 4-aligned block that GetDesc fills.
     */
    static public final AddressLayout ADDRESS$STRUCT_24_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    class $IID$ID3D11Buffer {
    
        /**
         * An automatic arena keeps the GUID memory alive until the garbage collector finds it
         * unreachable, so iid() can hand out the segment with no explicit close.
         */
        private static final Arena ARENA = Arena.ofAuto();
    
        private static MemorySegment createGuid(long val0, long val1) {
            // 16 bytes aligned to 8, so both long writes fall on aligned offsets 0 and 8.
            MemorySegment seg = ARENA.allocate(16, 8);
            seg.set(ValueLayout.JAVA_LONG, 0, val0);
            seg.set(ValueLayout.JAVA_LONG, 8, val1);
            return seg;
        }
        
        /**
           IID of ID3D11Buffer, stored as two little-endian longs.
           */
        static private final MemorySegment IID$SEG = createGuid(5750483120568077189L, 4012744682351841442L);
    }

    class $DOWNCALL extends ID3D11Resource.$DOWNCALL implements ID3D11Buffer {
        
        /**
         * The path reads the vtable pointer, dereferences it, then indexes the pointer array. Its
         * coordinates are the object segment, a base offset and a slot index.
         */
        static private final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11Buffer.ID3D11Buffer$COM_OBJECT_LAYOUT.varHandle(
            MemoryLayout.PathElement.groupElement("vtable"),
            MemoryLayout.PathElement.dereferenceElement(),
            MemoryLayout.PathElement.sequenceElement()
        );
        
        static private MemorySegment vtableFunc(MemorySegment comObject, long index) {
            // The 0L base offset is the object's start. With index 10 the handle reads the table
            // pointer, then the address stored at byte 80 of the table.
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }
        
        @Override
        public void GetDesc(MemorySegment pDesc) {
            try {
                // invokeExact needs the static types to match the handle exactly: the function
                // pointer comes first, then the object pointer, then pDesc. A cast or a different
                // argument type throws WrongMethodTypeException.
                ID3D11Buffer.VFUNC10$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 10), comObject, pDesc);
            } catch (Throwable ex) {
                // The native call and invokeExact can throw any Throwable, so it is wrapped
                // unchecked to fit the interface signature.
                throw new RuntimeException(ex);
            }
        }
    }

    class VFUNC10$IMPL {

        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11Buffer.ID3D11Buffer$ADDRESS_LAYOUT,
            ID3D11Buffer.ADDRESS$STRUCT_24_4
        );

        /**
         * No target address is bound here, so every call supplies the function pointer as an extra
         * leading argument.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class $UPCALL {
        
        private final ID3D11Buffer javaObject;
        
        private $UPCALL(ID3D11Buffer javaObject) {
            this.javaObject = javaObject;
        }
        
        /**
         * Every forwarder ignores thisObject, because the Java receiver is already bound. Each
         * parameter list must match the descriptor of its slot, or findVirtual fails.
         */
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
        
        void GetType(MemorySegment thisObject, MemorySegment pResourceDimension) {
            javaObject.GetType(pResourceDimension);
        }
        
        void SetEvictionPriority(MemorySegment thisObject, int EvictionPriority) {
            javaObject.SetEvictionPriority(EvictionPriority);
        }
        
        int GetEvictionPriority(MemorySegment thisObject) {
            return javaObject.GetEvictionPriority();
        }
        
        void GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            javaObject.GetDesc(pDesc);
        }
        
    }

    class $UPCALL_IMPL {

        private static FunctionDescriptor[] createDescriptors() {
            // Each descriptor starts with a plain ADDRESS for the native this pointer; it is a
            // zero-length segment because the forwarders never read it.
            final FunctionDescriptor[] descriptors = new FunctionDescriptor[11];
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Buffer.ADDRESS$STRUCT_16_4, ID3D11Buffer.ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11Buffer.ADDRESS$ADDRESS);
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Buffer.ADDRESS$STRUCT_16_4, ID3D11Buffer.ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Buffer.ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Buffer.ADDRESS$STRUCT_16_4, ID3D11Buffer.ADDRESS$ADDRESS);
            descriptors[7] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11Buffer.ADDRESS$UNKNOWN_SIZE);
            descriptors[8] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT);
            descriptors[9] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[10] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11Buffer.ADDRESS$STRUCT_24_4);
            return descriptors;
        }
        
        /**
         * Must be set before HANDLES, because createHandles reads DESCRIPTORS while the class
         * initializes.
         */
        static private final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        
        private static MethodHandle[] createHandles() {
            try {
                // The lookup is made inside the interface, so it can reach the package-private
                // forwarder methods of $UPCALL.
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final MethodHandle[] handles = new MethodHandle[11];
                // toMethodType turns the layouts into Java types (for example ADDRESS becomes
                // MemorySegment and JAVA_INT becomes int). findVirtual adds the $UPCALL receiver,
                // which create later removes with bindTo.
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", $UPCALL_IMPL.DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", $UPCALL_IMPL.DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", $UPCALL_IMPL.DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", $UPCALL_IMPL.DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", $UPCALL_IMPL.DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", $UPCALL_IMPL.DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", $UPCALL_IMPL.DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual($UPCALL.class, "GetType", $UPCALL_IMPL.DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual($UPCALL.class, "SetEvictionPriority", $UPCALL_IMPL.DESCRIPTORS[8].toMethodType());
                handles[9] = lookup.findVirtual($UPCALL.class, "GetEvictionPriority", $UPCALL_IMPL.DESCRIPTORS[9].toMethodType());
                handles[10] = lookup.findVirtual($UPCALL.class, "GetDesc", $UPCALL_IMPL.DESCRIPTORS[10].toMethodType());
                return handles;
            } catch (ReflectiveOperationException e) {
                // This runs during class initialization, so a missing or mismatched forwarder
                // shows up as an initialization error on the first create call.
                throw new RuntimeException(e);
            }
        }
        
        static private final MethodHandle[] HANDLES = createHandles();
        
    }
}
