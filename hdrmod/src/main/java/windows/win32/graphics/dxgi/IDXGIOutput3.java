/*
 * Exposes a COM interface that adds one method to IDXGIOutput2, and connects it to Java in both
 * directions through the foreign function API. wrap turns a native object pointer into a
 * $DOWNCALL, whose CheckOverlaySupport reads slot 24 of the object's vtable and calls that
 * function pointer with the object itself as the first argument. create goes the other way: it
 * builds a 25-slot vtable of upcall stubs, each bound to a $UPCALL that drops the native this
 * pointer and forwards the call to a Java implementation. $UPCALL_IMPL holds parallel descriptor
 * and handle arrays, and each array index must equal the vtable slot.
 */
package windows.win32.graphics.dxgi;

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
 * Its members are the inherited IDXGIOutput2 methods plus CheckOverlaySupport, so a Java
 * implementation must supply all 25 vtable entries before create can expose it.
 */
public interface IDXGIOutput3 extends IDXGIOutput2 {

    /**
     * EnumFormat is a DXGI_FORMAT value, pConcernedDevice the device to check against, and pFlags
     * receives DXGI_OVERLAY_SUPPORT_FLAG bits. Returns the raw HRESULT; nothing here interprets it.
     */
    public int CheckOverlaySupport(int EnumFormat, MemorySegment pConcernedDevice, MemorySegment pFlags);

    // High level wrap & create methods

