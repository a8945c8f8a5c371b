/*
 * Bridges the Direct3D 11 unordered-access-view COM interface and Java through the foreign
 * function API, in both directions. wrap returns a $DOWNCALL that reads function pointers out of
 * the native object's vtable and calls them, with GetDesc at slot 8 and the other calls taken from
 * ID3D11View.$DOWNCALL. create goes the other way: it builds a nine-slot vtable of upcall stubs,
 * each bound to a $UPCALL that forwards to a Java implementation, so native code can call a Java
 * object as if it were a COM object. DESCRIPTORS and HANDLES in $UPCALL_IMPL share one slot order,
 * and that order is the vtable layout native callers index into.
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

public interface ID3D11UnorderedAccessView extends ID3D11View {

    /**
     * Fills the buffer at pDesc; on the downcall path pDesc is passed as a pointer to a 20-byte,
     * 4-byte-aligned block, per ADDRESS$STRUCT_20_4.
     */
    void GetDesc(MemorySegment pDesc);

    static ID3D11UnorderedAccessView wrap(MemorySegment comObject) {
        // reinterpret(8) sizes the segment to the one pointer at offset 0 that
        // VTABLE_FUNC_VARHANDLE reads; a zero-length pointer from native code could not be read
        // otherwise.
        return new $DOWNCALL(comObject.reinterpret(8));
    }

    static AddressLayout addressLayout() {
        return ID3D11UnorderedAccessView.ID3D11UnorderedAccessView$ADDRESS_LAYOUT;
    }

    static MemorySegment iid() {
        return ID3D11UnorderedAccessView.$IID$ID3D11UnorderedAccessView.IID$SEG;
    }

    static MemorySegment create(ID3D11UnorderedAccessView obj, Arena arena) {
        ID3D11UnorderedAccessView.$UPCALL unwrapper = new ID3D11UnorderedAccessView.$UPCALL(obj);
        // Slot i gets the stub for HANDLES[i], so slots 0 to 8 run QueryInterface through GetDesc
        // in the order createHandles lists them.
        MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 9);
        Linker linker = Linker.nativeLinker();
        for (int i = 0; i < 9; i++) {
            // Offset 8 * i assumes 8-byte pointers, as ValueLayout.ADDRESS has on 64-bit
            // platforms; bindTo fixes the receiver so the stub's signature matches the descriptor,
            // and each stub lives only as long as arena.
            vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub(ID3D11UnorderedAccessView.$UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), ID3D11UnorderedAccessView.$UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        // The returned object is one pointer to the vtable, the shape COM_OBJECT_LAYOUT describes;
        // it, the vtable and the stubs all become invalid when arena closes.
        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * A struct with a single pointer whose target is nine addresses, which lets the VarHandle path
     * dereference it and index any slot 0 to 8.
     */
    StructLayout ID3D11UnorderedAccessView$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(9, ValueLayout.ADDRESS)).withName("vtable"));
    AddressLayout ID3D11UnorderedAccessView$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11UnorderedAccessView.ID3D11UnorderedAccessView$COM_OBJECT_LAYOUT);
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * A target of Long.MAX_VALUE bytes lets code read through the pointer without a known bound.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * Used for the guid and riid arguments of the IUnknown and private-data slots: 16 bytes with
     * 4-byte alignment.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    AddressLayout ADDRESS$STRUCT_20_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(20, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    class $IID$ID3D11UnorderedAccessView {

        /**
         * An automatic arena frees its memory once the segment is unreachable; the static final
         * IID$SEG keeps it reachable for the life of the class.
         */
        private static final Arena ARENA = Arena.ofAuto();

        /**
         * Writes the two longs at offsets 0 and 8 in native byte order into a 16-byte, 8-aligned
         * block.
         */
        private static MemorySegment createGuid(long first, long second) {
            MemorySegment seg = ARENA.allocate(16, 8);
            seg.set(ValueLayout.JAVA_LONG, 0, first);
            seg.set(ValueLayout.JAVA_LONG, 8, second);
            return seg;
        }

        private static final MemorySegment IID$SEG = createGuid(5257529648797775113L, -9195495014364147322L);
    }

    class $DOWNCALL extends ID3D11View.$DOWNCALL implements ID3D11UnorderedAccessView {

        /**
         * Coordinates are segment, base offset and sequence index, so get(comObject, 0, index)
         * dereferences the vtable pointer and reads entry index.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11UnorderedAccessView.$DOWNCALL.ID3D11UnorderedAccessView$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement());

        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        @Override
        public void GetDesc(MemorySegment pDesc) {
            try {
                // invokeExact needs the exact static types: the function pointer, then comObject
                // as the this argument, then pDesc, all as MemorySegment with a void result; any
                // Throwable is rethrown wrapped in a RuntimeException.
                ID3D11UnorderedAccessView.VFUNC8$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 8), comObject, pDesc);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    class VFUNC8$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11UnorderedAccessView.ID3D11UnorderedAccessView$ADDRESS_LAYOUT, ID3D11UnorderedAccessView.ADDRESS$STRUCT_20_4);
        /**
         * With no target address bound, the handle takes the function pointer as its first
         * argument at each call, which is why GetDesc passes vtableFunc(comObject, 8) first.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC8$IMPL.DESC);
    }

    /**
     * Every method takes thisObject first because native callers pass the object pointer; it is
     * ignored and the call goes to the single javaObject given to create.
     */
    class $UPCALL {

        private final ID3D11UnorderedAccessView javaObject;

        private $UPCALL(ID3D11UnorderedAccessView javaObject) {
            this.javaObject = javaObject;
        }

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

        void GetResource(MemorySegment thisObject, MemorySegment ppResource) {
            this.javaObject.GetResource(ppResource);
        }

        void GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            this.javaObject.GetDesc(pDesc);
        }
    }

    class $UPCALL_IMPL {

        /**
         * DESCRIPTORS must be initialised before HANDLES because createHandles reads it; swapping
         * these two lines would make createHandles see null.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            FunctionDescriptor[] descriptors = new FunctionDescriptor[9];
            // Each descriptor's toMethodType maps ADDRESS to MemorySegment and JAVA_INT to int, so
            // it has to match the matching $UPCALL method's signature exactly or the lookup fails.
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11UnorderedAccessView.ADDRESS$STRUCT_16_4, ID3D11UnorderedAccessView.ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11UnorderedAccessView.ADDRESS$ADDRESS);
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11UnorderedAccessView.ADDRESS$STRUCT_16_4, ID3D11UnorderedAccessView.ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11UnorderedAccessView.ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11UnorderedAccessView.ADDRESS$STRUCT_16_4, ID3D11UnorderedAccessView.ADDRESS$ADDRESS);
            descriptors[7] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11UnorderedAccessView.ADDRESS$ADDRESS);
            descriptors[8] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11UnorderedAccessView.ADDRESS$STRUCT_20_4);
            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            // A missing or mismatched method is wrapped in a RuntimeException during class
            // initialisation, so it surfaces on first use of $UPCALL_IMPL rather than at a later
            // call.
            try {
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                MethodHandle[] handles = new MethodHandle[9];
                handles[0] = lookup.findVirtual(ID3D11UnorderedAccessView.$UPCALL.class, "QueryInterface", $UPCALL_IMPL.DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual(ID3D11UnorderedAccessView.$UPCALL.class, "AddRef", $UPCALL_IMPL.DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual(ID3D11UnorderedAccessView.$UPCALL.class, "Release", $UPCALL_IMPL.DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual(ID3D11UnorderedAccessView.$UPCALL.class, "GetDevice", $UPCALL_IMPL.DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual(ID3D11UnorderedAccessView.$UPCALL.class, "GetPrivateData", $UPCALL_IMPL.DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual(ID3D11UnorderedAccessView.$UPCALL.class, "SetPrivateData", $UPCALL_IMPL.DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual(ID3D11UnorderedAccessView.$UPCALL.class, "SetPrivateDataInterface", $UPCALL_IMPL.DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual(ID3D11UnorderedAccessView.$UPCALL.class, "GetResource", $UPCALL_IMPL.DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual(ID3D11UnorderedAccessView.$UPCALL.class, "GetDesc", $UPCALL_IMPL.DESCRIPTORS[8].toMethodType());
                return handles;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
