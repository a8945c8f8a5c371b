/*
 * Connects a 29-slot COM vtable to Java in both directions using the foreign function and memory
 * API. wrap turns a native object pointer into a $DOWNCALL. Its GetDesc1 and
 * CheckHardwareCompositionSupport read function pointers from vtable slots 27 and 28 and invoke
 * them through cached downcall handles, while slots 0 to 26 are served by the IDXGIOutput5 wrapper
 * it extends. create goes the other way: it builds a native object in an arena whose vtable
 * entries are upcall stubs, and each stub routes a native call through $UPCALL to a Java
 * implementation. Slot order is the shared contract, so the vtable index, the $UPCALL_IMPL
 * descriptor and handle arrays, and the 29-element layouts must all line up.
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
 * Adds the two methods at vtable slots 27 and 28 to the inherited ones; each returns the native
 * int status as is and passes its MemorySegment argument straight through as a pointer.
 */
public interface IDXGIOutput6 extends IDXGIOutput5 {
    /**
     * The downcall descriptor types pDesc as a pointer to 152 bytes with 8-byte alignment, so the
     * segment passed here should be at least that large.
     */
    public int GetDesc1(MemorySegment pDesc);

    /**
     * pFlags is typed with the unbounded address layout, so nothing on the Java side checks its
     * size before the native call.
     */
    public int CheckHardwareCompositionSupport(MemorySegment pFlags);


    /**
     * Narrows the segment to 8 bytes, enough for the single vtable pointer at offset 0 that
     * vtableFunc dereferences; reinterpret keeps the original segment's scope, so the wrapper is
     * only usable while that scope is alive.
     */
    public static IDXGIOutput6 wrap(MemorySegment comObject) {
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    /**
     * Use this layout for pointers to this interface so that a dereferenced segment is sized to
     * the one-field object struct rather than zero bytes.
     */
    public static AddressLayout addressLayout() {
        return IDXGIOutput6$ADDRESS_LAYOUT;
    }

    /**
     * Every call returns the same 16-byte segment, so callers share it and must treat it as
     * read-only.
     */
    public static MemorySegment iid() {
        return $IID$IDXGIOutput6.IID$SEG;
    }

    /**
     * Builds a native object backed by obj. The vtable, all 29 upcall stubs and the object pointer
     * are allocated in arena, so the returned pointer stays valid only until that arena is closed.
     */
    public static MemorySegment create(IDXGIOutput6 obj, Arena arena) {
        final var unwrapper = new $UPCALL(obj);

        // Every vtable slot points to an upcall stub bound to the Java object
        final var vtable = arena.allocate(ValueLayout.ADDRESS, 29);
        final var linker = Linker.nativeLinker();
        // Slot i sits at byte offset 8 * i, which assumes 8-byte pointers; slot 27, for example,
        // is at offset 216 and is bound to $UPCALL.GetDesc1 through HANDLES[27].
        for (int i = 0; i < 29; i++) {
            vtable.set(ValueLayout.ADDRESS, 8 * i,
                    linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }

        // The object itself is one pointer-sized cell holding the vtable address, matching
        // IDXGIOutput6$COM_OBJECT_LAYOUT.
        final var objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * Describes the object as a struct whose only field points to 29 addresses, so a var handle
     * can walk object, then vtable, then slot without manual offset arithmetic.
     */
    public static final StructLayout IDXGIOutput6$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
            ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(29, ValueLayout.ADDRESS)).withName("vtable")
    );

    /**
     * A pointer whose target is the object struct; VFUNC27$IMPL and VFUNC28$IMPL use it for the
     * leading this argument.
     */
    public static final AddressLayout IDXGIOutput6$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(IDXGIOutput6$COM_OBJECT_LAYOUT);

    /**
     * Holds the interface identifier in native memory, created lazily when this nested class is
     * first initialized.
     */
    static class $IID$IDXGIOutput6 {
        /**
         * An automatic arena frees its memory only when unreachable; because IID$SEG is a static
         * field, the identifier stays alive as long as the class does.
         */
        private static final java.lang.foreign.Arena ARENA = java.lang.foreign.Arena.ofAuto();

        // The GUID is stored as two 64-bit halves
        private static java.lang.foreign.MemorySegment createGuid(long high, long low) {
            // 16 bytes with 8-byte alignment, so both longs are written at aligned offsets 0 and
            // 8.
            final var seg = ARENA.allocate(16, 8);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 0, high);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 8, low);
            return seg;
        }

