/*
 * Exposes a native texture object through the Java foreign-function API in two directions. The
 * `$DOWNCALL` path wraps a native object pointer and calls slot 10 of its 11-entry function table
 * to fill a 44-byte description buffer; the other slots come from the inherited wrapper. The
 * `create` path builds the reverse: a native object whose table holds 11 upcall stubs that
 * forward, through `$UPCALL`, to a Java implementation. The layouts declared here are shared by
 * both paths, and the descriptor at each slot index must agree with the method bound to that same
 * slot.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.StructLayout;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

public interface ID3D11Texture2D extends ID3D11Resource {
    void GetDesc(MemorySegment pDesc);
    static ID3D11Texture2D wrap(MemorySegment comObject) {
        // The incoming pointer is resized to the object layout's byte size, one address, so the
        // var handle below can read the table pointer from offset 0.
        return new $DOWNCALL(comObject.reinterpret(ID3D11Texture2D.ID3D11Texture2D$COM_OBJECT_LAYOUT.byteSize()));
    }
    static AddressLayout addressLayout() {
        return ID3D11Texture2D$ADDRESS_LAYOUT;
    }
    static MemorySegment iid() {
        return $IID$ID3D11Texture2D.IID$SEG;
    }

    static MemorySegment create(ID3D11Texture2D obj, java.lang.foreign.Arena arena) {
        $UPCALL unwrapper = new $UPCALL(obj);
        // Eleven address-sized entries, one per slot 0 to 10; every stub and this table live
        // exactly as long as the caller's arena.
        MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 11);
        java.lang.foreign.Linker linker = java.lang.foreign.Linker.nativeLinker();
        for (int i = 0; i < 11; i++) {
            // Offset 8 * i assumes 8-byte addresses, so slot 10 sits at byte 80. `bindTo` fixes
            // the `$UPCALL` receiver, leaving the handle with exactly the descriptor's native
            // parameter list.
            vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        // The returned object is a single address-sized cell whose first word points at the table,
        // matching `ID3D11Texture2D$COM_OBJECT_LAYOUT`.
        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * One field named `vtable`, a pointer whose target is a sequence of 11 addresses; the name and
     * the count are what the var handle path and the slot index rely on.
     */
    StructLayout ID3D11Texture2D$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(11, ValueLayout.ADDRESS)).withName("vtable"));
    AddressLayout ID3D11Texture2D$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11Texture2D.ID3D11Texture2D$COM_OBJECT_LAYOUT);
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * A target size of `Long.MAX_VALUE` bytes lets the upcall read or write through the pointer
     * without a `reinterpret` call, since no real bound is known.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * A pointer to a 16-byte, 4-aligned block, used for the identifier arguments of slots 0 and 4
     * to 6.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    /**
     * A pointer to the 44-byte, 4-aligned block that slot 10 fills.
     */
    AddressLayout ADDRESS$STRUCT_44_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(44, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    class $IID$ID3D11Texture2D {
        /**
         * An automatic arena frees memory only once its segments become unreachable; the static
         * `IID$SEG` keeps the identifier alive for as long as this class is loaded.
         */
        private static final java.lang.foreign.Arena ARENA = java.lang.foreign.Arena.ofAuto();

        private static MemorySegment createGuid(long first, long second) {
            // 16 bytes with 8-byte alignment, so both `JAVA_LONG` writes are aligned. The two
            // halves are stored in native byte order.
            MemorySegment seg = ARENA.allocate(0x10, 0x8);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 0, first);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 8, second);
            return seg;
        }

        private static final MemorySegment IID$SEG = createGuid(5659285340433001202L, -7183290653541354342L);
    }

    class $DOWNCALL extends ID3D11Resource.$DOWNCALL implements ID3D11Texture2D {
        /**
         * The path reads the `vtable` field, follows that pointer, then indexes the 11-address
         * sequence; the open sequence index becomes a `long` coordinate.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11Texture2D.ID3D11Texture2D$COM_OBJECT_LAYOUT.varHandle(
                MemoryLayout.PathElement.groupElement("vtable"),
                MemoryLayout.PathElement.dereferenceElement(),
                MemoryLayout.PathElement.sequenceElement()
        );

        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            // The coordinates are the segment, a base offset of 0 and the slot index, and the
            // result is the function pointer stored there.
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        @Override
        public void GetDesc(MemorySegment pDesc) {
            try {
                // Slot 0xa is the eleventh entry. The downcall handle takes the target function
                // address first, then the object pointer as the native `this`, then the output
                // buffer. The casts make the call site's type exactly match the handle, as
                // `invokeExact` requires.
                VFUNC10$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 0xa),
                        (MemorySegment) this.comObject,
                        (MemorySegment) pDesc
                );
            } catch (Throwable ex) {
                // Any failure from the handle, checked or not, surfaces as an unchecked exception,
                // so `GetDesc` declares no throws.
                throw new RuntimeException(ex);
            }
        }
    }

    class VFUNC10$IMPL {
        /**
         * Two arguments after the implicit target address: the object pointer and the 44-byte
         * output block; nothing is returned.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11Texture2D.ID3D11Texture2D$ADDRESS_LAYOUT, ID3D11Texture2D.ADDRESS$STRUCT_44_4);
        /**
         * A holder class, so the handle is linked on first use of `GetDesc` and not when the
         * interface loads.
         */
        private static final java.lang.invoke.MethodHandle HANDLE = java.lang.foreign.Linker.nativeLinker().downcallHandle(DESC);
    }

    class $UPCALL {
        /**
         * Every native call arriving through the stubs is forwarded to this object.
         */
        private final ID3D11Texture2D javaObject;

        private $UPCALL(ID3D11Texture2D javaObject) {
            this.javaObject = javaObject;
        }


        /**
         * `thisObject` is the native pointer the caller passes as its receiver; each forwarder
         * ignores it and relies on the bound Java object.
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

        void GetType(MemorySegment thisObject, MemorySegment pResourceDimension) {
            this.javaObject.GetType(pResourceDimension);
        }

        void SetEvictionPriority(MemorySegment thisObject, int EvictionPriority) {
            this.javaObject.SetEvictionPriority(EvictionPriority);
        }

        int GetEvictionPriority(MemorySegment thisObject) {
            return this.javaObject.GetEvictionPriority();
        }

        void GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            this.javaObject.GetDesc(pDesc);
        }
    }

    class $UPCALL_IMPL {
        /**
         * `DESCRIPTORS` must be initialized before `HANDLES`, because `createHandles` reads it;
         * static fields initialize in textual order.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            FunctionDescriptor[] descriptors = new FunctionDescriptor[11];
            // Slot 0 returns an int and takes the receiver pointer, a 16-byte identifier pointer
            // and a pointer to an address for the result.
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Texture2D.ADDRESS$STRUCT_16_4, ID3D11Texture2D.ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11Texture2D.ADDRESS$ADDRESS);
            // Slot 4 is the only one taking an unbounded data pointer plus an untyped address;
            // slot 7 below reuses the unbounded layout.
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Texture2D.ADDRESS$STRUCT_16_4, ID3D11Texture2D.ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Texture2D.ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11Texture2D.ADDRESS$STRUCT_16_4, ID3D11Texture2D.ADDRESS$ADDRESS);
            descriptors[7] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11Texture2D.ADDRESS$UNKNOWN_SIZE);
            descriptors[8] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT);
            descriptors[9] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            // Slot 10 takes the receiver and the 44-byte block that the Java `GetDesc` writes
            // into.
            descriptors[10] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11Texture2D.ADDRESS$STRUCT_44_4);
            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                MethodHandle[] handles = new MethodHandle[11];
                // `toMethodType` maps address layouts to `MemorySegment` and `JAVA_INT` to `int`.
                // `findVirtual` then adds the `$UPCALL` receiver in front, which `bindTo` in
                // `create` removes again. A name or signature that does not match fails here.
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual($UPCALL.class, "GetType", DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual($UPCALL.class, "SetEvictionPriority", DESCRIPTORS[8].toMethodType());
                handles[9] = lookup.findVirtual($UPCALL.class, "GetEvictionPriority", DESCRIPTORS[9].toMethodType());
                handles[10] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[10].toMethodType());
                return handles;
            } catch (ReflectiveOperationException e) {
                // A lookup failure ends up inside static initialization, so the first use of
                // `$UPCALL_IMPL` fails.
                throw new RuntimeException(e);
            }
        }
    }
}
