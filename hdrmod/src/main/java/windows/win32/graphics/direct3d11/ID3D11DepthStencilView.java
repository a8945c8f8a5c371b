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
 * <p>A <b>ID3D11DepthStencilView</b> interface accesses a texture resource during depth-stencil
 * testing.</p>
 */
public interface ID3D11DepthStencilView extends ID3D11View {
    /**
     * Gets the properties of the depth-stencil view.
     *
     * @param pDesc <dl><dt><b>[out]</b></dt><dd>A pointer to a {@link D3D11_DEPTH_STENCIL_VIEW_DESC}
     *                                            structure to receive the description.</dd></dl>
     */
    void GetDesc(MemorySegment pDesc);

    /**
     * Wraps memory address into {@code ID3D11DepthStencilView} object.
     *
     * @param comObject valid address to wrap
     * @return wrapper
     */
    static ID3D11DepthStencilView wrap(MemorySegment comObject) {
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    /**
     * {@snippet lang = c :
     * struct ID3D11DepthStencilView {
     *     void* *lpVtbl;
     * }
     *}
     */
    StructLayout ID3D11DepthStencilView$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
            ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(9, ValueLayout.ADDRESS)).withName("vtable")
    );

    /**
     * {@link ValueLayout#ADDRESS} with {@code targetLayout} set to {@link #ID3D11DepthStencilView$COM_OBJECT_LAYOUT}
     */
    AddressLayout ID3D11DepthStencilView$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11DepthStencilView$COM_OBJECT_LAYOUT);

    /**
     * Returns address layout that can be used for specifying function descriptors
     * where a pointer of this type (or subtype) should be used.
     *
     * @return address layout
     */
    static AddressLayout addressLayout() {
        return ID3D11DepthStencilView$ADDRESS_LAYOUT;
    }

    /**
     * Returns {@code IID} (interface id) of {@code ID3D11DepthStencilView}
     *
     * @return iid
     */
    static MemorySegment iid() {
        return $IID$ID3D11DepthStencilView.IID$SEG;
    }

    class $IID$ID3D11DepthStencilView {
        private static final Arena ARENA = Arena.ofAuto();

        private static MemorySegment createGuid(long first, long second) {
            MemorySegment seg = ARENA.allocate(16, 8);
            seg.set(ValueLayout.JAVA_LONG, 0, first);
            seg.set(ValueLayout.JAVA_LONG, 8, second);
            return seg;
        }

        private static final MemorySegment IID$SEG = createGuid(5243061288956512554L, -5284547209799029329L);
    }

    /**
     * Creates an upcall stub for the provided java object implementing {@code ID3D11DepthStencilView} interface.
     *
     * @param obj   java object to wrap
     * @param arena arena used for allocating upcall stub resources
     * @return Address pointing to the allocated stub
     */
    static MemorySegment create(ID3D11DepthStencilView obj, Arena arena) {
        final var unwrapper = new $UPCALL(obj);
        final MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 9);
        final Linker linker = Linker.nativeLinker();
        for (int i = 0; i < 9; i++) {
            vtable.setAtIndex(ValueLayout.ADDRESS, i,
                    linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        final MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * Unwrapper class for upcall invocations on {@code ID3D11DepthStencilView} native object.
     */
    class $UPCALL {
        private final ID3D11DepthStencilView javaObject;

        private $UPCALL(ID3D11DepthStencilView javaObject) {
            this.javaObject = javaObject;
        }

        /*
         * HRESULT QueryInterface(REFIID riid, void **ppvObject)
         */
        int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
            return javaObject.QueryInterface(riid, ppvObject);
        }

        /*
         * ULONG AddRef()
         */
        int AddRef(MemorySegment thisObject) {
            return javaObject.AddRef();
        }

        /*
         * ULONG Release()
         */
        int Release(MemorySegment thisObject) {
            return javaObject.Release();
        }

        /*
         * void GetDevice(ID3D11Device **ppDevice)
         */
        void GetDevice(MemorySegment thisObject, MemorySegment ppDevice) {
            javaObject.GetDevice(ppDevice);
        }

        /*
         * HRESULT GetPrivateData(REFGUID guid, UINT *pDataSize, void *pData)
         */
        int GetPrivateData(MemorySegment thisObject, MemorySegment guid, MemorySegment pDataSize, MemorySegment pData) {
            return javaObject.GetPrivateData(guid, pDataSize, pData);
        }

        /*
         * HRESULT SetPrivateData(REFGUID guid, UINT DataSize, const void *pData)
         */
        int SetPrivateData(MemorySegment thisObject, MemorySegment guid, int DataSize, MemorySegment pData) {
            return javaObject.SetPrivateData(guid, DataSize, pData);
        }

        /*
         * HRESULT SetPrivateDataInterface(REFGUID guid, const IUnknown *pData)
         */
        int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment guid, MemorySegment pData) {
            return javaObject.SetPrivateDataInterface(guid, pData);
        }

        /*
         * void GetResource(ID3D11Resource **ppResource)
         */
        void GetResource(MemorySegment thisObject, MemorySegment ppResource) {
            javaObject.GetResource(ppResource);
        }

        /*
         * void GetDesc(D3D11_DEPTH_STENCIL_VIEW_DESC *pDesc)
         */
        void GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            javaObject.GetDesc(pDesc);
        }
    }

    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    AddressLayout ADDRESS$STRUCT_24_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * JavaDowncall stub methods and utilities for {@code ID3D11DepthStencilView} interface.
     */
    class $DOWNCALL extends ID3D11View.$DOWNCALL implements ID3D11DepthStencilView {
        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11DepthStencilView$COM_OBJECT_LAYOUT.varHandle(
                MemoryLayout.PathElement.groupElement("vtable"),
                MemoryLayout.PathElement.dereferenceElement(),
                MemoryLayout.PathElement.sequenceElement()
        );

        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0, index);
        }

        /**
         * wraps comObject in $DOWNCALL object
         *
         * @param comObject object to wrap
         */
        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        /*
         * void GetDesc(D3D11_DEPTH_STENCIL_VIEW_DESC *pDesc)
         */
        @Override
        public void GetDesc(MemorySegment pDesc) {
            try {
                VFUNC8$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 8L), comObject, pDesc);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Describes and handles downcall to native {@code void GetDesc(D3D11_DEPTH_STENCIL_VIEW_DESC *pDesc)} method.
     */
    class VFUNC8$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DepthStencilView$ADDRESS_LAYOUT, ADDRESS$STRUCT_24_4);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Host for {@code DESCRIPTORS} and {@code HANDLES} for {@code ID3D11DepthStencilView} interface
     */
    class $UPCALL_IMPL {
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();

        private static FunctionDescriptor[] createDescriptors() {
            final FunctionDescriptor[] descriptors = new FunctionDescriptor[9];
            /*
             * HRESULT QueryInterface(REFIID, void **)
             */
            descriptors[0] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            /*
             * ULONG AddRef()
             */
            descriptors[1] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            /*
             * ULONG Release()
             */
            descriptors[2] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            /*
             * void GetDevice(ID3D11Device **)
             */
            descriptors[3] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            /*
             * HRESULT GetPrivateData(REFGUID, UINT *, void *)
             */
            descriptors[4] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            /*
             * HRESULT SetPrivateData(REFGUID, UINT, const void *)
             */
            descriptors[5] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            /*
             * HRESULT SetPrivateDataInterface(REFGUID, const IUnknown *)
             */
            descriptors[6] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            /*
             * void GetResource(ID3D11Resource **)
             */
            descriptors[7] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            /*
             * void GetDesc(D3D11_DEPTH_STENCIL_VIEW_DESC *)
             */
            descriptors[8] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS, ADDRESS$STRUCT_24_4);
            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final MethodHandle[] handles = new MethodHandle[9];
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual($UPCALL.class, "GetResource", DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[8].toMethodType());
                return handles;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        private static final MethodHandle[] HANDLES = createHandles();
    }
}
