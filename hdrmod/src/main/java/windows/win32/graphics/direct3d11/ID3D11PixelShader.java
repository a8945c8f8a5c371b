/*
 * Gives Java two-way access to a seven-slot COM interface through the foreign function API. wrap
 * treats a native interface pointer as a $DOWNCALL instance. create builds a native object for the
 * reverse direction: each vtable entry is an upcall stub that reaches a Java implementation
 * through $UPCALL. The index of a slot, its DESCRIPTORS entry and its HANDLES entry in
 * $UPCALL_IMPL must always agree. iid supplies the 16-byte interface identifier from a segment
 * that is created once.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.StructLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static java.lang.foreign.ValueLayout.JAVA_INT;
import static java.lang.foreign.ValueLayout.JAVA_LONG;

public interface ID3D11PixelShader extends ID3D11DeviceChild {
    /**
     * Reinterpreting to Long.BYTES makes the first word, which holds the vtable pointer, readable;
     * the address itself is not checked for validity.
     */
    static ID3D11PixelShader wrap(MemorySegment comObject) {
        return new $DOWNCALL(comObject.reinterpret(Long.BYTES));
    }

    public static AddressLayout addressLayout() {
        return ID3D11PixelShader.ID3D11PixelShader$ADDRESS_LAYOUT;
    }

    /**
     * Returns one shared segment on every call; writing into it would change the identifier for
     * all callers.
     */
    static MemorySegment iid() {
        return $IID$ID3D11PixelShader.IID$SEG;
    }

    class $IID$ID3D11PixelShader {
        private static final Arena ARENA = Arena.ofAuto();

        /**
         * The first long goes to offset 0 and the second to offset 8, in native byte order, so the
         * 16 bytes are fully set.
         */
        private static MemorySegment createGuid(long first, long second) {
            MemorySegment seg = ARENA.allocate(16, 8);
            seg.set(JAVA_LONG, 0, first);
            seg.set(JAVA_LONG, 8, second);
            return seg;
        }

        private static final MemorySegment IID$SEG = createGuid(5706995162077651981L, -8309662955656719213L);
    }

    /**
     * Allocates a seven-entry table of upcall stubs plus one word that points at it, and returns
     * that word as the object; once arena is closed the stubs and the object are invalid.
     */
    static MemorySegment create(ID3D11PixelShader obj, Arena arena) {
        $UPCALL unwrapper = new $UPCALL(obj);
        MemorySegment vtable = arena.allocate(ADDRESS, 7);
        Linker linker = Linker.nativeLinker();
        // The receiver of HANDLES[i] is bound to unwrapper so its remaining type fits
        // DESCRIPTORS[i]; the stride of 8 assumes 64-bit pointers, e.g. slot 6
        // (SetPrivateDataInterface) is at byte 48.
        for (int i = 0; i < 7; i++) {
            vtable.set(ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        MemorySegment objSegment = arena.allocate(ADDRESS);
        objSegment.set(ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * A single address field that targets seven addresses, which lets the varhandle path below
     * dereference the table.
     */
    StructLayout ID3D11PixelShader$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(7, ADDRESS)).withName("vtable"));
    AddressLayout ID3D11PixelShader$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(ID3D11PixelShader$COM_OBJECT_LAYOUT);
    AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);
    /**
     * An unbounded byte target (Long.MAX_VALUE) for pointers whose buffer length is decided only
     * at run time.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));
    /**
     * The target is 16 bytes at 4-byte alignment, matching the GUID arguments.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, JAVA_BYTE).withByteAlignment(4));

    class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11PixelShader {
        /**
         * Takes (segment, 0L base offset, slot index), follows the vtable pointer and reads the
         * address at that index.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11PixelShader$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement());

        /**
         * Reads the function pointer for a slot; comObject needs at least 8 bytes, which wrap
         * gives it.
         */
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }
    }

    class $UPCALL {
        private final ID3D11PixelShader javaObject;

        private $UPCALL(ID3D11PixelShader javaObject) {
            this.javaObject = javaObject;
        }

        /**
         * The native this-pointer is not used; the call goes straight to the Java object bound at
         * create time.
         */
        int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
            return this.javaObject.QueryInterface(riid, ppvObject);
        }

        int AddRef(MemorySegment thisObject) {
            return this.javaObject.AddRef();
        }

        int Release(MemorySegment thisObject) {
            return this.javaObject.Release();
        }

        void GetDevice(MemorySegment thisObject, MemorySegment ppDevice) {
            this.javaObject.GetDevice(ppDevice);
        }

        int GetPrivateData(MemorySegment thisObject, MemorySegment guid, MemorySegment pDataSize, MemorySegment pData) {
            return this.javaObject.GetPrivateData(guid, pDataSize, pData);
        }

        int SetPrivateData(MemorySegment thisObject, MemorySegment guid, int DataSize, MemorySegment pData) {
            return this.javaObject.SetPrivateData(guid, DataSize, pData);
        }

        int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment guid, MemorySegment pData) {
            return this.javaObject.SetPrivateDataInterface(guid, pData);
        }
    }

    class $UPCALL_IMPL {
        /**
         * Textual order matters here: createHandles reads DESCRIPTORS, so that field must be
         * initialised first.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            FunctionDescriptor[] descriptors = new FunctionDescriptor[7];
            descriptors[0] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
            descriptors[2] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
            descriptors[3] = FunctionDescriptor.ofVoid(ADDRESS, ADDRESS$ADDRESS);
            descriptors[4] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ADDRESS);
            descriptors[5] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, JAVA_INT, ADDRESS);
            descriptors[6] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                MethodHandle[] handles = new MethodHandle[7];
                // Method types come from the descriptors, with addresses as MemorySegment and
                // JAVA_INT as int; any $UPCALL signature that differs makes findVirtual fail.
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
                return handles;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
