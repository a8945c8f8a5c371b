/*
 * Binds a native COM-style object, whose first word points to a 23-entry function table, to Java
 * through the foreign function API in both directions. Going out, wrap returns a $DOWNCALL. Its
 * methods read a function pointer from the object's table and call it through a fixed MethodHandle
 * from a VFUNC class, passing the object itself as the first argument. Slots 19 to 22 are handled
 * here, and lower slots come from the IDXGIOutput parent. Coming in, create builds a table of
 * upcall stubs, one per slot, each bound to a $UPCALL that drops the native this pointer and
 * forwards the call to a Java implementation. The slot index is the shared contract: the table
 * position, the DESCRIPTORS entry and the HANDLES entry must all agree.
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
 * The IDXGIOutput1 interface exposes the DuplicateOutput method.
 */
public interface IDXGIOutput1 extends IDXGIOutput {
    
    /**
     * Table slot 19 in both directions. The native int result is returned as is and never checked
     * here; pDesc is described as a 32-byte, 4-aligned record.
     */
    int GetDisplayModeList1(
        int EnumFormat,
        int Flags,
        MemorySegment pNumModes,
        MemorySegment pDesc);
    
    /**
     * Table slot 20; the mode to match and the closest match both use the 32-byte, 4-aligned
     * record, and pConcernedDevice is a pointer to a pointer.
     */
    int FindClosestMatchingMode1(
        MemorySegment pModeToMatch,
        MemorySegment pClosestMatch,
        MemorySegment pConcernedDevice);
    
    /**
     * Table slot 21; pDestination is passed as a pointer to a single pointer.
     */
    int GetDisplaySurfaceData1(
        MemorySegment pDestination);
    
    /**
     * Table slot 22; ppOutputDuplication is a pointer to a pointer slot.
     */
    int DuplicateOutput(
        MemorySegment pDevice,
        MemorySegment ppOutputDuplication);
    
    /**
     * Reinterprets the address to 8 bytes, the size of the single table pointer the object layout
     * declares, so the var handle can read it. The caller must pass the address of a live object
     * whose first word points to a table of at least 23 entries.
     */
    static IDXGIOutput1 wrap(MemorySegment comObject) {
        return new $DOWNCALL(comObject.reinterpret(8L));
    }
    
    public static AddressLayout addressLayout() {
        return IDXGIOutput1$ADDRESS_LAYOUT;
    }
    
    /**
     * Returns the same 16-byte segment on every call, so callers must not write to it.
     */
    static MemorySegment iid() {
        return $IID$IDXGIOutput1.IID$SEG;
    }
    
