/*
 * Connects a native COM interface and Java in both directions through the foreign function API.
 * $DOWNCALL wraps a native object pointer and calls vtable slots 7 to 10 through downcall handles.
 * create does the reverse: it builds a native object whose 11-entry vtable holds upcall stubs, and
 * each stub routes through $UPCALL into a Java implementation. Slots 0 to 6 belong to the parent
 * interface; upcalls forward them to inherited Java methods. Descriptor order, handle order and
 * vtable slot order must all agree, because slot i is built from DESCRIPTORS[i] and HANDLES[i].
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

/**
 * The four methods declared here fill vtable slots 7 to 10, after the seven slots inherited from
 * ID3D11DeviceChild.
 */
public interface ID3D11ClassInstance extends ID3D11DeviceChild {
    void GetClassLinkage(MemorySegment ppLinkage);
    void GetDesc(MemorySegment pDesc);
    void GetInstanceName(MemorySegment pInstanceName, MemorySegment pBufferLength);
    void GetTypeName(MemorySegment pTypeName, MemorySegment pBufferLength);
    
    /**
     * Reinterpreting to 8 bytes gives the segment just enough size to hold the vtable pointer at
     * offset 0, which every downcall reads. No AddRef is called here, so the wrapper holds no
     * reference count of its own.
     */
    static ID3D11ClassInstance wrap(MemorySegment comObject) {
        return new $DOWNCALL(comObject.reinterpret(8L));
    }
    
    static AddressLayout addressLayout() {
        return ID3D11ClassInstance$ADDRESS_LAYOUT;
    }
    
    static java.lang.foreign.MemorySegment iid() {
        return $IID$ID3D11ClassInstance.IID$SEG;
    }
    
    /**
     * The vtable and every upcall stub are allocated in the given arena. Native code must stop
     * using the returned object once that arena is closed.
     */
    static MemorySegment create(ID3D11ClassInstance obj, Arena arena) {
        var unwrapper = new $UPCALL(obj);
        // 11 pointer slots at 8 bytes each gives an 88-byte table.
        MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 11L);
        
        Linker linker = Linker.nativeLinker();
        for (int i = 0; i < $UPCALL_IMPL.HANDLES.length; i++) {
            // Slot i sits at byte offset 8*i, which assumes 8-byte pointers. bindTo fixes the
            // $UPCALL receiver, so the native this pointer arrives as the first declared parameter
            // of each $UPCALL method. Example: slot 8 at offset 64 calls GetDesc(thisObject,
            // pDesc).
            vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        
        // The object is a single pointer-sized cell holding the vtable address. This matches
        // ID3D11ClassInstance$COM_OBJECT_LAYOUT, so a segment from create can also be passed to
        // wrap.
        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }
    
    class $IID$ID3D11ClassInstance {
        private static final Arena ARENA = Arena.ofAuto();
        
        /**
         * The two longs are written in native byte order at offsets 0 and 8. The automatic arena
         * keeps the 16 bytes alive while they are reachable, and the static field keeps them
         * reachable.
         */
        private static MemorySegment createGuid(long v1, long v2) {
            MemorySegment seg = ARENA.allocate(16, 8);
            seg.set(ValueLayout.JAVA_LONG, 0, v1);
            seg.set(ValueLayout.JAVA_LONG, 8, v2);
            return seg;
        }
        
        private static final java.lang.foreign.MemorySegment IID$SEG = createGuid(5345685585536057258L, -3776453390397720940L);
    }
    
    /**
     * Adapts native vtable calls to the Java object. Each method accepts the native this pointer
     * to match its descriptor, ignores it, and forwards the remaining arguments unchanged.
     */
    class $UPCALL {
        
        private final ID3D11ClassInstance javaObject;
        
        /**
         * Only create constructs this adapter, one per created native object.
         */
        private $UPCALL(ID3D11ClassInstance javaObject) {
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
        
        void GetClassLinkage(MemorySegment thisObject, MemorySegment ppLinkage) {
            javaObject.GetClassLinkage(ppLinkage);
        }
        
        void GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            javaObject.GetDesc(pDesc);
        }
        
        void GetInstanceName(MemorySegment thisObject, MemorySegment pInstanceName, MemorySegment pBufferLength) {
            javaObject.GetInstanceName(pInstanceName, pBufferLength);
        }
        
        void GetTypeName(MemorySegment thisObject, MemorySegment pTypeName, MemorySegment pBufferLength) {
            javaObject.GetTypeName(pTypeName, pBufferLength);
        }
    }
    
