/*
 * Bridges the IDXGIResource COM interface and Java in both directions through the foreign function
 * and memory API. wrap turns a native COM pointer into a $DOWNCALL, whose methods read a function
 * pointer from the object's vtable by slot index and call it through the downcall handle of the
 * matching VFUNC class. create goes the other way: it fills a 12-slot vtable with upcall stubs
 * bound to a $UPCALL, which forwards each call to a Java implementation. Both directions share the
 * layouts declared on the interface, so slots 0 to 11 must mean the same method in the vtable
 * reads, DESCRIPTORS and HANDLES.
 */
package windows.win32.graphics.dxgi;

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
 * Each method returns the int status of the native call. Results come back through the caller's
 * pointer arguments, not as Java return values.
 */
public interface IDXGIResource extends IDXGIDeviceSubObject {

    int GetSharedHandle(
        MemorySegment pSharedHandle);

    int GetUsage(
        MemorySegment pUsage);

    int SetEvictionPriority(
        int EvictionPriority);

    int GetEvictionPriority(
        MemorySegment pEvictionPriority);

    // Wrapping and unwrapping of Java implementations

    /**
     * Wraps a {@link MemorySegment} representing a pointer to a COM object in an {@link IDXGIResource} instance.
     * Calling methods on the resulting object will result in calls to the COM object's methods.
     * @param comObject The COM object a pointer to which the {@code MemorySegment} represents.
     * @return An {@link IDXGIResource} calling into the COM object.
     */
    public static IDXGIResource wrap(MemorySegment comObject) {
        // Only the first 8 bytes are readable after this, which is just the vtable pointer that
        // vtableFunc dereferences; the object's own size is not known here.
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    /// Address layout of a pointer to an `IDXGIResource` COM object.
    public static AddressLayout addressLayout() {
        return IDXGIResource$ADDRESS_LAYOUT;
    }

    /// Interface ID of `IDXGIResource`.
    public static MemorySegment iid() {
        return $IID$IDXGIResource.IID$SEG;
    }

    /**
     * Creates a memory segment representing a pointer to implementation of the COM interface.
     * Calling methods on the resulting pointer will result in upcalls to the provided `implementation` object.
     * The returned segment belongs to the provided {@code arena}, and will be deallocated when the arena closes.
     * Note that the caller is responsible for ensuring that references to the pointer do not escape the scope of
     * the arena.
     * @param implementation The Java implementation of the COM interface.
     * @param arena An arena that is used to allocate stubs and the resulting pointer segment.
     * @return A pointer to a vtable for this implementation of the interface
     */
    public static MemorySegment create(IDXGIResource implementation, Arena arena) {
        // The Java object is held only through this wrapper, which the bound method handles keep
        // alive for as long as the stubs exist.
        $UPCALL unwrapper = new $UPCALL(implementation);

        // Twelve pointer-sized slots, 96 bytes in all. Slots 0 to 7 carry the inherited methods
        // and slots 8 to 11 the four declared here, in the order used by $UPCALL_IMPL.
        MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 12L);
        Linker linker = Linker.nativeLinker();
        for (int i = 0; i < 12; i++) {
            // Slot i sits at byte offset i * 8; for example, SetEvictionPriority in slot 10 is
            // written at offset 80. bindTo fixes the $UPCALL receiver, so the handle's remaining
            // type matches DESCRIPTORS[i] as upcallStub requires.
            vtable.set(ValueLayout.ADDRESS, i * 8,
                linker.upcallStub(
                    $UPCALL_IMPL.HANDLES[i].bindTo(unwrapper),
                    $UPCALL_IMPL.DESCRIPTORS[i],
                    arena));
        }

        // The object is a single pointer-sized cell whose first word is the vtable address,
        // matching IDXGIResource$COM_OBJECT_LAYOUT. Callers receive this cell, and the vtable is
        // reached through it.
        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0L, vtable);