        /**
         * Computed once at class initialization; iid() hands out this exact segment.
         */
        private static final java.lang.foreign.MemorySegment IID$SEG = createGuid(5441662180468672232L, -6811906292117678163L);
    }

    /**
     * A pointer to a pointer; used for out-parameters that receive an object pointer, so an upcall
     * sees an 8-byte segment it can write one address into.
     */
    public static final AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * Treats the pointee as Long.MAX_VALUE bytes, so any offset can be accessed without a
     * reinterpret, and no bounds check protects the actual buffer.
     */
    public static final AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * The STRUCT_N_A constants point to N bytes aligned to A; in an upcall, a received pointer
     * arrives as a segment of exactly N bytes, so reading past N throws on the Java side.
     */
    public static final AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    public static final AddressLayout ADDRESS$STRUCT_28_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(28, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    public static final AddressLayout ADDRESS$STRUCT_32_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    public static final AddressLayout ADDRESS$STRUCT_32_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_BYTE).withByteAlignment(8));
    public static final AddressLayout ADDRESS$STRUCT_96_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(96, ValueLayout.JAVA_BYTE).withByteAlignment(8));
    public static final AddressLayout ADDRESS$STRUCT_152_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(152, ValueLayout.JAVA_BYTE).withByteAlignment(8));
    public static final AddressLayout ADDRESS$STRUCT_4116_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(4116, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    public static final AddressLayout ADDRESS$STRUCT_12324_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(12324, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * Forwards calls to a native object; the comObject field and slots 0 to 26 come from the
     * IDXGIOutput5 wrapper this extends.
     */
    static class $DOWNCALL extends IDXGIOutput5.$DOWNCALL implements IDXGIOutput6 {
        /**
         * The path is vtable field, then dereference, then sequence element, so the handle takes
         * three coordinates: the object segment, a base offset and the slot index.
         */
        private static final java.lang.invoke.VarHandle VTABLE_FUNC_VARHANDLE = IDXGIOutput6.$DOWNCALL.IDXGIOutput6$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement());

        /**
         * Reads the function pointer in the given slot; the base offset 0L is needed because
         * sequence var handles carry an extra leading offset coordinate.
         */
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        /**
         * Callers go through wrap, which has already sized comObject to hold the vtable pointer.
         */
        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        @Override
        public int GetDesc1(MemorySegment pDesc) {
            try {
                // The downcall handle was built without a fixed address, so the function pointer
                // is its first argument, followed by the this pointer and pDesc. invokeExact needs
                // these static types to match exactly, which is why the result is cast to int.
                return (int) VFUNC27$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 27), comObject, pDesc);
            } catch (Throwable ex) {
                // Only failures raised by the handle itself land here; a failing native status is
                // returned as an ordinary int and is not turned into an exception.
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int CheckHardwareCompositionSupport(MemorySegment pFlags) {
            try {
                // Same pattern as GetDesc1, reading slot 28; slot numbers here must match the
                // vtable position or the wrong native function runs.
                return (int) VFUNC28$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 28), comObject, pFlags);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Downcall shape for slot 27: int result, this pointer, and a pointer to a 152-byte,
     * 8-byte-aligned region.
     */
    static class VFUNC27$IMPL {
        private static final java.lang.foreign.FunctionDescriptor DESC = java.lang.foreign.FunctionDescriptor.of(
                java.lang.foreign.ValueLayout.JAVA_INT,
                IDXGIOutput6$ADDRESS_LAYOUT,
                ADDRESS$STRUCT_152_8
        );

        /**
         * Built once when the holder class loads, so the linker cost is paid on the first GetDesc1
         * call rather than on every call.
         */
        private static final java.lang.invoke.MethodHandle HANDLE = java.lang.foreign.Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Downcall shape for slot 28: int result, this pointer, and a pointer of unbounded size.
     */
    static class VFUNC28$IMPL {
        private static final java.lang.foreign.FunctionDescriptor DESC = java.lang.foreign.FunctionDescriptor.of(
                java.lang.foreign.ValueLayout.JAVA_INT,
                IDXGIOutput6$ADDRESS_LAYOUT,
                ADDRESS$UNKNOWN_SIZE
        );

        private static final java.lang.invoke.MethodHandle HANDLE = java.lang.foreign.Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Adapts native calling shapes to the Java interface; an instance is bound as the receiver of
     * every upcall handle in create.
     */
    static class $UPCALL {
        private final IDXGIOutput6 javaObject;

        private $UPCALL(IDXGIOutput6 javaObject) {
            this.javaObject = javaObject;
        }

        /**
         * thisObject is the native object pointer that native code passes in; it is ignored
         * because the target Java object is already fixed in javaObject.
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

        int SetPrivateData(MemorySegment thisObject, MemorySegment Name, int DataSize, MemorySegment pData) {
            return javaObject.SetPrivateData(Name, DataSize, pData);
        }

        int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment Name, MemorySegment pUnknown) {
            return javaObject.SetPrivateDataInterface(Name, pUnknown);
        }

        int GetPrivateData(MemorySegment thisObject, MemorySegment Name, MemorySegment pDataSize, MemorySegment pData) {
            return javaObject.GetPrivateData(Name, pDataSize, pData);
        }

        int GetParent(MemorySegment thisObject, MemorySegment riid, MemorySegment ppParent) {
            return javaObject.GetParent(riid, ppParent);
        }

        int GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            return javaObject.GetDesc(pDesc);
        }

        int GetDisplayModeList(MemorySegment thisObject, int EnumFormat, int Flags, MemorySegment pNumModes, MemorySegment pDesc) {
            return javaObject.GetDisplayModeList(EnumFormat, Flags, pNumModes, pDesc);
        }

        int FindClosestMatchingMode(MemorySegment thisObject, MemorySegment pModeToMatch, MemorySegment pClosestMatch, MemorySegment pConcernedDevice) {
            return javaObject.FindClosestMatchingMode(pModeToMatch, pClosestMatch, pConcernedDevice);
        }

        int WaitForVBlank(MemorySegment thisObject) {
            return javaObject.WaitForVBlank();
        }

        int TakeOwnership(MemorySegment thisObject, MemorySegment pDevice, int Exclusive) {
            return javaObject.TakeOwnership(pDevice, Exclusive);
        }

        /**
         * The only void entry, matching the ofVoid descriptor at index 12; a return-type mismatch
         * would make findVirtual fail.
         */
        void ReleaseOwnership(MemorySegment thisObject) {
            javaObject.ReleaseOwnership();
        }

        int GetGammaControlCapabilities(MemorySegment thisObject, MemorySegment pGammaCaps) {
            return javaObject.GetGammaControlCapabilities(pGammaCaps);
        }

        int SetGammaControl(MemorySegment thisObject, MemorySegment pArray) {
            return javaObject.SetGammaControl(pArray);
        }

        int GetGammaControl(MemorySegment thisObject, MemorySegment pArray) {
            return javaObject.GetGammaControl(pArray);
        }

        int SetDisplaySurface(MemorySegment thisObject, MemorySegment pScanoutSurface) {
            return javaObject.SetDisplaySurface(pScanoutSurface);
        }

        int GetDisplaySurfaceData(MemorySegment thisObject, MemorySegment pDestination) {
            return javaObject.GetDisplaySurfaceData(pDestination);
        }

        int GetFrameStatistics(MemorySegment thisObject, MemorySegment pStats) {
            return javaObject.GetFrameStatistics(pStats);
        }

        int GetDisplayModeList1(MemorySegment thisObject, int EnumFormat, int Flags, MemorySegment pNumModes, MemorySegment pDesc) {
            return javaObject.GetDisplayModeList1(EnumFormat, Flags, pNumModes, pDesc);
        }

        int FindClosestMatchingMode1(MemorySegment thisObject, MemorySegment pModeToMatch, MemorySegment pClosestMatch, MemorySegment pConcernedDevice) {
            return javaObject.FindClosestMatchingMode1(pModeToMatch, pClosestMatch, pConcernedDevice);
        }

        int GetDisplaySurfaceData1(MemorySegment thisObject, MemorySegment pDestination) {
            return javaObject.GetDisplaySurfaceData1(pDestination);
        }

        int DuplicateOutput(MemorySegment thisObject, MemorySegment pDevice, MemorySegment ppOutputDuplication) {
            return javaObject.DuplicateOutput(pDevice, ppOutputDuplication);
        }

        int SupportsOverlays(MemorySegment thisObject) {
            return javaObject.SupportsOverlays();
        }

        int CheckOverlaySupport(MemorySegment thisObject, int EnumFormat, MemorySegment pConcernedDevice, MemorySegment pFlags) {
            return javaObject.CheckOverlaySupport(EnumFormat, pConcernedDevice, pFlags);
        }

        int CheckOverlayColorSpaceSupport(MemorySegment thisObject, int Format, int ColorSpace, MemorySegment pConcernedDevice, MemorySegment pFlags) {
            return javaObject.CheckOverlayColorSpaceSupport(Format, ColorSpace, pConcernedDevice, pFlags);
        }

        int DuplicateOutput1(MemorySegment thisObject, MemorySegment pDevice, int Flags, int SupportedFormatsCount, MemorySegment pSupportedFormats, MemorySegment ppOutputDuplication) {
            return javaObject.DuplicateOutput1(pDevice, Flags, SupportedFormatsCount, pSupportedFormats, ppOutputDuplication);
        }

        /**
         * Reached from native code through slot 27; pDesc arrives already sized to 152 bytes by
         * ADDRESS$STRUCT_152_8. An exception thrown here cannot be handed back to native code, and
         * the Linker terminates the JVM instead.
         */
        int GetDesc1(MemorySegment thisObject, MemorySegment pDesc) {
            return javaObject.GetDesc1(pDesc);
        }

        int CheckHardwareCompositionSupport(MemorySegment thisObject, MemorySegment pFlags) {
            return javaObject.CheckHardwareCompositionSupport(pFlags);
        }

    }

    /**
     * Holds the per-slot descriptors and method handles that create turns into upcall stubs; index
     * i in both arrays is vtable slot i.
     */
    static class $UPCALL_IMPL {
        /**
         * DESCRIPTORS must be declared before HANDLES, because createHandles reads it during
         * static initialization and would otherwise see null.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            // The length 29 must match the vtable size used in create and in the object layout.
            final var descriptors = new FunctionDescriptor[29];

            // Upcall descriptors take the this pointer as a plain address, since $UPCALL never
            // reads it.
            descriptors[0] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[4] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[5] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[7] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_96_8);
            descriptors[8] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, ADDRESS$UNKNOWN_SIZE, ADDRESS$STRUCT_28_4);
            descriptors[9] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_28_4, ADDRESS$STRUCT_28_4, ADDRESS$ADDRESS);
            descriptors[10] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[11] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT);
            // Slot 12 returns nothing, so its stub has no result to pass back.
            descriptors[12] = FunctionDescriptor.ofVoid(java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[13] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_4116_4);
            descriptors[14] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_12324_4);
            descriptors[15] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_12324_4);
            descriptors[16] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            descriptors[17] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            descriptors[18] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_32_8);
            descriptors[19] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, ADDRESS$UNKNOWN_SIZE, ADDRESS$STRUCT_32_4);
            descriptors[20] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_32_4, ADDRESS$STRUCT_32_4, ADDRESS$ADDRESS);
            descriptors[21] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            descriptors[22] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$ADDRESS, ADDRESS$ADDRESS);
            descriptors[23] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[24] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
            descriptors[25] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
            descriptors[26] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, ADDRESS$UNKNOWN_SIZE, ADDRESS$ADDRESS);
            // Must agree with the VFUNC27$IMPL downcall layout so both directions see the same
            // 152-byte region.
            descriptors[27] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$STRUCT_152_8);
            descriptors[28] = FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ADDRESS$UNKNOWN_SIZE);

            return descriptors;
        }

        private static MethodHandle[] createHandles() {
            try {
                // The lookup is created inside the interface, so it can reach the package-private
                // methods of the nested $UPCALL class.
                final var lookup = MethodHandles.lookup();
                final var handles = new MethodHandle[29];

                // toMethodType maps ADDRESS to MemorySegment and JAVA_INT to int. findVirtual adds
                // the $UPCALL receiver as the leading parameter, which bindTo in create later
                // fills. For slot 0 the resulting type is (QueryInterface: MemorySegment,
                // MemorySegment, MemorySegment) returning int.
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
                handles[25] = lookup.findVirtual($UPCALL.class, "CheckOverlayColorSpaceSupport", DESCRIPTORS[25].toMethodType());
                handles[26] = lookup.findVirtual($UPCALL.class, "DuplicateOutput1", DESCRIPTORS[26].toMethodType());
                handles[27] = lookup.findVirtual($UPCALL.class, "GetDesc1", DESCRIPTORS[27].toMethodType());
                handles[28] = lookup.findVirtual($UPCALL.class, "CheckHardwareCompositionSupport", DESCRIPTORS[28].toMethodType());

                return handles;
            } catch (ReflectiveOperationException e) {
                // A name or signature mismatch ends up here during class initialization, so it
                // surfaces as an ExceptionInInitializerError on the first create call rather than
                // at a later upcall.
                throw new RuntimeException(e);
            }
        }
    }
}
