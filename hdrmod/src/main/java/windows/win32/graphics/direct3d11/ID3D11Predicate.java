/*
 * Connects a COM interface that declares no methods of its own beyond those of its parent query
 * interface, working both ways through the Java foreign-function API. wrap turns a native object
 * pointer into a Java object whose calls run through the inherited downcall class, which reads
 * function pointers from the object's nine-entry vtable. create does the reverse: it builds a
 * native object whose vtable holds upcall stubs, each routed through the $UPCALL adapter to a Java
 * implementation. The layouts, descriptors, handles and IID that both paths share are built once
 * in static fields.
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

/**
 * The ID3D11Predicate COM interface, a specialized type of {@link ID3D11Query}.
 */
public interface ID3D11Predicate extends ID3D11Query {
    /**
     * Reinterpret the provided segment as being of this {@link ID3D11Predicate COM interface} type.
     */
    static ID3D11Predicate wrap(MemorySegment comObject) {
        // Reinterpreting to 8 bytes makes the segment just large enough to hold the vtable pointer
        // at offset 0, which the vtable VarHandle dereferences; a zero-length pointer handed over
        // from native code would otherwise fail that bounds check.
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    /**
     * Get the address layout pointing to the COM object layout of this {@link ID3D11Predicate COM interface}.
     */
    static AddressLayout addressLayout() {
        return ID3D11Predicate$ADDRESS_LAYOUT;
    }

    /**
     * Get the interface identifier (IID) as a {@link MemorySegment}
     */
    static MemorySegment iid() {
        return $IID$ID3D11Predicate.IID$SEG;
    }

    /**
     * Create a native COM object, allocated by the provided <i>arena</i>, whose vtable entries call the
     * methods of the provided <i>obj</i>.
     */
    static MemorySegment create(ID3D11Predicate obj, Arena arena) {
        // The adapter becomes the bound receiver of every handle, so all nine stubs forward to
        // this one obj, which stays reachable through the stubs while the arena is alive.
        final $UPCALL unwrapper = new $UPCALL(obj);
        // Nine pointer-sized slots, 72 bytes with 8-byte pointers, in the same order as the
        // descriptor and handle arrays: QueryInterface, AddRef and Release first, then the device
        // and private-data entries, then GetDataSize and GetDesc.
        final MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 9L);
        final Linker linker = Linker.nativeLinker();
        for (int i = 0; i < 9; i++) {
            // Slot i sits at byte offset 8*i, so GetDesc at index 8 lands at offset 64; the stubs
            // share the arena with the vtable, so closing the arena invalidates both the table and
            // the functions it points to.
            vtable.set(ValueLayout.ADDRESS, 8 * i,
                    linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        // The returned object is one pointer whose only field is the vtable address, matching the
        // COM object layout below; native callers receive this segment's address as the interface
        // pointer.
        final MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * [LAYOUT constant] COM object layout
     */
    StructLayout ID3D11Predicate$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ValueLayout.ADDRESS
            .withTargetLayout(MemoryLayout.sequenceLayout(9L, ValueLayout.ADDRESS))
            .withName("vtable"));

    /**
     * [LAYOUT constant] COM object address layout
     */
    AddressLayout ID3D11Predicate$ADDRESS_LAYOUT =
            ValueLayout.ADDRESS.withTargetLayout(ID3D11Predicate.ID3D11Predicate$COM_OBJECT_LAYOUT);
    /**
     * Pointer to a pointer, used for out-parameters such as ppvObject and ppDevice, so an upcall
     * receives an 8-byte segment it can write an address into.
     */
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * A target of Long.MAX_VALUE bytes gives the upcall an effectively unbounded segment; it is
     * used for the pDataSize parameter of GetPrivateData.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * An 8-byte, 4-aligned target, used for the GetDesc description pointer so Java code can read
     * or write exactly those 8 bytes.
     */
    AddressLayout ADDRESS$STRUCT_8_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(8, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    /**
     * A 16-byte, 4-aligned target, the size of a GUID, used for every riid and guid parameter.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * [IID constant] Interface identifier (IID) as a {@link MemorySegment}
     */
    class $IID$ID3D11Predicate {
        /**
         * An automatic arena frees its memory only after it becomes unreachable, and the static
         * IID$SEG field keeps it reachable for as long as this class is loaded.
         */
        private static final Arena ARENA = Arena.ofAuto();

        private static MemorySegment createGuid(long firstHalf, long secondHalf) {
            // 16 bytes aligned to 8, so both halves can be stored as aligned longs.
            MemorySegment seg = $IID$ID3D11Predicate.ARENA.allocate(16, 8);
            // JAVA_LONG uses native byte order, so the exact bytes of the IID depend on the
            // platform's byte order.
            seg.set(ValueLayout.JAVA_LONG, 0, firstHalf);
            seg.set(ValueLayout.JAVA_LONG, 8, secondHalf);
            return seg;
        }

        private static final MemorySegment IID$SEG = $IID$ID3D11Predicate.createGuid(5586327723912296157L, -2120944324940420479L);
    }

    class $DOWNCALL extends ID3D11Query.$DOWNCALL implements ID3D11Predicate {
        /**
         * The path selects the "vtable" field, dereferences it into the 9-entry sequence and
         * leaves the index open, so the handle takes (segment, base offset, index).
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11Predicate.$DOWNCALL.ID3D11Predicate$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"),
                MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement());

        /**
         * Returns the function pointer stored in vtable slot index; an index outside 0..8 fails
         * the sequence bounds check.
         */
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) ID3D11Predicate.$DOWNCALL.VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }
    }

    /**
     * Each method takes the native this pointer first, as the descriptors require, and ignores it
     * because the bound javaObject already identifies the target.
     */
    class $UPCALL {

        private final ID3D11Predicate javaObject;

        private $UPCALL(ID3D11Predicate javaObject) {
            this.javaObject = javaObject;
        }

        /**
         * The int result passes straight back to native code as the call's return value; riid
         * arrives as a 16-byte segment and ppvObject as an 8-byte one, sized by their target
         * layouts.
         */
        int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
            return javaObject.QueryInterface(riid, ppvObject);
        }

        int AddRef(MemorySegment thisObject) {
            return javaObject.AddRef();
        }

        int Release(MemorySegment thisObject) {
            return javaObject.Release();
        }

        void GetDevice(MemorySegment thisObject, MemorySegment ppDevice) {
            javaObject.GetDevice(ppDevice);
        }

        int GetPrivateData(MemorySegment thisObject, MemorySegment guid, MemorySegment pDataSize, MemorySegment pData) {
            return javaObject.GetPrivateData(guid, pDataSize, pData);
        }

        int SetPrivateData(MemorySegment thisObject, MemorySegment guid, int DataSize, MemorySegment pData) {
            return javaObject.SetPrivateData(guid, DataSize, pData);
        }

        int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment guid, MemorySegment pData) {
            return javaObject.SetPrivateDataInterface(guid, pData);
        }

