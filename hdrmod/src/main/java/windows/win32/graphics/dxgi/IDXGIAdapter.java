/*
 * Lets Java code call a native DXGI adapter object and lets native code call a Java implementation
 * of it, using the Foreign Function and Memory API. wrap puts a $DOWNCALL around a native object
 * pointer; its methods read the function pointer for slot 7, 8 or 9 from the object's vtable and
 * call it through a cached downcall handle. create goes the other way: it fills a 10-slot vtable
 * with upcall stubs bound to a $UPCALL, which forwards each native call to the Java object and
 * drops the native this pointer. Slot order must be the same in the vtable, the DESCRIPTORS array,
 * the HANDLES array and the VFUNC indices.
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
 * Slots 0 to 6 come from IDXGIObject and slots 7 to 9 are declared here; every int result is the
 * raw HRESULT, passed through unchecked.
 */
public interface IDXGIAdapter extends IDXGIObject {
    // HRESULT EnumOutputs( [in] UINT Output, [out] IDXGIOutput **ppOutput );
    int EnumOutputs(int Output, MemorySegment ppOutput);

    // HRESULT GetDesc( [out] DXGI_ADAPTER_DESC *pDesc );
    int GetDesc(MemorySegment pDesc);

    // HRESULT CheckInterfaceSupport( [in] REFGUID InterfaceName, [out] LARGE_INTEGER
    // *pUMDVersion );
    int CheckInterfaceSupport(MemorySegment InterfaceName, MemorySegment pUMDVersion);

    public static IDXGIAdapter wrap(MemorySegment comObject) {
        // Only 8 bytes are needed, because the wrapper reads just the vtable pointer at offset 0;
        // the pointed-to vtable gets its size later from the layout's target.
        return new $DOWNCALL(comObject.reinterpret(8));
    }

    public static AddressLayout addressLayout() {
        return IDXGIAdapter$ADDRESS_LAYOUT;
    }

    public static MemorySegment iid() {
        // Every call returns the same static segment, so callers share one GUID buffer.
        return $IID$IDXGIAdapter.IID_SEG;
    }

