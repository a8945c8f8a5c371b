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

// Texture1D is the COM interface that manages texture data, which contains
// texels. A texel (texture element) is the fundamental unit of a texture map.
// A texture resource is a structured collection of data designed to store
// texels. A 1D texture is the simplest texture format; it is conceptually a
// simple array of addressable texels.
public interface ID3D11Texture1D extends ID3D11Resource {

    // Get the texture description.
    void GetDesc(
            // A pointer to a D3D11_TEXTURE1D_DESC structure to be filled with the
            // description data for the texture.
            MemorySegment pDesc
    );

    static AddressLayout addressLayout() {
        return ID3D11Texture1D$ADDRESS_LAYOUT;
    }

    static ID3D11Texture1D wrap(MemorySegment segment) {
        return new $DOWNCALL(segment.reinterpret(8));
    }

    static MemorySegment iid() {
        return $IID$ID3D11Texture1D.IID_SEGMENT;
    }

    static MemorySegment create(ID3D11Texture1D obj, Arena arena) {
        var unwrapper = new $UPCALL(obj);
        var vtable = arena.allocate(ValueLayout.ADDRESS, 11);
        var linker = Linker.nativeLinker();
        for (int i = 0; i < 11; ++i) {
            vtable.set(ValueLayout.ADDRESS, i * 8, linker.upcallStub(
                    $UPCALL_IMPL.HANDLES[i].bindTo(unwrapper),
                    $UPCALL_IMPL.DESCRIPTORS[i],
                    arena));
        }
        var objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    class $IID$ID3D11Texture1D {

        private static final java.lang.foreign.Arena ARENA = java.lang.foreign.Arena.ofAuto();
        private static java.lang.foreign.MemorySegment createGuid(long high, long low) {
            var seg = ARENA.allocate(16, 8);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 0, high);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 8, low);
            return seg;
        }

        private static final java.lang.foreign.MemorySegment IID_SEGMENT = createGuid(5725700977550122023L, 5500847820128897188L);
    }

    /**
     * {@snippet lang = c:
     * typedef struct ID3D11Texture1D {
     *     struct ID3D11Texture1D_vtbl *lpVtbl;
     * } ID3D11Texture1D;
     * }
     */
    StructLayout ID3D11Texture1D$COM_OBJECT_LAYOUT = java.lang.foreign.MemoryLayout.structLayout(
            ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(11, ValueLayout.ADDRESS)).withName("vtable")
    );

    AddressLayout ID3D11Texture1D$ADDRESS_LAYOUT = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(ID3D11Texture1D$COM_OBJECT_LAYOUT);

    AddressLayout ADDRESS$ADDRESS = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);

    AddressLayout ADDRESS$UNKNOWN_SIZE = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(java.lang.Long.MAX_VALUE, java.lang.foreign.ValueLayout.JAVA_BYTE));

    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    AddressLayout ADDRESS$STRUCT_32_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    class $UPCALL {

        private final ID3D11Texture1D javaObject;

        private $UPCALL(ID3D11Texture1D javaObject) {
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

        // Get the type of the resource.
        void GetType(
                // This parameter is ignored.
                MemorySegment thisObject,
                // A pointer to a D3D11_RESOURCE_DIMENSION type to receive the
                // resource type.
                MemorySegment pResourceDimension
        ) {
            javaObject.GetType(
                    pResourceDimension
            );
        }

        // Set the eviction priority of a resource.
        void SetEvictionPriority(
                // This parameter is ignored.
                MemorySegment thisObject,
                // One of the eviction priority values that specifies the eviction
                // priority of a resource.
                int evictionPriority
        ) {
            javaObject.SetEvictionPriority(
                    evictionPriority
            );
        }

        // Get the eviction priority of a resource.
        int GetEvictionPriority(
                // This parameter is ignored.
                MemorySegment thisObject
        ) {
            return javaObject.GetEvictionPriority();
        }

        // Get the texture description.
        void GetDesc(
                // This parameter is ignored.
                MemorySegment thisObject,
                // A pointer to a D3D11_TEXTURE1D_DESC structure to be filled with the
                // description data for the texture.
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
            var descriptors = new FunctionDescriptor[11];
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
            // void GetType([out] D3D11_RESOURCE_DIMENSION *pResourceDimension);
            descriptors[7] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS,
                    ADDRESS$UNKNOWN_SIZE
            );
            // void SetEvictionPriority([in] UINT EvictionPriority);
            descriptors[8] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS,
                    ValueLayout.JAVA_INT
            );
            // UINT GetEvictionPriority();
            descriptors[9] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS
            );
            // void GetDesc([out] D3D11_TEXTURE1D_DESC *pDesc);
            descriptors[10] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_32_4
            );
            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                var handles = new MethodHandle[11];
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
                        "GetType",
                        DESCRIPTORS[7].toMethodType()
                );
                handles[8] = lookup.findVirtual(
                        $UPCALL.class,
                        "SetEvictionPriority",
                        DESCRIPTORS[8].toMethodType()
                );
                handles[9] = lookup.findVirtual(
                        $UPCALL.class,
                        "GetEvictionPriority",
                        DESCRIPTORS[9].toMethodType()
                );
                handles[10] = lookup.findVirtual(
                        $UPCALL.class,
                        "GetDesc",
                        DESCRIPTORS[10].toMethodType()
                );
                return handles;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

    }

    class $DOWNCALL extends ID3D11Resource.$DOWNCALL implements ID3D11Texture1D {

        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11Texture1D$COM_OBJECT_LAYOUT.varHandle(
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
                // A pointer to a D3D11_TEXTURE1D_DESC structure to be filled with the
                // description data for the texture.
                MemorySegment pDesc
        ) {
            try {
                MemorySegment vtableFunc = vtableFunc(comObject, 10);
                VFUNC10$IMPL.HANDLE.invokeExact(
                        vtableFunc,
                        comObject,
                        pDesc
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

    }

    class VFUNC10$IMPL {

        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11Texture1D$ADDRESS_LAYOUT,
                ADDRESS$STRUCT_32_4
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);

    }

}
