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

// ID3D11ShaderResourceView is the COM interface to access a shader-resource
// view. A view interface specifies the parts of a resource the pipeline can
// access during rendering. A shader-resource view can be bound to any shader
// stage.
public interface ID3D11ShaderResourceView extends ID3D11View {

    // Get the shader-resource view's description.
    void GetDesc(
            // A pointer to a D3D11_SHADER_RESOURCE_VIEW_DESC structure to
            // receive the description of the shader resource view.
            MemorySegment pDesc
    );

    static AddressLayout addressLayout() {
        return ID3D11ShaderResourceView$ADDRESS_LAYOUT;
    }

    static ID3D11ShaderResourceView wrap(MemorySegment segment) {
        return new $DOWNCALL(segment.reinterpret(8));
    }

    static MemorySegment iid() {
        return $IID$ID3D11ShaderResourceView.IID_SEGMENT;
    }

    static MemorySegment create(ID3D11ShaderResourceView obj, Arena arena) {
        var unwrapper = new $UPCALL(obj);
        var vtable = arena.allocate(ValueLayout.ADDRESS, 9);
        var linker = Linker.nativeLinker();
        for (int i = 0; i < 9; ++i) {
            vtable.set(ValueLayout.ADDRESS, i * 8, linker.upcallStub(
                    $UPCALL_IMPL.HANDLES[i].bindTo(unwrapper),
                    $UPCALL_IMPL.DESCRIPTORS[i],
                    arena));
        }
        var objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    class $IID$ID3D11ShaderResourceView {

        private static final java.lang.foreign.Arena ARENA = java.lang.foreign.Arena.ofAuto();
        private static java.lang.foreign.MemorySegment createGuid(long high, long low) {
            var seg = ARENA.allocate(16, 8);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 0, high);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 8, low);
            return seg;
        }