    /**
     * Every stub, the vtable and the returned object live in the given arena; once it closes,
     * native callers holding the pointer reach freed memory.
     */
    public static MemorySegment create(IDXGIAdapter obj, Arena arena) {
        $UPCALL unwrapper = new $UPCALL(obj);
        MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 10);
        Linker linker = Linker.nativeLinker();
        for (int i = 0; i < 10; i++) {
            // The 8 * i offset assumes 8-byte pointers; binding the $UPCALL drops the receiver, so
            // each handle's type matches DESCRIPTORS[i].
            vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }

        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        // A native object is only a pointer to its vtable at offset 0, the same shape
        // IDXGIAdapter$COM_OBJECT_LAYOUT describes.
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * Giving the vtable pointer a 10-address target lets the VarHandle dereference it and bounds
     * the slot index at 0 to 9.
     */
    static final StructLayout IDXGIAdapter$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
            ValueLayout.ADDRESS.withTargetLayout(
                    MemoryLayout.sequenceLayout(10, ValueLayout.ADDRESS))
                    .withName("vtable"));

    static final AddressLayout IDXGIAdapter$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(IDXGIAdapter$COM_OBJECT_LAYOUT);

    static final AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);

    /**
     * An unbounded target makes segments passed to upcalls readable without a reinterpret call;
     * the native side must keep accesses in range.
     */
    static final AddressLayout ADDRESS$UNKNOWN_SIZE
            = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    /**
     * Used for every GUID argument: 16 bytes, 4-byte aligned.
     */
    static final AddressLayout ADDRESS$STRUCT_16_4
            = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE)
                    .withByteAlignment(4));

    /**
     * Gives the GetDesc output pointer a 304-byte, 8-byte-aligned target.
     */
    static final AddressLayout ADDRESS$STRUCT_304_8
            = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(304, ValueLayout.JAVA_BYTE)
                    .withByteAlignment(8));

    static class $IID$IDXGIAdapter {

        /**
         * An automatic arena frees its memory only when unreachable, and the static field keeps
         * IID_SEG reachable while the class is loaded.
         */
        private static final Arena ARENA = Arena.ofAuto();

        private static MemorySegment createGuid(long firstHalf, long secondHalf) {
            // The two halves are written as native-order longs at offsets 0 and 8 of a 16-byte,
            // 8-aligned block.
            MemorySegment seg = ARENA.allocate(16, 8);
            seg.set(ValueLayout.JAVA_LONG, 0, firstHalf);
            seg.set(ValueLayout.JAVA_LONG, 8, secondHalf);
            return seg;
        }

        private static final MemorySegment IID_SEG = createGuid(5534662997610457057L, -4589920186763111235L);

    }

    public static class $DOWNCALL
            extends IDXGIObject.$DOWNCALL
            implements IDXGIAdapter {

        /**
         * Coordinates are (object segment, base offset, slot index): read the vtable field, follow
         * it, then pick the address at that index.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE
                = IDXGIAdapter$COM_OBJECT_LAYOUT
                        .varHandle(MemoryLayout.PathElement.groupElement("vtable"),
                                MemoryLayout.PathElement.dereferenceElement(),
                                MemoryLayout.PathElement.sequenceElement());

        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            // The explicit 0L base offset and long index are required because VarHandle.get is
            // signature-polymorphic and needs exact types.
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        // HRESULT EnumOutputs( [in] UINT Output, [out] IDXGIOutput **ppOutput );
        @Override
        public int EnumOutputs(int Output, MemorySegment ppOutput) {
            try {
                // invokeExact needs exact static types, so the (int) cast and the argument types
                // must match DESC exactly; the function address comes first, then the this
                // pointer.
                return (int) VFUNC7$IMPL.HANDLE.invokeExact(
                        vtableFunc(comObject, 7), comObject,
                        Output,
                        ppOutput);
            } catch (Throwable ex) {
                // Only Java-side or linker failures land here; a failing HRESULT is returned, not
                // thrown.
                throw new RuntimeException(ex);
            }
        }

        // HRESULT GetDesc( [out] DXGI_ADAPTER_DESC *pDesc );
        @Override
        public int GetDesc(MemorySegment pDesc) {
            try {
                return (int) VFUNC8$IMPL.HANDLE.invokeExact(
                        vtableFunc(comObject, 8), comObject,
                        pDesc);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        // HRESULT CheckInterfaceSupport( [in] REFGUID InterfaceName, [out] LARGE_INTEGER
        // *pUMDVersion );
        @Override
        public int CheckInterfaceSupport(MemorySegment InterfaceName, MemorySegment pUMDVersion) {
            try {
                return (int) VFUNC9$IMPL.HANDLE.invokeExact(
                        vtableFunc(comObject, 9), comObject,
                        InterfaceName,
                        pUMDVersion);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    static class VFUNC7$IMPL {

        /**
         * Describes the native signature: HRESULT result, this pointer, a UINT index, and a
         * pointer to an interface pointer.
         */
        private static final FunctionDescriptor DESC
                = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                        IDXGIAdapter$ADDRESS_LAYOUT,
                        ValueLayout.JAVA_INT,
                        ADDRESS$ADDRESS);

        private static final MethodHandle HANDLE;

        static {
            // A handle made without a target address takes the function address as an extra first
            // argument, so one handle serves any object's vtable entry.
            HANDLE = Linker.nativeLinker().downcallHandle(DESC);
        }
    }

    static class VFUNC8$IMPL {

        private static final FunctionDescriptor DESC
                = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                        IDXGIAdapter$ADDRESS_LAYOUT,
                        ADDRESS$STRUCT_304_8);

        private static final MethodHandle HANDLE;

        static {
            HANDLE = Linker.nativeLinker().downcallHandle(DESC);
        }
    }

    /**
     * GUID by pointer and an output pointer of unknown size; the upcall side uses the same two
     * argument layouts.
     */
    static class VFUNC9$IMPL {

        private static final FunctionDescriptor DESC
                = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                        IDXGIAdapter$ADDRESS_LAYOUT,
                        ADDRESS$STRUCT_16_4,
                        ADDRESS$UNKNOWN_SIZE);

        private static final MethodHandle HANDLE;

        static {
            HANDLE = Linker.nativeLinker().downcallHandle(DESC);
        }
    }

    static class $UPCALL {

        /**
         * Every upcall is routed to this Java object, whatever native this pointer arrives.
         */
        private final IDXGIAdapter javaObject;

        private $UPCALL(IDXGIAdapter javaObject) {
            this.javaObject = javaObject;
        }

        // HRESULT QueryInterface( [in]  REFIID riid, [out] void    **ppvObject );
        int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
            // thisObject is ignored because the stub is already bound to one Java object.
            return javaObject.QueryInterface(
                    riid,
                    ppvObject);
        }

        // ULONG AddRef( ); 
        int AddRef(MemorySegment thisObject) {
            // ULONG counts are carried in a Java int, so values above 2147483647 read as negative.
            return javaObject.AddRef();
        }

        // ULONG Release( ); 
        int Release(MemorySegment thisObject) {
            return javaObject.Release();
        }

        // HRESULT SetPrivateData( [in] REFGUID Name, [in] UINT DataSize, [in] const void *pData );
        int SetPrivateData(MemorySegment thisObject, MemorySegment Name, int DataSize, MemorySegment pData) {
            return javaObject.SetPrivateData(
                    Name,
                    DataSize,
                    pData);
        }

        // HRESULT SetPrivateDataInterface( [in] REFGUID Name, [in] const IUnknown *pUnknown );
        int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment Name, MemorySegment pUnknown) {
            return javaObject.SetPrivateDataInterface(
                    Name,
                    pUnknown);
        }

        // HRESULT GetPrivateData( [in] REFGUID Name, [in, out] UINT *pDataSize, [in, out] void *pData );
        int GetPrivateData(MemorySegment thisObject, MemorySegment Name, MemorySegment pDataSize, MemorySegment pData) {
            return javaObject.GetPrivateData(
                    Name,
                    pDataSize,
                    pData);
        }

        // HRESULT GetParent( [in] REFIID riid, [out] void **ppParent );
        int GetParent(MemorySegment thisObject, MemorySegment riid, MemorySegment ppParent) {
            return javaObject.GetParent(
                    riid,
                    ppParent);
        }

        // HRESULT EnumOutputs( [in] UINT Output, [out] IDXGIOutput **ppOutput );
        int EnumOutputs(MemorySegment thisObject, int Output, MemorySegment ppOutput) {
            return javaObject.EnumOutputs(
                    Output,
                    ppOutput);
        }

        // HRESULT GetDesc( [out] DXGI_ADAPTER_DESC *pDesc );
        int GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            return javaObject.GetDesc(
                    pDesc);
        }

        // HRESULT CheckInterfaceSupport( [in] REFGUID InterfaceName, [out] LARGE_INTEGER *pUMDVersion );
        int CheckInterfaceSupport(MemorySegment thisObject, MemorySegment InterfaceName, MemorySegment pUMDVersion) {
            return javaObject.CheckInterfaceSupport(
                    InterfaceName,
                    pUMDVersion);
        }
    }

    static class $UPCALL_IMPL {

        /**
         * DESCRIPTORS must be set before HANDLES, because createHandles reads it; if the two are
         * swapped, DESCRIPTORS is still null when HANDLES is built.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            FunctionDescriptor[] descriptors = new FunctionDescriptor[10];

            // Descriptors are indexed by vtable slot; their first argument is a plain address
            // because the forwarding methods ignore it.
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS);

            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS);

            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS);

            descriptors[3] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS);

            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS);

            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$UNKNOWN_SIZE,
                    ValueLayout.ADDRESS);

            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS);

            descriptors[7] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ValueLayout.JAVA_INT,
                    ADDRESS$ADDRESS);

            descriptors[8] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_304_8);

            descriptors[9] = FunctionDescriptor.of(ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$UNKNOWN_SIZE);

            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                MethodHandle[] handles = new MethodHandle[10];

                // findVirtual prepends a $UPCALL receiver to the descriptor's method type; each
                // name and parameter list must match a $UPCALL method exactly, or the lookup
                // fails.
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "GetParent", DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual($UPCALL.class, "EnumOutputs", DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[8].toMethodType());
                handles[9] = lookup.findVirtual($UPCALL.class, "CheckInterfaceSupport", DESCRIPTORS[9].toMethodType());

                return handles;
            } catch (ReflectiveOperationException e) {
                // Thrown during class initialization, this surfaces as
                // ExceptionInInitializerError, and the class then stays unusable for the rest of
                // the run.
                throw new RuntimeException(e);
            }
        }
    }

}