        return objSegment;
    }

    /**
     * This struct describes what a pointer to the object reaches: one field named vtable that
     * points to 12 addresses. VTABLE_FUNC_VARHANDLE navigates this path.
     */
    StructLayout IDXGIResource$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
        ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(12L, ValueLayout.ADDRESS)).withName("vtable"));
    AddressLayout IDXGIResource$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(IDXGIResource$COM_OBJECT_LAYOUT);
    /**
     * Used for out-parameters that receive a pointer, such as a returned handle or interface
     * pointer.
     */
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * Giving the target an effectively unbounded byte size lets upcall code read and write through
     * these pointers without first calling reinterpret.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(
        MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * Target for GUID arguments: 16 bytes aligned to 4, so upcall code can read the identifier
     * directly.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(
        MemoryLayout.sequenceLayout(16L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));

    /// Holds the interface ID of `IDXGIResource` as a 16-byte GUID segment.
    static class $IID$IDXGIResource {
        /**
         * An automatic arena frees the GUID only once it is unreachable, and the static field
         * below keeps it reachable for the life of the class.
         */
        private static final Arena ARENA = Arena.ofAuto();

        /**
         * Writes two longs in native byte order at offsets 0 and 8, filling the 16-byte GUID; the
         * 8-byte alignment suits both long stores.
         */
        private static MemorySegment createGuid(long low, long high) {
            MemorySegment seg = ARENA.allocate(16L, 8L);
            seg.set(ValueLayout.JAVA_LONG, 0L, low);
            seg.set(ValueLayout.JAVA_LONG, 8L, high);
            return seg;
        }

        private static final MemorySegment IID$SEG = createGuid(5643089695557499572L, 835092874575617972L);
    }

    /// Implementation of the `IDXGIResource` interface as a thin wrapper over an address to a COM
    /// object implementing the vtable.
    static class $DOWNCALL extends IDXGIDeviceSubObject.$DOWNCALL implements IDXGIResource {

        /**
         * Coordinates are the object segment, a base offset and a slot index. The path reads the
         * vtable field, dereferences it through its 12-address target layout and selects one
         * element, so an index outside 0 to 11 fails the bounds check.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE =
            IDXGIResource$COM_OBJECT_LAYOUT.varHandle(
                MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(),
                MemoryLayout.PathElement.sequenceElement());
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            // The base offset is always 0 because the vtable pointer is the object's first field.
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        /// Constructs a {@link IDXGIResource} wrapping a pointer to a COM object
        /// @param comObject A pointer to a COM object
        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        //** METHOD IMPLEMENTATIONS **//

        public int GetSharedHandle(MemorySegment pSharedHandle) {
            try {
                // The downcall handle takes the function address as a leading argument, followed
                // by the this-pointer. The casts make the call site type exactly (MemorySegment,
                // MemorySegment, MemorySegment)int, which invokeExact requires; without them it
                // throws WrongMethodTypeException.
                return (int) VFUNC8$IMPL.HANDLE.invokeExact((MemorySegment) vtableFunc(comObject, 8L),
                    (MemorySegment) comObject,
                    (MemorySegment) pSharedHandle);
            } catch (Throwable ex) {
                // Any failure of the call mechanism is rethrown unchecked. A failing status from
                // the native method is not an exception and is still returned as the int.
                throw new RuntimeException(ex);
            }
        }

        public int GetUsage(MemorySegment pUsage) {
            try {
                return (int) VFUNC9$IMPL.HANDLE.invokeExact((MemorySegment) vtableFunc(comObject, 9L),
                    (MemorySegment) comObject,
                    (MemorySegment) pUsage);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        public int SetEvictionPriority(int EvictionPriority) {
            try {
                // The int parameter matches the JAVA_INT in VFUNC10$IMPL's descriptor, so the
                // value is passed by value and not through a pointer.
                return (int) VFUNC10$IMPL.HANDLE.invokeExact((MemorySegment) vtableFunc(comObject, 10L),
                    (MemorySegment) comObject,
                    (int) EvictionPriority);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        public int GetEvictionPriority(MemorySegment pEvictionPriority) {
            try {
                return (int) VFUNC11$IMPL.HANDLE.invokeExact((MemorySegment) vtableFunc(comObject, 11L),
                    (MemorySegment) comObject,
                    (MemorySegment) pEvictionPriority);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

    }

/**
 * Built without a fixed address, so each call supplies the target function pointer first. The
 * descriptor gives only the this-pointer and the method's own parameters.
 */
static class VFUNC8$IMPL {
    private static final FunctionDescriptor DESC =
        FunctionDescriptor.of(ValueLayout.JAVA_INT,
                IDXGIResource$ADDRESS_LAYOUT,
                ADDRESS$ADDRESS);
    /**
     * Created once when the class initializes and shared by all wrapped objects, because the
     * target address is an argument rather than part of the handle.
     */
    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
}

/**
 * GetUsage and GetEvictionPriority share this same shape: a this-pointer and one pointer to a
 * value to fill in.
 */
static class VFUNC9$IMPL {
    private static final FunctionDescriptor DESC =
        FunctionDescriptor.of(ValueLayout.JAVA_INT,
                IDXGIResource$ADDRESS_LAYOUT,
                ADDRESS$UNKNOWN_SIZE);
    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
}

static class VFUNC10$IMPL {
    private static final FunctionDescriptor DESC =
        FunctionDescriptor.of(ValueLayout.JAVA_INT,
                IDXGIResource$ADDRESS_LAYOUT,
                ValueLayout.JAVA_INT);
    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
}

static class VFUNC11$IMPL {
    private static final FunctionDescriptor DESC =
        FunctionDescriptor.of(ValueLayout.JAVA_INT,
                IDXGIResource$ADDRESS_LAYOUT,
                ADDRESS$UNKNOWN_SIZE);
    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
}

    /// Implementation of the `IDXGIResource` interface as a thin wrapper over a Java implementation of
    /// the interface.
    static class $UPCALL {
        /**
         * Every upcall ends in this object, and the native this-pointer is never used to pick it.
         */
        private final IDXGIResource javaObject;
        private $UPCALL(IDXGIResource javaObject) {
            this.javaObject = javaObject;
        }

        // Methods used by the FFM Upcalls

        /// Upcall implementation of IUnknown::QueryInterface(REFIID, void **)
        int QueryInterface(
            MemorySegment thisObject,
            MemorySegment riid,
            MemorySegment ppvObject)
        {
            // thisObject is ignored, so every native pointer that reaches these stubs is served by
            // the same Java object.
            return javaObject.QueryInterface(riid, ppvObject);
        }
        /// Upcall implementation of IUnknown::AddRef()
        int AddRef(
            MemorySegment thisObject)
        {
            // Reference counts are left entirely to the Java implementation. The memory behind the
            // pointer lives until its arena closes, whatever count is returned.
            return javaObject.AddRef();
        }
        /// Upcall implementation of IUnknown::Release()
        int Release(
            MemorySegment thisObject)
        {
            return javaObject.Release();
        }
        /// Upcall implementation of IDXGIObject::SetPrivateData(REFGUID, uint, const void *)
        int SetPrivateData(
            MemorySegment thisObject,
            MemorySegment Name,
            int DataSize,
            MemorySegment pData)
        {
            // DataSize stays a Java int; its unsigned native meaning is not converted here.
            return javaObject.SetPrivateData(Name, DataSize, pData);
        }
        /// Upcall implementation of IDXGIObject::SetPrivateDataInterface(REFGUID, const IUnknown *)
        int SetPrivateDataInterface(
            MemorySegment thisObject,
            MemorySegment Name,
            MemorySegment pUnknown)
        {
            return javaObject.SetPrivateDataInterface(Name, pUnknown);
        }
        /// Upcall implementation of IDXGIObject::GetPrivateData(REFGUID, uint *pDataSize, void *pData)
        int GetPrivateData(
            MemorySegment thisObject,
            MemorySegment Name,
            MemorySegment pDataSize,
            MemorySegment pData)
        {
            // Both out-pointers carry an unbounded target size, so the implementation can write
            // the size and the data directly.
            return javaObject.GetPrivateData(Name, pDataSize, pData);
        }
        /// Upcall implementation of IDXGIObject::GetParent(REFIID, void **)
        int GetParent(
            MemorySegment thisObject,
            MemorySegment riid,
            MemorySegment ppParent)
        {
            return javaObject.GetParent(riid, ppParent);
        }
        /// Upcall implementation of IDXGIDeviceSubObject::GetDevice(REFIID, void **)
        int GetDevice(
            MemorySegment thisObject,
            MemorySegment riid,
            MemorySegment ppDevice)
        {
            return javaObject.GetDevice(riid, ppDevice);
        }
        /// Upcall implementation of IDXGIResource::GetSharedHandle(HANDLE *)
        int GetSharedHandle(
            MemorySegment thisObject,
            MemorySegment pSharedHandle)
        {
            // Slots 8 to 11 forward to the methods declared on this interface, while earlier slots
            // reach inherited ones.
            return javaObject.GetSharedHandle(pSharedHandle);
        }
        /// Upcall implementation of IDXGIResource::GetUsage(uint *)
        int GetUsage(
            MemorySegment thisObject,
            MemorySegment pUsage)
        {
            return javaObject.GetUsage(pUsage);
        }
        /// Upcall implementation of IDXGIResource::SetEvictionPriority(uint)
        int SetEvictionPriority(
            MemorySegment thisObject,
            int EvictionPriority)
        {
            return javaObject.SetEvictionPriority(EvictionPriority);
        }
        /// Upcall implementation of IDXGIResource::GetEvictionPriority(uint *)
        int GetEvictionPriority(
            MemorySegment thisObject,
            MemorySegment pEvictionPriority)
        {
            return javaObject.GetEvictionPriority(pEvictionPriority);
        }
    }

    /// Generated functional descriptors and method handles for the Java upcalls defined by this interface,
    /// according to the vtable order of the methods.
    static class $UPCALL_IMPL {
        /**
         * Index i describes the native signature of vtable slot i: the this-pointer first, then
         * the method's arguments, returning a 32-bit int.
         */
        private static final FunctionDescriptor[] DESCRIPTORS;
        static {
            // This static block must come before the one that fills HANDLES, because static
            // initializers run in textual order and HANDLES reads DESCRIPTORS.
            DESCRIPTORS = new FunctionDescriptor[12];
            // The GUID argument uses the 16-byte target layout and the interface out-pointer uses
            // an address-of-address layout, so the Java side can dereference both.
            DESCRIPTORS[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS,
                ADDRESS$STRUCT_16_4,
                ADDRESS$ADDRESS);
            DESCRIPTORS[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS);
            DESCRIPTORS[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS);
            DESCRIPTORS[3] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS,
                ADDRESS$STRUCT_16_4,
                ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS);
            DESCRIPTORS[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS,
                ADDRESS$STRUCT_16_4,
                ADDRESS$ADDRESS);
            DESCRIPTORS[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS,
                ADDRESS$STRUCT_16_4,
                ADDRESS$UNKNOWN_SIZE,
                ValueLayout.ADDRESS);
            DESCRIPTORS[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS,
                ADDRESS$STRUCT_16_4,
                ADDRESS$ADDRESS);
            DESCRIPTORS[7] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS,
                ADDRESS$STRUCT_16_4,
                ADDRESS$ADDRESS);
            DESCRIPTORS[8] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS,
                ADDRESS$ADDRESS);
            DESCRIPTORS[9] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS,
                ADDRESS$UNKNOWN_SIZE);
            DESCRIPTORS[10] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS,
                ValueLayout.JAVA_INT);
            DESCRIPTORS[11] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                ValueLayout.ADDRESS,
                ADDRESS$UNKNOWN_SIZE);
        }

        private static final MethodHandle[] HANDLES;
        static {
            try {
                // The lookup belongs to this nested interface code, which is what lets findVirtual
                // reach the package-private $UPCALL methods.
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                HANDLES = new MethodHandle[12];
                // toMethodType maps address layouts to MemorySegment and JAVA_INT to int. Each
                // $UPCALL method therefore needs exactly that parameter list with an int return,
                // or this lookup fails.
                HANDLES[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                HANDLES[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                HANDLES[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                HANDLES[3] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[3].toMethodType());
                HANDLES[4] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[4].toMethodType());
                HANDLES[5] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[5].toMethodType());
                HANDLES[6] = lookup.findVirtual($UPCALL.class, "GetParent", DESCRIPTORS[6].toMethodType());
                HANDLES[7] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[7].toMethodType());
                HANDLES[8] = lookup.findVirtual($UPCALL.class, "GetSharedHandle", DESCRIPTORS[8].toMethodType());
                HANDLES[9] = lookup.findVirtual($UPCALL.class, "GetUsage", DESCRIPTORS[9].toMethodType());
                HANDLES[10] = lookup.findVirtual($UPCALL.class, "SetEvictionPriority", DESCRIPTORS[10].toMethodType());
                HANDLES[11] = lookup.findVirtual($UPCALL.class, "GetEvictionPriority", DESCRIPTORS[11].toMethodType());
            } catch (ReflectiveOperationException e) {
                // A failed lookup aborts class initialization, so create fails on its first use
                // instead of producing a vtable with missing slots.
                throw new RuntimeException(e);
            }
        }
    }
}
