package windows.win32.system.com;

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
 * Enables clients to get pointers to other interfaces on a given object through the QueryInterface method, and manage the existence of the object through the AddRef and Release methods.
 */
public interface IUnknown {

    // Wraps a pointer to a native COM object
    public static IUnknown wrap(MemorySegment comObject) {
        // The object itself is a single vtable pointer
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    /**
     * Queries a COM object for a pointer to one of its interface; identifying the interface by a REFIID.
     */
    public int QueryInterface(MemorySegment riid, MemorySegment ppvObject);

    /**
     * Increments the reference count for an interface on an object.
     */
    public int AddRef();

    /**
     * Decrements the reference count for an interface on a object.
     */
    public int Release();

    StructLayout IUnknown$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
            ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(3, ValueLayout.ADDRESS)).withName("vtable")
    );

    AddressLayout IUnknown$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(IUnknown$COM_OBJECT_LAYOUT);

    static AddressLayout addressLayout() {
        return IUnknown$ADDRESS_LAYOUT;
    }

    static MemorySegment iid() {
        return $IID$IUnknown.IID$SEG;
    }

    class $IID$IUnknown {
        private static final Arena ARENA = Arena.ofAuto();

        private static MemorySegment createGuid(long high, long low) {
            var guid = ARENA.allocate(16, 8);
            guid.set(ValueLayout.JAVA_LONG, 0, high);
            guid.set(ValueLayout.JAVA_LONG, 8, low);
            return guid;
        }

        private static final MemorySegment IID$SEG = createGuid(0x0000000000000000L, 0x46000000000000C0L);
    }

    /**
     * Creates a COM object (a pointer to a virtual function table) whose methods call into {@code obj}.
     */
    public static MemorySegment create(IUnknown obj, Arena arena) {

        var unwrapper = new $UPCALL(obj);

        // Allocate memory for vtable and set the upcall stub for each function
        var vtable = arena.allocate(ValueLayout.ADDRESS, $UPCALL_IMPL.HANDLES.length);
        var linker = Linker.nativeLinker();
        for (var i = 0; i < $UPCALL_IMPL.HANDLES.length; i++) {
            vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }

        // Create object
        var objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0l, vtable);

        return objSegment;
    }

    // Forwards native calls to the user provided Java object
    class $UPCALL {
        private final IUnknown javaObject;

        private $UPCALL(IUnknown javaObject) {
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
    }

    // Implementation for upcalling from native code
    class $UPCALL_IMPL {

        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();

        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            var arr = new FunctionDescriptor[3];
            // HRESULT QueryInterface(void *this, IID* riid, void** ppvObject)
            arr[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IUnknown.ADDRESS$STRUCT_16_4, IUnknown.ADDRESS$ADDRESS);
            // ULONG AddRef(void *this)
            arr[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            // ULONG Release(void *this)
            arr[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            return arr;
        }

        private static MethodHandle[] createHandles() {
            try {
                var lookup = MethodHandles.lookup();
                var arr = new MethodHandle[3];
                arr[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                arr[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                arr[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                return arr;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // Implementation for downcalling into native code
    class $DOWNCALL implements IUnknown {

        private static final VarHandle VTABLE_FUNC_VARHANDLE =
                IUnknown.IUnknown$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"),
                        MemoryLayout.PathElement.dereferenceElement(),
                        MemoryLayout.PathElement.sequenceElement());

        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) $DOWNCALL.VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        // Stash the wrapped ptr
        public final MemorySegment comObject;

        protected $DOWNCALL(MemorySegment comObject) {
            this.comObject = comObject;
        }

        /**
         * Queries a COM object for a pointer to one of its interface; identifying the interface by a REFIID.
         */
        @Override
        public int QueryInterface(MemorySegment riid, MemorySegment ppvObject) {
            try {
                return (int) VFUNC0$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 0), comObject, riid, ppvObject);
            } catch (Throwable ex$) {
                throw new RuntimeException(ex$);
            }
        }

        /**
         * Increments the reference count for an interface on an object.
         */
        @Override
        public int AddRef() {
            try {
                return (int) VFUNC1$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 1), comObject);
            } catch (Throwable ex$) {
                throw new RuntimeException(ex$);
            }
        }

        /**
         * Decrements the reference count for an interface on a object.
         */
        @Override
        public int Release() {
            try {
                return (int) VFUNC2$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 2), comObject);
            } catch (Throwable ex$) {
                throw new RuntimeException(ex$);
            }
        }
    }

    class VFUNC0$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IUnknown.IUnknown$ADDRESS_LAYOUT, IUnknown.ADDRESS$STRUCT_16_4, IUnknown.ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC1$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IUnknown.IUnknown$ADDRESS_LAYOUT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC2$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IUnknown.IUnknown$ADDRESS_LAYOUT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);

    /**
     * {@snippet lang = c:
     * typedef struct _GUID {
     *     unsigned long  Data1;
     *     unsigned short Data2;
     *     unsigned short Data3;
     *     unsigned char  Data4[8];
     * } GUID;
     *}
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
}