    public static IDXGIOutput3 wrap(MemorySegment comObject) {
        // The incoming segment may have size zero, as pointers from native code often do; resizing
        // it to 8 bytes makes room for the single vtable pointer that
        // IDXGIOutput3$COM_OBJECT_LAYOUT reads at offset 0.
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    public static AddressLayout addressLayout() {
        return IDXGIOutput3$ADDRESS_LAYOUT;
    }

    public static MemorySegment iid() {
        return $IID$IDXGIOutput3.IID$SEG;
    }

    /**
     * The returned segment, every upcall stub and the vtable all live in the given arena, so
     * native code must stop calling through the object before the arena is closed.
     */
    public static MemorySegment create(IDXGIOutput3 obj, Arena arena) {
        var unwrapper = new $UPCALL(obj);
        // 25 slots of 8 bytes each, which is 200 bytes: the 24 inherited entries plus
        // CheckOverlaySupport in slot 24.
        var vtable = arena.allocate(ValueLayout.ADDRESS, 24 + 1);
        var linker = Linker.nativeLinker();
        for (int i = 0; i < 24 + 1; i++) {
            // bindTo fixes the $UPCALL receiver, so the handle's remaining parameters match
            // DESCRIPTORS[i] exactly, as upcallStub requires. Slot i is written at byte offset i *
            // 8, so slot 24 is at offset 192.
            vtable.set(ValueLayout.ADDRESS, i * 8L, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        // A COM object pointer points at memory whose first word is the vtable address. This
        // 8-byte cell is that memory, and its address is what gets handed to native code.
        var objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    // Low level types

    StructLayout IDXGIOutput3$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24 + 1, ValueLayout.ADDRESS)).withName("vtable"));
    AddressLayout IDXGIOutput3$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(IDXGIOutput3$COM_OBJECT_LAYOUT);
    /**
     * A pointer to a single pointer, used for out-parameters. In an upcall it arrives as an 8-byte
     * segment that the Java side can write through.
     */
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * The target size is Long.MAX_VALUE bytes, so upcall arguments with this layout carry no
     * usable bound, and callers must know the real length from other parameters.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * Gives an upcall pointer argument a 16-byte, 4-aligned target. The other ADDRESS$STRUCT_n_a
     * constants follow the same pattern with n bytes and alignment a.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));
    AddressLayout ADDRESS$STRUCT_28_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(28L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));
    AddressLayout ADDRESS$STRUCT_32_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));
    AddressLayout ADDRESS$STRUCT_32_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32L, ValueLayout.JAVA_BYTE).withByteAlignment(8L));
    AddressLayout ADDRESS$STRUCT_96_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(96L, ValueLayout.JAVA_BYTE).withByteAlignment(8L));
    AddressLayout ADDRESS$STRUCT_4116_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(4116L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));
    AddressLayout ADDRESS$STRUCT_12324_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(12324L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));

    /**
     * Holds the interface identifier that iid() returns, allocated once when this class is first
     * used.
     */
    class $IID$IDXGIOutput3 {

        /**
         * An automatic arena frees its memory only once it becomes unreachable. IID$SEG is held in
         * a static final field, so the GUID stays valid as long as this class is loaded.
         */
        private static final Arena ARENA = Arena.ofAuto();

        private static MemorySegment createGuid(long val0, long val1) {
            // 16 bytes aligned to 8 so both halves can be stored as aligned longs.
            var seg = ARENA.allocate(16, 8);
            // The two longs are written in native byte order, low half at offset 0 and high half
            // at offset 8, so the byte pattern depends on the platform's endianness.
            seg.set(ValueLayout.JAVA_LONG, 0, val0);
            seg.set(ValueLayout.JAVA_LONG, 8, val1);
            return seg;
        }

        private static final MemorySegment IID$SEG = createGuid(4752562588736008961L, 1773285718397542568L);

    }

    // Low level implementation

    public static class $DOWNCALL extends IDXGIOutput2.$DOWNCALL implements IDXGIOutput3 {

        /**
         * The coordinates are (object segment, base offset, slot index): the handle reads the
         * vtable field, dereferences it into the 25-address sequence, and selects the element at
         * the index.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGIOutput3$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement());

        private static MemorySegment vtableFunc(MemorySegment comObject, long vtableIndex) {
            // The 0L base offset is needed because the var handle takes an extra long offset
            // coordinate. An index outside 0 to 24 fails the bounds check of the dereferenced
            // sequence.
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, vtableIndex);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            // The comObject field comes from the superclass, which also supplies the downcalls for
            // inherited slots.
            super(comObject);
        }

        @Override
        public int CheckOverlaySupport(int EnumFormat, MemorySegment pConcernedDevice, MemorySegment pFlags) {
            try {
                // invokeExact requires the argument and return types to match the handle's type
                // exactly, which is why the first two arguments are cast to MemorySegment and the
                // result to int. The leading argument is the function address read from slot 24,
                // because the handle was created without a fixed target.
                return (int) VFUNC24$IMPL.HANDLE.invokeExact((MemorySegment) vtableFunc(comObject, 24), (MemorySegment) comObject, EnumFormat, pConcernedDevice, pFlags);
            } catch (Throwable throwable) {
                // Any failure of the native call or of the handle invocation surfaces as an
                // unchecked RuntimeException that wraps the original throwable.
                throw new RuntimeException(throwable);
            }
        }

    }

    class VFUNC24$IMPL {
        /**
         * Takes the this pointer, the format as a 32-bit int, the device pointer and the flags
         * pointer, and returns a 32-bit int. The this pointer's target layout sizes the segment as
         * the COM object layout.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutput3$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Adapts native calls to the Java implementation. Every method takes the native this pointer
     * first so its signature matches the descriptor, then ignores that pointer and forwards the
     * remaining arguments unchanged.
     */
    class $UPCALL {

        private final IDXGIOutput3 javaObject;

        private $UPCALL(IDXGIOutput3 javaObject) {
            this.javaObject = javaObject;
        }

        int QueryInterface(MemorySegment thisObject /*this pointer*/, MemorySegment riid, MemorySegment ppvObject) {
            return javaObject.QueryInterface(riid, ppvObject);
        }

        int AddRef(MemorySegment thisObject /*this pointer*/) {
            return javaObject.AddRef();
        }

        int Release(MemorySegment thisObject /*this pointer*/) {
            return javaObject.Release();
        }

        int SetPrivateData(MemorySegment thisObject /*this pointer*/, MemorySegment Name, int DataSize, MemorySegment pData) {
            return javaObject.SetPrivateData(Name, DataSize, pData);
        }

        int SetPrivateDataInterface(MemorySegment thisObject /*this pointer*/, MemorySegment Name, MemorySegment pUnknown) {
            return javaObject.SetPrivateDataInterface(Name, pUnknown);
        }

        int GetPrivateData(MemorySegment thisObject /*this pointer*/, MemorySegment Name, MemorySegment pDataSize, MemorySegment pData) {
            return javaObject.GetPrivateData(Name, pDataSize, pData);
        }

        int GetParent(MemorySegment thisObject /*this pointer*/, MemorySegment riid, MemorySegment ppParent) {
            return javaObject.GetParent(riid, ppParent);
        }

        int GetDesc(MemorySegment thisObject /*this pointer*/, MemorySegment pDesc) {
            return javaObject.GetDesc(pDesc);
        }

        int GetDisplayModeList(MemorySegment thisObject /*this pointer*/, int EnumFormat, int Flags, MemorySegment pNumModes, MemorySegment pDesc) {
            return javaObject.GetDisplayModeList(EnumFormat, Flags, pNumModes, pDesc);
        }

        int FindClosestMatchingMode(MemorySegment thisObject /*this pointer*/, MemorySegment pModeToMatch, MemorySegment pClosestMatch, MemorySegment pConcernedDevice) {
            return javaObject.FindClosestMatchingMode(pModeToMatch, pClosestMatch, pConcernedDevice);
        }

        int WaitForVBlank(MemorySegment thisObject /*this pointer*/) {
            return javaObject.WaitForVBlank();
        }

        int TakeOwnership(MemorySegment thisObject /*this pointer*/, MemorySegment pDevice, int Exclusive) {
            return javaObject.TakeOwnership(pDevice, Exclusive);
        }

        /**
         * The only void entry, matching the ofVoid descriptor in slot 12. Changing it to return a
         * value would make findVirtual fail to find it.
         */
        void ReleaseOwnership(MemorySegment thisObject /*this pointer*/) {
            javaObject.ReleaseOwnership();
        }

        int GetGammaControlCapabilities(MemorySegment thisObject /*this pointer*/, MemorySegment pGammaCaps) {
            return javaObject.GetGammaControlCapabilities(pGammaCaps);
        }

        int SetGammaControl(MemorySegment thisObject /*this pointer*/, MemorySegment pArray) {
            return javaObject.SetGammaControl(pArray);
        }

        int GetGammaControl(MemorySegment thisObject /*this pointer*/, MemorySegment pArray) {
            return javaObject.GetGammaControl(pArray);
        }

        int SetDisplaySurface(MemorySegment thisObject /*this pointer*/, MemorySegment pScanoutSurface) {
            return javaObject.SetDisplaySurface(pScanoutSurface);
        }

        int GetDisplaySurfaceData(MemorySegment thisObject /*this pointer*/, MemorySegment pDestination) {
            return javaObject.GetDisplaySurfaceData(pDestination);
        }

        int GetFrameStatistics(MemorySegment thisObject /*this pointer*/, MemorySegment pStats) {
            return javaObject.GetFrameStatistics(pStats);
        }

        int GetDisplayModeList1(MemorySegment thisObject /*this pointer*/, int EnumFormat, int Flags, MemorySegment pNumModes, MemorySegment pDesc) {
            return javaObject.GetDisplayModeList1(EnumFormat, Flags, pNumModes, pDesc);
        }

        int FindClosestMatchingMode1(MemorySegment thisObject /*this pointer*/, MemorySegment pModeToMatch, MemorySegment pClosestMatch, MemorySegment pConcernedDevice) {
            return javaObject.FindClosestMatchingMode1(pModeToMatch, pClosestMatch, pConcernedDevice);
        }

        int GetDisplaySurfaceData1(MemorySegment thisObject /*this pointer*/, MemorySegment pDestination) {
            return javaObject.GetDisplaySurfaceData1(pDestination);
        }

        int DuplicateOutput(MemorySegment thisObject /*this pointer*/, MemorySegment pDevice, MemorySegment ppOutputDuplication) {
            return javaObject.DuplicateOutput(pDevice, ppOutputDuplication);
        }

        int SupportsOverlays(MemorySegment thisObject /*this pointer*/) {
            return javaObject.SupportsOverlays();
        }

        int CheckOverlaySupport(MemorySegment thisObject /*this pointer*/, int EnumFormat, MemorySegment pConcernedDevice, MemorySegment pFlags) {
            return javaObject.CheckOverlaySupport(EnumFormat, pConcernedDevice, pFlags);
        }

    }

    class $UPCALL_IMPL {

        /**
         * DESCRIPTORS must be initialized before HANDLES, because createHandles reads it. If the
         * two field declarations were swapped, class initialization would fail with a
         * NullPointerException.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            var descriptors = new FunctionDescriptor[24 + 1];

            // Slot 0 receives the this pointer, a 16-byte identifier and an out-pointer. Every
            // descriptor begins with a plain ADDRESS for the this pointer that $UPCALL discards.
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_16_4, IDXGIOutput3.ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_16_4, IDXGIOutput3.ADDRESS$ADDRESS);
            // Here the data pointer is unbounded because its length is given by a separate size
            // argument, so the size of the memory it points to cannot be known from the
            // descriptor.
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_16_4, IDXGIOutput3.ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_16_4, IDXGIOutput3.ADDRESS$ADDRESS);
            descriptors[7] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_96_8);
            descriptors[8] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, IDXGIOutput3.ADDRESS$UNKNOWN_SIZE, IDXGIOutput3.ADDRESS$STRUCT_28_4);
            descriptors[9] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_28_4, IDXGIOutput3.ADDRESS$STRUCT_28_4, IDXGIOutput3.ADDRESS$ADDRESS);
            descriptors[10] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[11] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            // The only descriptor with no return value, matching the void ReleaseOwnership method.
            descriptors[12] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS);
            descriptors[13] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_4116_4);
            descriptors[14] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_12324_4);
            descriptors[15] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_12324_4);
            descriptors[16] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$ADDRESS);
            descriptors[17] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$ADDRESS);
            descriptors[18] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_32_8);
            descriptors[19] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, IDXGIOutput3.ADDRESS$UNKNOWN_SIZE, IDXGIOutput3.ADDRESS$STRUCT_32_4);
            descriptors[20] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$STRUCT_32_4, IDXGIOutput3.ADDRESS$STRUCT_32_4, IDXGIOutput3.ADDRESS$ADDRESS);
            descriptors[21] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$ADDRESS);
            descriptors[22] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, IDXGIOutput3.ADDRESS$ADDRESS, IDXGIOutput3.ADDRESS$ADDRESS);
            descriptors[23] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            // Must stay in step with VFUNC24$IMPL.DESC, which describes the same slot for calls
            // going the other way.
            descriptors[24] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, IDXGIOutput3.ADDRESS$ADDRESS, IDXGIOutput3.ADDRESS$UNKNOWN_SIZE);

            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                var lookup = MethodHandles.lookup();
                var handles = new MethodHandle[24 + 1];

                // toMethodType maps ADDRESS layouts to MemorySegment and JAVA_INT to int.
                // findVirtual then needs a $UPCALL method with exactly that name and type, and the
                // receiver type is added as a leading parameter that bindTo in create later fills.
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "GetParent", DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual($UPCALL.class, "GetDisplayModeList", DESCRIPTORS[8].toMethodType());
                handles[9] = lookup.findVirtual($UPCALL.class, "FindClosestMatchingMode", DESCRIPTORS[9].toMethodType());
                handles[10] = lookup.findVirtual($UPCALL.class, "WaitForVBlank", DESCRIPTORS[10].toMethodType());
                handles[11] = lookup.findVirtual($UPCALL.class, "TakeOwnership", DESCRIPTORS[11].toMethodType());
                handles[12] = lookup.findVirtual($UPCALL.class, "ReleaseOwnership", DESCRIPTORS[12].toMethodType());
                handles[13] = lookup.findVirtual($UPCALL.class, "GetGammaControlCapabilities", DESCRIPTORS[13].toMethodType());
                handles[14] = lookup.findVirtual($UPCALL.class, "SetGammaControl", DESCRIPTORS[14].toMethodType());
                handles[15] = lookup.findVirtual($UPCALL.class, "GetGammaControl", DESCRIPTORS[15].toMethodType());
                handles[16] = lookup.findVirtual($UPCALL.class, "SetDisplaySurface", DESCRIPTORS[16].toMethodType());
                handles[17] = lookup.findVirtual($UPCALL.class, "GetDisplaySurfaceData", DESCRIPTORS[17].toMethodType());
                handles[18] = lookup.findVirtual($UPCALL.class, "GetFrameStatistics", DESCRIPTORS[18].toMethodType());
                handles[19] = lookup.findVirtual($UPCALL.class, "GetDisplayModeList1", DESCRIPTORS[19].toMethodType());
                handles[20] = lookup.findVirtual($UPCALL.class, "FindClosestMatchingMode1", DESCRIPTORS[20].toMethodType());
                handles[21] = lookup.findVirtual($UPCALL.class, "GetDisplaySurfaceData1", DESCRIPTORS[21].toMethodType());
                handles[22] = lookup.findVirtual($UPCALL.class, "DuplicateOutput", DESCRIPTORS[22].toMethodType());
                handles[23] = lookup.findVirtual($UPCALL.class, "SupportsOverlays", DESCRIPTORS[23].toMethodType());
                handles[24] = lookup.findVirtual($UPCALL.class, "CheckOverlaySupport", DESCRIPTORS[24].toMethodType());

                return handles;
            } catch (ReflectiveOperationException e) {
                // A missing or mismatched method makes class initialization fail, so the error
                // appears at the first call to create, not when a native caller reaches the bad
                // slot.
                throw new RuntimeException(e);
            }
        }

    }

}
