/*
 * Binds a COM interface whose own vtable entry, slot 7, takes one pointer to a 264-byte, 4-aligned
 * buffer and returns nothing, after seven slots inherited through ID3D11DeviceChild. wrap produces
 * a $DOWNCALL that looks up slot pointers in the native vtable and invokes them through lazily
 * linked downcall handles. create builds a native object whose eight vtable entries are upcall
 * stubs, each bound to a $UPCALL that forwards to a Java implementation. $UPCALL_IMPL keeps
 * slot-indexed descriptor and handle arrays that must stay in step with each other and with
 * $UPCALL.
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

public interface ID3D11BlendState extends ID3D11DeviceChild {

    /**
     * The buffer must match ADDRESS$STRUCT_264_4, at least 264 bytes aligned to 4, which both the
     * downcall and the upcall descriptors use. The pointer is passed through unchanged.
     */
    void GetDesc(
        MemorySegment pDesc
    ); // vtbl index: 7

    /**
     * The 8-byte reinterpret covers only the vtable pointer at offset 0, which is all the slot
     * lookup reads. The object is not AddRef'd.
     */
    static ID3D11BlendState wrap(MemorySegment comObject) {
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    /**
     * The vtable target holds 8 addresses, slots 0 to 6 inherited and slot 7 for GetDesc.
     */
    StructLayout ID3D11BlendState$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
        ValueLayout.ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(8, ValueLayout.ADDRESS)
        ).withName("vtable")
    );

    AddressLayout ID3D11BlendState$ADDRESS_LAYOUT = ValueLayout.ADDRESS
        .withTargetLayout(ID3D11BlendState$COM_OBJECT_LAYOUT);

    static AddressLayout addressLayout() {
        return ID3D11BlendState$ADDRESS_LAYOUT;
    }

    class $IID$ID3D11BlendState {

        private static final Arena ARENA = Arena.ofAuto();

        private static MemorySegment createGuid(long high, long low) {
            // The 16-byte, 8-aligned block receives the high long at offset 0 and the low long at
            // offset 8, both in native byte order, and lives in an auto arena held by the static
            // field.
            MemorySegment seg = ARENA.allocate(16, 8);
            seg.set(ValueLayout.JAVA_LONG, 0, high);
            seg.set(ValueLayout.JAVA_LONG, 8, low);
            return seg;
        }

        private static final MemorySegment IID$SEG = createGuid(
            4708852598843019178L,
            -7292171056018602609L
        );
    }

    static MemorySegment iid() {
        return $IID$ID3D11BlendState.IID$SEG;
    }

    class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11BlendState {
        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11BlendState$COM_OBJECT_LAYOUT.varHandle(
            MemoryLayout.PathElement.groupElement("vtable"),
            MemoryLayout.PathElement.dereferenceElement(),
            MemoryLayout.PathElement.sequenceElement()
        );

        /**
         * Slot pos is read by going from the vtable field, through the pointer, to element pos.
         * For pos 7 with 8-byte addresses this is vtable byte 56, and pos beyond 7 throws an index
         * error.
         */
        private static MemorySegment vtableFunc(
            MemorySegment comObject,
            long pos
        ) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE
                .get(comObject, 0L, pos);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }
    
        /**
         * The handle returns void, so invokeExact is a bare statement with no cast. Adding a cast
         * or using a result would change the call type and throw WrongMethodTypeException.
         * Failures are wrapped in RuntimeException.
         */
        @Override
        public void GetDesc(
            MemorySegment pDesc
        ) {
            try {
                VFUNC7$IMPL.HANDLE.invokeExact(
                    vtableFunc(comObject, 7),
                    comObject,
                    pDesc
                );
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The descriptor types the this pointer with the object layout and pDesc with the 264-byte
     * target. The nested class delays linking until the first GetDesc.
     */
    class VFUNC7$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11BlendState$ADDRESS_LAYOUT,
            ADDRESS$STRUCT_264_4
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker()
            .downcallHandle(DESC);
    }

    /**
     * This pointer-to-pointer layout is used for out-parameters such as ppvObject and ppDevice.
     */
    public static final AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS
        .withTargetLayout(ValueLayout.ADDRESS);
    /**
     * The target spans Long.MAX_VALUE bytes, so upcall code can read the data through it without
     * resizing.
     */
    public static final AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS
        .withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    public static final AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS
        .withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    /**
     * This target is 264 bytes aligned to 4 and is the only layout here that is specific to this
     * interface; GetDesc uses it on both the native and the Java side.
     */
    public static final AddressLayout ADDRESS$STRUCT_264_4 = ValueLayout.ADDRESS
        .withTargetLayout(MemoryLayout.sequenceLayout(264, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * Adapts each native call to javaObject: the leading thisObject argument fits the native
     * signature and is not forwarded.
     */
    class $UPCALL {
        private final ID3D11BlendState javaObject;
    
        private $UPCALL(ID3D11BlendState javaObject) {
            this.javaObject = javaObject;
        }
    
        int QueryInterface(
            MemorySegment thisObject,
            MemorySegment riid,
            MemorySegment ppvObject
        ) {
            return javaObject.QueryInterface(
                riid,
                ppvObject
            );
        }
        int AddRef(MemorySegment thisObject) {
            return javaObject.AddRef();
        }
        int Release(MemorySegment thisObject) {
            return javaObject.Release();
        }
        void GetDevice(
            MemorySegment thisObject,
            MemorySegment ppDevice
        ) {
            javaObject.GetDevice(
                ppDevice
            );
        }
        int GetPrivateData(
            MemorySegment thisObject,
            MemorySegment guid,
            MemorySegment pDataSize,
            MemorySegment pData
        ) {
            return javaObject.GetPrivateData(
                guid,
                pDataSize,
                pData
            );
        }
        int SetPrivateData(
            MemorySegment thisObject,
            MemorySegment guid,
            int DataSize,
            MemorySegment pData
        ) {
            return javaObject.SetPrivateData(
                guid,
                DataSize,
                pData
            );
        }
        int SetPrivateDataInterface(
            MemorySegment thisObject,
            MemorySegment guid,
            MemorySegment pData
        ) {
            return javaObject.SetPrivateDataInterface(
                guid,
                pData
            );
        }void GetDesc(
            MemorySegment thisObject,
            MemorySegment pDesc
        ) {
            // Slot 7 forwards the caller's buffer pointer as received, and the void result matches
            // descriptor 7.
            javaObject.GetDesc(
                pDesc
            );
        }
    }

    class $UPCALL_IMPL {
        /**
         * DESCRIPTORS must be declared before HANDLES, because static initialization runs in
         * declaration order and createHandles indexes DESCRIPTORS.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static FunctionDescriptor[] createDescriptors() {
            FunctionDescriptor[] descriptors = new FunctionDescriptor[8];
                descriptors[0] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, 
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS
                );
                descriptors[1] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, 
                    ValueLayout.ADDRESS
                );
                descriptors[2] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, 
                    ValueLayout.ADDRESS
                );
                descriptors[3] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS,
                    ADDRESS$ADDRESS
                );
                descriptors[4] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, 
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$UNKNOWN_SIZE,
                    ValueLayout.ADDRESS
                );
                descriptors[5] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, 
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ValueLayout.JAVA_INT,
                    ValueLayout.ADDRESS
                );
                descriptors[6] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, 
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS
                );
                // Slot 7 is void and takes the this pointer plus the 264-byte buffer, the same
                // shape as the downcall descriptor.
                descriptors[7] = FunctionDescriptor.ofVoid(
                    ValueLayout.ADDRESS,
                    ADDRESS$STRUCT_264_4
                );
            return descriptors;
        }

        private static final MethodHandle[] HANDLES = createHandles();
        /**
         * Each lookup must find a $UPCALL method whose parameters equal
         * DESCRIPTORS[i].toMethodType(), ADDRESS as MemorySegment and JAVA_INT as int. Index i
         * here must be vtable slot i.
         */
        private static MethodHandle[] createHandles() {
                try {
                    var lookup = MethodHandles.lookup();
                    MethodHandle[] handles = new MethodHandle[8];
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
                        "GetDesc",
                        DESCRIPTORS[7].toMethodType()
                    );
                    return handles;
                } catch (ReflectiveOperationException e) {
                    // This escapes the static initializer, so the first use of $UPCALL_IMPL raises
                    // ExceptionInInitializerError.
                    throw new RuntimeException(e);
                }
            }
    }

    /**
     * Allocates eight stub pointers in arena, each stub bound to one shared $UPCALL. Entry i lands
     * at byte i times the address size, so slot 7 is at 56 with 8-byte addresses.
     */
    static MemorySegment create(ID3D11BlendState obj, Arena arena) {
        $UPCALL unwrapper = new $UPCALL(obj);
        MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 8);
        Linker linker = Linker.nativeLinker();
        for (int i = 0; i < 8; i++) {
            vtable.set(
                ValueLayout.ADDRESS,
                i * ValueLayout.ADDRESS.byteSize(),
                linker.upcallStub(
                    $UPCALL_IMPL.HANDLES[i].bindTo(unwrapper),
                    $UPCALL_IMPL.DESCRIPTORS[i],
                    arena
                )
            );
        }
        // The returned segment is the COM object: a single pointer holding the vtable address,
        // valid while arena stays open.
        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

}