    /**
     * The comObject field and the slot 0 to 6 downcalls come from the parent $DOWNCALL.
     */
    class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11ClassInstance {
        /**
         * The path follows the vtable pointer and then indexes the 11-address sequence it points
         * to. Its coordinates are the segment, a base offset and the slot index.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE =
            ID3D11ClassInstance.$DOWNCALL.ID3D11ClassInstance$COM_OBJECT_LAYOUT.varHandle(
                MemoryLayout.PathElement.groupElement("vtable"),
                MemoryLayout.PathElement.dereferenceElement(),
                MemoryLayout.PathElement.sequenceElement());
        
        /**
         * Example: index 8 dereferences the pointer at offset 0 and reads the address stored 64
         * bytes into the vtable.
         */
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }
        
        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }
        
        public void GetClassLinkage(MemorySegment ppLinkage) {
            try {
                // invokeExact requires the exact static types (MemorySegment, MemorySegment,
                // MemorySegment)void. Adding a cast or changing an argument type would throw
                // WrongMethodTypeException, which is then wrapped like any native failure.
                VFUNC7$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 7), comObject, ppLinkage);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
        
        public void GetDesc(MemorySegment pDesc) {
            try {
                VFUNC8$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 8), comObject, pDesc);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
        
        public void GetInstanceName(MemorySegment pInstanceName, MemorySegment pBufferLength) {
            try {
                // Both pointers go to native code unchanged; the caller allocates the name buffer
                // and the length cell and owns them.
                VFUNC9$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 9), comObject, pInstanceName, pBufferLength);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
        
        public void GetTypeName(MemorySegment pTypeName, MemorySegment pBufferLength) {
            try {
                VFUNC10$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 10), comObject, pTypeName, pBufferLength);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
    }
    
    class $UPCALL_IMPL {
        /**
         * DESCRIPTORS must stay declared before HANDLES. createHandles reads DESCRIPTORS during
         * static initialization and would see null if the order were swapped.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();
        
        private static FunctionDescriptor[] createDescriptors() {
            FunctionDescriptor[] descriptors = new FunctionDescriptor[11];
            // Each descriptor starts with a plain ADDRESS for the native this pointer, then lists
            // the arguments in the same order as the matching $UPCALL method.
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[7] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            descriptors[8] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ADDRESS$STRUCT_32_4);
            descriptors[9] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ADDRESS$UNKNOWN_SIZE, ADDRESS$UNKNOWN_SIZE);
            descriptors[10] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ADDRESS$UNKNOWN_SIZE, ADDRESS$UNKNOWN_SIZE);
            return descriptors;
        }
        
        private static MethodHandle[] createHandles() {
            try {
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                
                MethodHandle[] handles = new MethodHandle[11];
                // toMethodType maps ADDRESS layouts to MemorySegment and JAVA_INT to int, and
                // findVirtual omits the receiver. A $UPCALL method whose signature drifts from its
                // descriptor fails lookup here. That failure surfaces as a RuntimeException during
                // class initialization.
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual($UPCALL.class, "GetClassLinkage", DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[8].toMethodType());
                handles[9] = lookup.findVirtual($UPCALL.class, "GetInstanceName", DESCRIPTORS[9].toMethodType());
                handles[10] = lookup.findVirtual($UPCALL.class, "GetTypeName", DESCRIPTORS[10].toMethodType());
                
                return handles;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
    
    class VFUNC7$IMPL {
        /**
         * A downcall handle built without an address takes the function pointer as an extra
         * leading MemorySegment parameter; vtableFunc supplies it.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11ClassInstance$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC8$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11ClassInstance$ADDRESS_LAYOUT, ADDRESS$STRUCT_32_4);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC9$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11ClassInstance$ADDRESS_LAYOUT, ADDRESS$UNKNOWN_SIZE, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC10$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11ClassInstance$ADDRESS_LAYOUT, ADDRESS$UNKNOWN_SIZE, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Interface fields are implicitly public static final. This layout describes a native object
     * as one pointer to an 11-entry vtable.
     */
    StructLayout ID3D11ClassInstance$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
        ValueLayout.ADDRESS
            .withTargetLayout(MemoryLayout.sequenceLayout(
                11L,
                ValueLayout.ADDRESS
            ))
            .withName("vtable")
    );
    
    AddressLayout ID3D11ClassInstance$ADDRESS_LAYOUT = ValueLayout.ADDRESS
        .withTargetLayout(ID3D11ClassInstance.ID3D11ClassInstance$COM_OBJECT_LAYOUT);
    
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS
        .withTargetLayout(ValueLayout.ADDRESS);
    
    /**
     * A byte sequence of Long.MAX_VALUE elements lets a segment received as this argument be read
     * at any offset without a reinterpret. Bounds then depend entirely on the native side.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS
        .withTargetLayout(MemoryLayout.sequenceLayout(
            Long.MAX_VALUE,
            ValueLayout.JAVA_BYTE
        ));
    
    /**
     * A 16-byte, 4-aligned block, the same size as the GUID built by createGuid. Descriptors 0, 4,
     * 5 and 6 use it for their identifier arguments.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS
        .withTargetLayout(MemoryLayout.sequenceLayout(
            16L,
            ValueLayout.JAVA_BYTE
        ).withByteAlignment(4));
    
    /**
     * A 32-byte, 4-aligned block used only for the GetDesc output argument, in both the upcall and
     * the downcall descriptor.
     */
    AddressLayout ADDRESS$STRUCT_32_4 = ValueLayout.ADDRESS
        .withTargetLayout(MemoryLayout.sequenceLayout(
            32L,
            ValueLayout.JAVA_BYTE
        ).withByteAlignment(4));
}
