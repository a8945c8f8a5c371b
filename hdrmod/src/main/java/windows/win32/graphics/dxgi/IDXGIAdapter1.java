/*
 * Bridges the IDXGIAdapter1 COM interface to Java in both directions through the foreign function
 * API. wrap turns a native object pointer into a $DOWNCALL whose GetDesc1 reads slot 10 of the
 * object's vtable and calls it through a downcall handle. Inherited slots are handled by
 * IDXGIAdapter.$DOWNCALL. create goes the other way: it builds a native object whose 11 vtable
 * slots are upcall stubs bound to a $UPCALL wrapper around a Java implementation. The slot order
 * is shared by the vtable index, DESCRIPTORS, HANDLES and the downcall index, so all four must
 * stay in step.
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

public interface IDXGIAdapter1 extends IDXGIAdapter {
    int GetDesc1(MemorySegment pDesc); 

    static IDXGIAdapter1 wrap(MemorySegment comObject) {
        // Narrowing to 8 bytes covers exactly the vtable pointer at offset 0, which is all
        // VTABLE_FUNC_VARHANDLE reads before it dereferences into the vtable.
        return new $DOWNCALL(comObject.reinterpret(8));
    }

    static AddressLayout addressLayout() {
        return IDXGIAdapter1$ADDRESS_LAYOUT;
    }

    class $IID$IDXGIAdapter1 {
        private static final Arena ARENA = Arena.ofAuto();
        private static MemorySegment createGuid(long first, long second) {
            // A GUID is 16 bytes; the two longs are written in native byte order at offsets 0 and
            // 8.
            var seg = ARENA.allocate(16, 8);
            seg.set(JAVA_LONG, 0, first);
            seg.set(JAVA_LONG, 8, second);
            
            return seg;
        }
        /**
         * Held by an automatic arena in a static field, so the segment stays reachable and valid
         * for as long as the class is loaded.
         */
        private static final MemorySegment IID_SEGMENT = createGuid(5054789449922350945L, 367607940532206993L);
    }
    static MemorySegment iid() {return $IID$IDXGIAdapter1.IID_SEGMENT;}
    static MemorySegment create(IDXGIAdapter1 obj, Arena arena) {
        var unwrapper = new $UPCALL(obj);
        // The stubs, the vtable and the object segment all live in the caller's arena, so native
        // code must stop calling the object before that arena is closed.
        var vtable = arena.allocate(ADDRESS, 11);
        var linker = Linker.nativeLinker();
        for(int i = 0; i < 11; i++) {
            // The offset 8 * i assumes 8-byte addresses; slot i gets HANDLES[i] bound to the
            // wrapper, so native calls arrive with the Java object already chosen.
            vtable.set(ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        var objSegment = arena.allocate(ADDRESS);
        // The returned segment is the native object: its first word points at the vtable, matching
        // IDXGIAdapter1$COM_OBJECT_LAYOUT.
        objSegment.set(ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * Describes the object as one address named vtable whose target is 11 addresses, so a
     * dereference path can index function pointers directly.
     */
    static final StructLayout IDXGIAdapter1$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
        ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(11, ADDRESS)
        ).withName("vtable")
    );
    static final AddressLayout IDXGIAdapter1$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(IDXGIAdapter1$COM_OBJECT_LAYOUT);
    static final AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);
    /**
     * A Long.MAX_VALUE byte target lets upcalls receive a buffer of unknown length that they can
     * access without reinterpreting it first.
     */
    static final AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));
    static final AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, JAVA_BYTE).withByteAlignment(4));
    /**
     * The 304-byte and 312-byte targets with 8-byte alignment describe the out-buffers of GetDesc
     * and GetDesc1 in slots 8 and 10.
     */
    static final AddressLayout ADDRESS$STRUCT_304_8 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(304, JAVA_BYTE).withByteAlignment(8));
    static final AddressLayout ADDRESS$STRUCT_312_8 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(312, JAVA_BYTE).withByteAlignment(8));

        /**
         * Each method takes the native this pointer as its first argument, to match the
         * descriptor, and then drops it, because the wrapped Java object already plays that role.
         */
        class $UPCALL {
            private final IDXGIAdapter1 javaObject;

            private $UPCALL(IDXGIAdapter1 javaObject) {
                this.javaObject = javaObject;
            }

        

        int QueryInterface(
            MemorySegment thisObject,
            MemorySegment riid,
            MemorySegment ppvObject
        ) {
             // The parameter types here must equal DESCRIPTORS[0].toMethodType() exactly; any
             // mismatch makes findVirtual fail while $UPCALL_IMPL is initialised.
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

        int EnumOutputs(
            MemorySegment thisObject,
            int Output,
            MemorySegment ppOutput
        ) {
             return javaObject.EnumOutputs(            Output,             ppOutput          );
        }

        int GetDesc(
            MemorySegment thisObject,
            MemorySegment pDesc
        ) {
             return javaObject.GetDesc(            pDesc          );
        }

        int CheckInterfaceSupport(
            MemorySegment thisObject,
            MemorySegment InterfaceName,
            MemorySegment pUMDVersion
        ) {
             return javaObject.CheckInterfaceSupport(            InterfaceName,             pUMDVersion          );
        }

        int GetDesc1(
            MemorySegment thisObject,
            MemorySegment pDesc
        ) {
             // Slot 10 is the only method added on top of IDXGIAdapter's slots 0 to 9.
             return javaObject.GetDesc1(            pDesc          );
        }
    }

    static class $UPCALL_IMPL {
        /**
         * Declared before HANDLES because createHandles reads DESCRIPTORS during static
         * initialisation; swapping the two lines would leave that array null.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES     = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            var descriptors = new FunctionDescriptor[11];

        descriptors[0] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$ADDRESS);
        descriptors[1] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS);
        descriptors[2] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS);
        descriptors[3] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,JAVA_INT,ADDRESS);
        descriptors[4] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$ADDRESS);
        descriptors[5] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$UNKNOWN_SIZE,ADDRESS);
        descriptors[6] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$ADDRESS);
        descriptors[7] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,JAVA_INT,ADDRESS$ADDRESS);
        descriptors[8] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_304_8);
        descriptors[9] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_16_4,ADDRESS$UNKNOWN_SIZE);
        descriptors[10] = FunctionDescriptor.of(                JAVA_INT,                ADDRESS,ADDRESS$STRUCT_312_8);

            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                var lookup = MethodHandles.lookup();
                var handles = new MethodHandle[11];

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
        // The index of each handle must match both its descriptor index and the vtable slot that
        // create fills from it.
        handles[10] = lookup.findVirtual($UPCALL.class, "GetDesc1", DESCRIPTORS[10].toMethodType());

                return handles;
            }
            catch (ReflectiveOperationException e) {
                // A lookup failure surfaces as an error during class initialisation, so the first
                // call to create fails rather than any later call.
                throw new RuntimeException(e); 
            }
        }
    }

    // IDXGIAdapter1
    static class VFUNC10$IMPL {
        /**
         * The address-less downcall handle takes the function pointer as an extra leading
         * argument, followed by the this pointer and the 312-byte out-buffer.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            JAVA_INT,
            IDXGIAdapter1$ADDRESS_LAYOUT,
	ADDRESS$STRUCT_312_8
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class $DOWNCALL extends IDXGIAdapter.$DOWNCALL implements IDXGIAdapter1 {
        /**
         * The coordinates are the object segment, a base offset and a slot index; the path reads
         * the vtable pointer and then the address at index * 8 inside the vtable.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGIAdapter1.IDXGIAdapter1$COM_OBJECT_LAYOUT.varHandle(PathElement.groupElement("vtable"), PathElement.dereferenceElement(), PathElement.sequenceElement());

        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            // For GetDesc1 the index is 10, so the function pointer is read 80 bytes into the
            // vtable.
            return (MemorySegment)VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }
        
        @Override
        public int GetDesc1(
            MemorySegment pDesc
        ) {
            try {
                // invokeExact needs the static types (MemorySegment, MemorySegment, MemorySegment)
                // returning int, hence the cast and the use of MemorySegment for every argument.
                return (int)IDXGIAdapter1.VFUNC10$IMPL.HANDLE.invokeExact(
                    vtableFunc(comObject, 10),
                    comObject,
                    pDesc
                );
            } catch(Throwable ex) {
                // All failures, including linker errors, are wrapped unchecked; the int result of
                // the native call is returned unchanged and is never checked here.
                throw new RuntimeException(ex);
            }
        }
    }
}