    /**
     * Every stub and the table itself are allocated in arena, so the returned pointer, and any
     * copy of it that native code keeps, is valid only until that arena closes. Slot i gets
     * HANDLES[i], bound to one shared $UPCALL and adapted by DESCRIPTORS[i]. The stride 8 * i
     * assumes 8-byte pointers, so slot 22 lands at byte 176. The returned segment is the object
     * itself: one pointer to the table, matching IDXGIOutput1$COM_OBJECT_LAYOUT.
     */
    public static MemorySegment create(IDXGIOutput1 obj, Arena arena) {
        var unwrapper = new $UPCALL(obj);
        var vtable = arena.allocate(ValueLayout.ADDRESS, 23L);
        var linker = Linker.nativeLinker();
        for (int i = 0; i < 23; i++) {
            vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        var objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }
    
    public static class $IID$IDXGIOutput1 {
        /**
         * With an automatic arena, the GUID memory is freed only once it becomes unreachable, and
         * the static field below keeps it reachable for as long as the class is loaded.
         */
        private static final Arena ARENA = Arena.ofAuto();
        
        /**
         * Writes the two halves at offsets 0 and 8 in native byte order, giving a 16-byte,
         * 8-aligned block. That block fits the ADDRESS$STRUCT_16_4 target used for riid
         * parameters.
         */
        private static MemorySegment createGuid(long low, long high) {
            var seg = ARENA.allocate(16, 8);
            seg.set(ValueLayout.JAVA_LONG, 0, low);
            seg.set(ValueLayout.JAVA_LONG, 8, high);
            return seg;
        }
        
        private static final MemorySegment IID$SEG = createGuid(5441355068736396968L, -3718172143890579293L);
    }
    
    /**
     * A single field holding a pointer to a table of 23 addresses. Declaring the table length lets
     * the var handle below dereference the table and bounds-check the slot index.
     */
    public static final StructLayout IDXGIOutput1$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(23L, ValueLayout.ADDRESS)).withName("vtable"));
    public static final AddressLayout IDXGIOutput1$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(IDXGIOutput1$COM_OBJECT_LAYOUT);
    public static final AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * Targets Long.MAX_VALUE bytes, so an incoming pointer of unknown extent becomes a segment
     * that can be read at any offset with no bound enforced.
     */
    public static final AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * The STRUCT names give byte size, then alignment; for example, STRUCT_32_4 is 32 bytes
     * aligned to 4. In an upcall, a pointer parameter with one of these targets arrives as a
     * segment of exactly that size, so any access past the end throws.
     */
    public static final AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    public static final AddressLayout ADDRESS$STRUCT_28_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(28, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    public static final AddressLayout ADDRESS$STRUCT_32_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    public static final AddressLayout ADDRESS$STRUCT_32_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_BYTE).withByteAlignment(8));
    public static final AddressLayout ADDRESS$STRUCT_96_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(96, ValueLayout.JAVA_BYTE).withByteAlignment(8));
    public static final AddressLayout ADDRESS$STRUCT_4116_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(4116, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    public static final AddressLayout ADDRESS$STRUCT_12324_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(12324, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    
    public static class $DOWNCALL extends IDXGIOutput.$DOWNCALL implements IDXGIOutput1 {
        /**
         * Follows the vtable field, dereferences it, then selects one table element. The free
         * coordinates are a base offset and the element index.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGIOutput1$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(),
        MemoryLayout.PathElement.sequenceElement());
        
        /**
         * Reads the function pointer at slot index; for index 19 that is the address stored 19 * 8
         * = 152 bytes into the table. An index of 23 or more fails the sequence bounds check
         * instead of reading past the table.
         */
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }
        
        /**
         * wrap has already sized comObject to the one-pointer object before this runs.
         */
        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }
        
        @Override
        public int GetDisplayModeList1(int EnumFormat, int Flags, MemorySegment pNumModes, MemorySegment pDesc) {
            try {
                // invokeExact needs the exact static types: the function pointer first, then
                // comObject as the native this, then the arguments, with the result cast to int.
                // Any Throwable, errors included, is rethrown wrapped in a RuntimeException.
                return (int) VFUNC19$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 19L), comObject, EnumFormat, Flags, pNumModes, pDesc);
            }
            catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
        
        @Override
        public int FindClosestMatchingMode1(MemorySegment pModeToMatch, MemorySegment pClosestMatch, MemorySegment pConcernedDevice) {
            try {
                // Same call shape as slot 19: function pointer, this, then the three pointers in
                // declaration order.
                return (int) VFUNC20$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 20L), comObject, pModeToMatch, pClosestMatch, pConcernedDevice);
            }
            catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
        
        @Override
        public int GetDisplaySurfaceData1(MemorySegment pDestination) {
            try {
                // Same call shape, with one pointer argument after this.
                return (int) VFUNC21$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 21L), comObject, pDestination);
            }
            catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
        
        @Override
        public int DuplicateOutput(MemorySegment pDevice, MemorySegment ppOutputDuplication) {
            try {
                // Same call shape, with two pointer arguments after this; the native int comes
                // back unchanged.
                return (int) VFUNC22$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 22L), comObject, pDevice, ppOutputDuplication);
            }
            catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
    }
    
    public static class VFUNC19$IMPL {
        /**
         * The receiver is typed with the object layout, while pNumModes uses the unbounded target.
         * The shape matches upcall descriptor 19 except for that first parameter.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutput1$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$UNKNOWN_SIZE, ADDRESS$STRUCT_32_4);
        /**
         * The handle is not bound to any address; it takes the function pointer as an extra
         * leading argument, so one handle serves every object's table.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    public static class VFUNC20$IMPL {
        /**
         * Two 32-byte, 4-aligned records and a pointer to a pointer, mirroring upcall descriptor
         * 20.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutput1$ADDRESS_LAYOUT, ADDRESS$STRUCT_32_4, ADDRESS$STRUCT_32_4, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    public static class VFUNC21$IMPL {
        /**
         * One pointer-to-pointer argument after this.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutput1$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    public static class VFUNC22$IMPL {
        /**
         * Two pointer-to-pointer arguments after this.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutput1$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Adapter holding the Java implementation. Each method takes the native this pointer first, to
     * match its descriptor, and then ignores it, so the call reaches javaObject no matter which
     * pointer native code passes.
     */
    class $UPCALL {
        private final IDXGIOutput1 javaObject;
        
        private $UPCALL(IDXGIOutput1 javaObject) {
            this.javaObject = javaObject;
        }
        
        int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
            return javaObject.QueryInterface(riid, ppvObject);
        }
        
        int AddRef(MemorySegment thisObject) {
            // The counts returned are whatever javaObject reports; nothing here tracks them or
            // frees the stubs when a count reaches zero.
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
            // Exclusive arrives as a plain int and is forwarded without conversion to a boolean.
            return javaObject.TakeOwnership(pDevice, Exclusive);
        }
        
        /**
         * The only void slot; descriptor 12 is ofVoid, so the lookup expects a void return here.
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
        
        /**
         * From here on, the slots come from this interface rather than the parent, at positions 19
         * to 22.
         */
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
        
    }
    
    public static class $UPCALL_IMPL {
        /**
         * DESCRIPTORS must be initialised before HANDLES, because createHandles reads it. Swapping
         * these two lines would leave DESCRIPTORS null when createHandles runs.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();
        
        /**
         * Upcall descriptors type the first parameter as a plain ADDRESS, unlike the downcall
         * ones, so the ignored this pointer arrives as a zero-length segment. Entry i becomes
         * table slot i in create, so the order must follow the native table order.
         */
        private static FunctionDescriptor[] createDescriptors() {
            var descriptors = new FunctionDescriptor[23];
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            // GetDesc writes into a 96-byte, 8-aligned record, the largest alignment among these
            // struct targets apart from the frame-statistics one.
            descriptors[7] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_96_8);
            descriptors[8] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$UNKNOWN_SIZE, ADDRESS$STRUCT_28_4);
            descriptors[9] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_28_4, ADDRESS$STRUCT_28_4, ADDRESS$ADDRESS);
            descriptors[10] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[11] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[12] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS);
            // The gamma slots use the largest targets: 4116 bytes for the capabilities and 12324
            // bytes for the arrays, all 4-aligned.
            descriptors[13] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_4116_4);
            descriptors[14] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_12324_4);
            descriptors[15] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_12324_4);
            descriptors[16] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            descriptors[17] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            descriptors[18] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_32_8);
            descriptors[19] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$UNKNOWN_SIZE, ADDRESS$STRUCT_32_4);
            descriptors[20] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_32_4, ADDRESS$STRUCT_32_4, ADDRESS$ADDRESS);
            descriptors[21] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            descriptors[22] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$ADDRESS, ADDRESS$ADDRESS);
            return descriptors;
        }
        
        /**
         * toMethodType maps every address layout to MemorySegment and JAVA_INT to int, and
         * findVirtual adds the $UPCALL receiver, which create later fills with bindTo. If a
         * descriptor and its $UPCALL method signature disagree, the lookup fails here.
         */
        private static MethodHandle[] createHandles() {
            try {
                var lookup = MethodHandles.lookup();
                var handles = new MethodHandle[23];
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
                return handles;
            }
            catch (ReflectiveOperationException e) {
                // This is thrown during static initialisation, so the failure surfaces as an
                // initialisation error the first time this class is used, which is the first
                // create call.
                throw new RuntimeException(e);
            }
        }
        
    }
    
}