        private static final java.lang.foreign.MemorySegment IID_SEGMENT = createGuid(5627953151385563104L, -5615910387221869903L);
    }

    /**
     * {@snippet lang = c:
     * typedef struct ID3D11ShaderResourceView {
     *     struct ID3D11ShaderResourceView_vtbl *lpVtbl;
     * } ID3D11ShaderResourceView;
     * }
     */
    StructLayout ID3D11ShaderResourceView$COM_OBJECT_LAYOUT = java.lang.foreign.MemoryLayout.structLayout(
            ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(9, ValueLayout.ADDRESS)).withName("vtable")
    );

    AddressLayout ID3D11ShaderResourceView$ADDRESS_LAYOUT = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(ID3D11ShaderResourceView$COM_OBJECT_LAYOUT);

    AddressLayout ADDRESS$ADDRESS = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);

    AddressLayout ADDRESS$UNKNOWN_SIZE = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(java.lang.Long.MAX_VALUE, java.lang.foreign.ValueLayout.JAVA_BYTE));

    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    AddressLayout ADDRESS$STRUCT_24_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    class $UPCALL {

        private final ID3D11ShaderResourceView javaObject;

        private $UPCALL(ID3D11ShaderResourceView javaObject) {
            this.javaObject = javaObject;
        }

        int QueryInterface(
                // This parameter is ignored.
                MemorySegment thisObject,
                // The globally unique identifier (GUID) for the interface.
                MemorySegment riid,
                // The address of a pointer to an interface with this GUID.
                MemorySegment ppvObject
        ) {
            return javaObject.QueryInterface(
                    riid,
                    ppvObject
            );
        }

        int AddRef(
                // This parameter is ignored.
                MemorySegment thisObject
        ) {
            return javaObject.AddRef();
        }

        int Release(
                // This parameter is ignored.
                MemorySegment thisObject
        ) {
            return javaObject.Release();
        }

        // Retrieves a pointer to the device that created a child object.
        void GetDevice(
                // This parameter is ignored.
                MemorySegment thisObject,
                // Address of a pointer to an ID3D11Device interface, which represents
                // a device to be retrieved.
                MemorySegment ppDevice
        ) {
            javaObject.GetDevice(
                    ppDevice
            );
        }

        // Get a pointer to the data contained in a private data interface from a
        // device child's data store.
        int GetPrivateData(
                // This parameter is ignored.
                MemorySegment thisObject,
                // The GUID associated with the data.
                MemorySegment guid,
                // On input, a pointer to a variable that specifies the size, in bytes,
                // of the buffer pointed to by pData. On output, a pointer to a variable
                // that specifies the amount of data that was returned in the buffer
                // pointed to by pData.
                MemorySegment pDataSize,
                // A pointer to a buffer that receives the data that is associated with
                // the private data interface. Set to NULL if you want
                // GetPrivateData to return the size of the data that is associated with
                // the private data interface.
                MemorySegment pData
        ) {
            return javaObject.GetPrivateData(
                    guid,
                    pDataSize,
                    pData
            );
        }

        // Set data to the data store of a device child and associate that data
        // with a GUID.
        int SetPrivateData(
                // This parameter is ignored.
                MemorySegment thisObject,
                // The guid that you can use to retrieve the data associated with the
                // private data interface with a call to GetPrivateData. See remarks.
                MemorySegment guid,
                // The size in bytes of the data to store with the private data
                // interface.
                int dataSize,
                // A pointer to the data to associate with the private data interface.
                // Set to NULL if you want to set the size of the data in the private
                // data interface.
                MemorySegment data
        ) {
            return javaObject.SetPrivateData(
                    guid,
                    dataSize,
                    data
            );
        }

        // Associate a pointer to an IUnknown-derived interface and associate that
        // pointer with a GUID.
        int SetPrivateDataInterface(
                // This parameter is ignored.
                MemorySegment thisObject,
                // The guid you can use to retrieve the data associated with the
                // private data interface with a call to GetPrivateData. See remarks.
                MemorySegment guid,
                // A pointer to the data to associate with the private data interface.
                MemorySegment data
        ) {
            return javaObject.SetPrivateDataInterface(
                    guid,
                    data
            );
        }

        // Get a pointer to the resource that is bound to the shader-resource
        // view.
        void GetResource(
                // This parameter is ignored.
                MemorySegment thisObject,
                // A pointer to a ID3D11Resource interface pointer to receive the
                // resource data.
                MemorySegment ppResource
        ) {
            javaObject.GetResource(
                    ppResource
            );
        }

        // Get the shader-resource view's description.
        void GetDesc(
                // This parameter is ignored.
                MemorySegment thisObject,
                // A pointer to a D3D11_SHADER_RESOURCE_VIEW_DESC structure to
                // receive the description of the shader resource view.
                MemorySegment pDesc
        ) {
            javaObject.GetDesc(
                    pDesc
            );
        }

    }

    class $UPCALL_IMPL {

        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();

        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            var descriptors = new FunctionDescriptor[9];
            // HRESULT QueryInterface(REFIID riid, void **ppvObject);
            descriptors[0] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS
            );
            // ULONG AddRef();
            descriptors[1] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS
            );
            // ULONG Release();
            descriptors[2] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS
            );
            // void GetDevice([out] ID3D11Device **ppDevice);
            descriptors[3] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS,
                    ADDRESS$ADDRESS
            );
            // HRESULT GetPrivateData([in] REFGUID guid, [in, out] UINT *pDataSize, [out] void *pData);
            descriptors[4] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$UNKNOWN_SIZE,
                    ValueLayout.ADDRESS
            );
            // HRESULT SetPrivateData([in] REFGUID guid, [in] UINT DataSize, [in] const void *pData);
            descriptors[5] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS
            );
            // HRESULT SetPrivateDataInterface([in] REFGUID guid, [in] const IUnknown *pData);
            descriptors[6] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS
            );
            // void GetResource([out] ID3D11Resource **ppResource);
            descriptors[7] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS,
                    ADDRESS$ADDRESS
            );
            // void GetDesc([out] D3D11_SHADER_RESOURCE_VIEW_DESC *pDesc);
            descriptors[8] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_24_4
            );
            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                var handles = new MethodHandle[9];
                handles[0] = lookup.findVirtual(
                        $UPCALL.class,
                        "QueryInterface",
                        DESCRIPTORS[0].toMethodType()
                );
                handles[1] = lookup.findVirtual(
                        $UPCALL.class,
                        "AddRef",
                        DESCRIPTORS[1].toMethodType()
                );
                handles[2] = lookup.findVirtual(
                        $UPCALL.class,
                        "Release",
                        DESCRIPTORS[2].toMethodType()
                );
                handles[3] = lookup.findVirtual(
                        $UPCALL.class,
                        "GetDevice",
                        DESCRIPTORS[3].toMethodType()
                );
                handles[4] = lookup.findVirtual(
                        $UPCALL.class,
                        "GetPrivateData",
                        DESCRIPTORS[4].toMethodType()
                );
                handles[5] = lookup.findVirtual(
                        $UPCALL.class,
                        "SetPrivateData",
                        DESCRIPTORS[5].toMethodType()
                );
                handles[6] = lookup.findVirtual(
                        $UPCALL.class,
                        "SetPrivateDataInterface",
                        DESCRIPTORS[6].toMethodType()
                );
                handles[7] = lookup.findVirtual(
                        $UPCALL.class,
                        "GetResource",
                        DESCRIPTORS[7].toMethodType()
                );
                handles[8] = lookup.findVirtual(
                        $UPCALL.class,
                        "GetDesc",
                        DESCRIPTORS[8].toMethodType()
                );
                return handles;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

    }

    class $DOWNCALL extends ID3D11View.$DOWNCALL implements ID3D11ShaderResourceView {

        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11ShaderResourceView$COM_OBJECT_LAYOUT.varHandle(
                java.lang.foreign.MemoryLayout.PathElement.groupElement("vtable"),
                java.lang.foreign.MemoryLayout.PathElement.dereferenceElement(),
                java.lang.foreign.MemoryLayout.PathElement.sequenceElement()
        );

        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        @Override
        public void GetDesc(
                // A pointer to a D3D11_SHADER_RESOURCE_VIEW_DESC structure to
                // receive the description of the shader resource view.
                MemorySegment pDesc
        ) {
            try {
                MemorySegment vtableFunc = vtableFunc(comObject, 8);
                VFUNC8$IMPL.HANDLE.invokeExact(
                        vtableFunc,
                        comObject,
                        pDesc
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

    }

    class VFUNC8$IMPL {

        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11ShaderResourceView$ADDRESS_LAYOUT,
                ADDRESS$STRUCT_24_4
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);

    }

}