        int GetDataSize(MemorySegment thisObject) {
            return javaObject.GetDataSize();
        }

        void GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            javaObject.GetDesc(pDesc);
        }
    }

    class $UPCALL_IMPL {
        /**
         * DESCRIPTORS must stay declared before HANDLES: static fields initialize in textual
         * order, and createHandles reads DESCRIPTORS, which would still be null otherwise.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = $UPCALL_IMPL.createDescriptors();
        private static final MethodHandle[] HANDLES = $UPCALL_IMPL.createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            final FunctionDescriptor[] descriptors = new FunctionDescriptor[9];
            // Every descriptor begins with the this pointer as a plain ADDRESS, matching the first
            // parameter of each $UPCALL method.
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Predicate.ADDRESS$STRUCT_16_4, ID3D11Predicate.ADDRESS$ADDRESS); // HRESULT QueryInterface(REFIID riid, void **ppvObject)
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS); // ULONG AddRef()
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS); // ULONG Release()
            descriptors[3] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11Predicate.ADDRESS$ADDRESS); // void GetDevice(void **ppDevice)
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Predicate.ADDRESS$STRUCT_16_4, ID3D11Predicate.ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS); // HRESULT GetPrivateData(REFGUID guid, UINT *pDataSize, void *pData)
            // DataSize is passed by value as JAVA_INT, the only argument after this that maps to a
            // Java int rather than a segment.
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Predicate.ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS); // HRESULT SetPrivateData(REFGUID guid, UINT DataSize, const void *pData)
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Predicate.ADDRESS$STRUCT_16_4, ID3D11Predicate.ADDRESS$ADDRESS); // HRESULT SetPrivateDataInterface(REFGUID guid, const IUnknown *pData)
            descriptors[7] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS); // UINT GetDataSize()
            descriptors[8] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11Predicate.ADDRESS$STRUCT_8_4); // void GetDesc(D3D11_QUERY_DESC *pDesc)
            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final MethodHandle[] handles = new MethodHandle[9];
                // toMethodType maps ADDRESS layouts to MemorySegment and JAVA_INT to int, and
                // findVirtual adds the $UPCALL receiver in front; any mismatch with a $UPCALL
                // signature throws here.
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", $UPCALL_IMPL.DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", $UPCALL_IMPL.DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", $UPCALL_IMPL.DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", $UPCALL_IMPL.DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", $UPCALL_IMPL.DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", $UPCALL_IMPL.DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", $UPCALL_IMPL.DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual($UPCALL.class, "GetDataSize", $UPCALL_IMPL.DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual($UPCALL.class, "GetDesc", $UPCALL_IMPL.DESCRIPTORS[8].toMethodType());
                return handles;
            } catch (ReflectiveOperationException e) {
                // The failure arises during class initialization, so the first create call fails
                // with an initialization error rather than a later native call failing.
                throw new RuntimeException(e);
            }
        }
    }
}
