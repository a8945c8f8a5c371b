/*
 * Bridges the IDXGIDeviceSubObject COM interface to Java through the foreign function API, in the
 * same way for both directions. wrap gives a $DOWNCALL that adds GetDevice on top of
 * IDXGIObject.$DOWNCALL by calling vtable slot 7 of the native object. create builds a native
 * object with 8 vtable slots, each an upcall stub that enters a $UPCALL wrapper and forwards to
 * the Java implementation. Slot positions, DESCRIPTORS, HANDLES and the downcall index 7 must
 * agree.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemoryLayout.PathElement;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.StructLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static java.lang.foreign.ValueLayout.JAVA_INT;
import static java.lang.foreign.ValueLayout.JAVA_LONG;

public interface IDXGIDeviceSubObject extends IDXGIObject {
    int GetDevice(MemorySegment riid, MemorySegment ppDevice); 

    static IDXGIDeviceSubObject wrap(MemorySegment comObject) {
        // Only the leading vtable pointer, 8 bytes, has to be accessible for the vtable lookup to
        // work.
        return new $DOWNCALL(comObject.reinterpret(8));
    }

    static AddressLayout addressLayout() {
        return IDXGIDeviceSubObject$ADDRESS_LAYOUT;
    }

    class $IID$IDXGIDeviceSubObject {
        private static final Arena ARENA = Arena.ofAuto();
        private static MemorySegment createGuid(long first, long second) {
            // Two native-order longs fill the 16-byte GUID, aligned to 8.
            var seg = ARENA.allocate(16, 8);
            seg.set(JAVA_LONG, 0, first);
            seg.set(JAVA_LONG, 8, second);
            
            return seg;
        }
        private static final MemorySegment IID_SEGMENT = createGuid(5573479271776519033L, -6417187285643006789L);
    }
    static MemorySegment iid() {return $IID$IDXGIDeviceSubObject.IID_SEGMENT;}
    static MemorySegment create(IDXGIDeviceSubObject obj, Arena arena) {
        var unwrapper = new $UPCALL(obj);
        // Eight slots are allocated: 0 to 6 for the inherited methods and 7 for GetDevice.
        // Everything allocated here shares the caller's arena lifetime.
        var vtable = arena.allocate(ADDRESS, 8);
        var linker = Linker.nativeLinker();
        for(int i = 0; i < 8; i++) {
            // Each stub's address lands at byte 8 * i, so slot 7 sits at offset 56.
            vtable.set(ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        var objSegment = arena.allocate(ADDRESS);
        // The object's only field is the vtable pointer at offset 0, as
        // IDXGIDeviceSubObject$COM_OBJECT_LAYOUT describes.
        objSegment.set(ADDRESS, 0, vtable);
        return objSegment;
    }

    static final StructLayout IDXGIDeviceSubObject$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
        ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(8, ADDRESS)
        ).withName("vtable")
    );
    static final AddressLayout IDXGIDeviceSubObject$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(IDXGIDeviceSubObject$COM_OBJECT_LAYOUT);
    static final AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);
    static final AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));
    /**
     * A pointer to 16 bytes aligned to 4 is how the interface and name identifiers are passed to
     * the methods.
     */
    static final AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, JAVA_BYTE).withByteAlignment(4));

        /**
         * Receives native calls, discards the leading this pointer and hands the rest to the Java
         * object; its signatures must equal the descriptor method types.
         */
        class $UPCALL {
            private final IDXGIDeviceSubObject javaObject;

            private $UPCALL(IDXGIDeviceSubObject javaObject) {
                this.javaObject = javaObject;
            }

        

        int QueryInterface(
            MemorySegment thisObject,
            MemorySegment riid,
            MemorySegment ppvObject
        ) {
             return javaObject.QueryInterface(            riid,             ppvObject          );
        }

        int AddRef(
            MemorySegment thisObject
        ) {
             return javaObject.AddRef( );
        }

        int Release(
            MemorySegment thisObject
        ) {
             return javaObject.Release( );
        }

        int SetPrivateData(
            MemorySegment thisObject,
            MemorySegment Name,
            int DataSize,
            MemorySegment pData
        ) {
             return javaObject.SetPrivateData(            Name,             DataSize,             pData          );
        }

        int SetPrivateDataInterface(
            MemorySegment thisObject,
            MemorySegment Name,
            MemorySegment pUnknown
        ) {
             return javaObject.SetPrivateDataInterface(            Name,             pUnknown          );
        }

        int GetPrivateData(
            MemorySegment thisObject,
            MemorySegment Name,
            MemorySegment pDataSize,
            MemorySegment pData
        ) {
             return javaObject.GetPrivateData(            Name,             pDataSize,             pData          );
        }

        int GetParent(
            MemorySegment thisObject,
            MemorySegment riid,
            MemorySegment ppParent
        ) {
             return javaObject.GetParent(            riid,             ppParent          );
        }

        int GetDevice(
            MemorySegment thisObject,
            MemorySegment riid,
            MemorySegment ppDevice
        ) {
             // Reached from vtable slot 7; whatever the Java implementation returns is handed back
             // to the native caller as the call's int result.
             return javaObject.GetDevice(            riid,             ppDevice          );
        }
    }

    static class $UPCALL_IMPL {
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        /**
         * Must be initialised after DESCRIPTORS, because createHandles looks up each method by
         * DESCRIPTORS[i].toMethodType().
         */
        private static final MethodHandle[] HANDLES     = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            var descriptors = new FunctionDescriptor[8];

        descriptors[0] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$ADDRESS);
        descriptors[1] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS);
        descriptors[2] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS);
        descriptors[3] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,JAVA_INT,ADDRESS);
        descriptors[4] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$ADDRESS);
        descriptors[5] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$UNKNOWN_SIZE,ADDRESS);
        descriptors[6] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$ADDRESS);
        // Slot 7 has the same shape as QueryInterface and GetParent: this, an identifier pointer
        // and a pointer-to-pointer out-parameter.
        descriptors[7] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$ADDRESS);

            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                var lookup = MethodHandles.lookup();
                var handles = new MethodHandle[8];

        handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
        handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
        handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
        handles[3] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[3].toMethodType());
        handles[4] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[4].toMethodType());
        handles[5] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[5].toMethodType());
        handles[6] = lookup.findVirtual($UPCALL.class, "GetParent", DESCRIPTORS[6].toMethodType());
        handles[7] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[7].toMethodType());

                return handles;
            }
            catch (ReflectiveOperationException e) {
                // A missing or mis-typed $UPCALL method fails class initialisation, so create
                // cannot build any object for this interface.
                throw new RuntimeException(e); 
            }
        }
    }

    // IDXGIDeviceSubObject
    static class VFUNC7$IMPL {
        /**
         * Downcall shape for slot 7: the function address, then the this pointer typed with the
         * object layout, the identifier and the out-pointer.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            JAVA_INT,
            IDXGIDeviceSubObject$ADDRESS_LAYOUT,
	ADDRESS$STRUCT_16_4,ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class $DOWNCALL extends IDXGIObject.$DOWNCALL implements IDXGIDeviceSubObject {
        /**
         * Resolves the vtable pointer from the object segment and then indexes into the 8 function
         * addresses.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGIDeviceSubObject.IDXGIDeviceSubObject$COM_OBJECT_LAYOUT.varHandle(PathElement.groupElement("vtable"), PathElement.dereferenceElement(), PathElement.sequenceElement());

        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment)VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            // The native pointer is stored by IDXGIObject.$DOWNCALL, whose inherited methods cover
            // slots 0 to 6.
            super(comObject);
        }
        
        @Override
        public int GetDevice(
            MemorySegment riid,
            MemorySegment ppDevice
        ) {
            try {
                // The target is read fresh from slot 7 on every call, so the address always comes
                // from the object's own vtable; the argument types must exactly match the handle
                // for invokeExact.
                return (int)IDXGIDeviceSubObject.VFUNC7$IMPL.HANDLE.invokeExact(
                    vtableFunc(comObject, 7),
                    comObject,
                    riid,
                    ppDevice
                );
            } catch(Throwable ex) {
                // Linker and native invocation failures are rethrown unchecked; a failing result
                // code is returned as a plain int instead.
                throw new RuntimeException(ex);
            }
        }
    }
}
