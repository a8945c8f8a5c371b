/*
 * Connects a DXGI output interface with one more method, CheckOverlayColorSpaceSupport in vtable
 * slot 25, to Java through the foreign function API, in both directions. For outgoing calls, wrap
 * turns a native COM pointer into a $DOWNCALL. That class reads a function pointer from the
 * object's own vtable and calls it through a cached downcall handle; methods of the parent
 * interfaces come from IDXGIOutput3.$DOWNCALL. For incoming calls, create builds a native object
 * whose 26-entry vtable holds upcall stubs. Each stub runs a $UPCALL method that drops the native
 * this pointer and forwards to a Java implementation. The layouts, descriptors and handle tables
 * are shared by both paths and must keep the same slot order.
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

/**
 * The <strong>IDXGIOutput4</strong> interface represents an adapter output (such as a monitor).
 */
public interface IDXGIOutput4 extends IDXGIOutput3 {
    /**
     * Provides information about the overlay support for color space.
     *
     * @param Format
     *        Type: <strong>DXGI_FORMAT</strong>
     * <p>
     * A <strong>DXGI_FORMAT</strong>-typed value specifying the pixel format of the content's overlay surface. Markers, color keys etc. are out of scope for this API.
     * @param ColorSpace
     *        Type: <strong>DXGI_COLOR_SPACE_TYPE</strong>
     * <p>
     * A <strong>DXGI_COLOR_SPACE_TYPE</strong>-typed value specifying the color space.
     * @param pConcernedDevice
     *        Type: <strong>IUnknown*</strong>
     * <p>
     * A pointer to a <strong>IUnknown</strong> interface of the device on which the overlay capability should be checked.
     * @param pFlags
     *        Type: <strong>UINT*</strong>
     * <p>
     * A pointer to an unsigned integer of the bitwise flag where each bit describes the overlay capability. If the overlay supports the specific
     * <strong>DXGI_FORMAT</strong> and <strong>DXGI_COLOR_SPACE_TYPE</strong> , the <strong>DXGI_OVERLAY_SUPPORT_FLAG_DIRECT</strong> bit will be set as 1,
     * along with other overlay features available.
     * @return Type: <strong>HRESULT</strong>
     * <p>
     * Returns <strong>S_OK</strong> on success; otherwise, returns the appropriate HRESULT failure code.
     */
    int CheckOverlayColorSpaceSupport(int Format, int ColorSpace, MemorySegment pConcernedDevice, MemorySegment pFlags);

    /**
     * Wraps the specified {@link MemorySegment} (COM-object) in a {@link IDXGIOutput4}.
     *
     * @param comObject the memory segment to wrap
     * @return the wrapped object
     */
    static IDXGIOutput4 wrap(MemorySegment comObject) {
        // Reinterprets the pointer to 8 bytes, enough to read the vtable pointer at offset 0 on a
        // 64-bit platform. A segment made from a raw address has size zero, so without this step
        // the vtable read would fail its bounds check. No AddRef is made here.
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    /**
     * {@return the address layout}
     *
     * @see #IDXGIOutput4$ADDRESS_LAYOUT
     */
    static AddressLayout addressLayout() {
        // A pointer whose target is this interface's COM object layout, so a segment reached
        // through it is sized to hold the single vtable pointer.
        return IDXGIOutput4$ADDRESS_LAYOUT;
    }

    /**
     * Downcall handle for the function in vtable slot 25.
     */
    class VFUNC25$IMPL {
        /**
         * Native signature of slot 25: an int HRESULT result, then the object pointer, Format and
         * ColorSpace as 32-bit ints, then the two pointers. Keeping it in this nested class means
         * linking happens only when the class is first used.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
                JAVA_INT,
                IDXGIOutput4$ADDRESS_LAYOUT,
                JAVA_INT,
                JAVA_INT,
                ADDRESS$ADDRESS,
                ADDRESS$UNKNOWN_SIZE
        );

        /**
         * The handle is linked without a fixed target, so each call passes the function pointer
         * read from the vtable as an extra leading argument. It is linked once and shared by every
         * wrapped object.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Returns the shared 16-byte interface identifier. Its memory belongs to an automatic arena
     * that callers cannot close, and it stays valid while $IID$IDXGIOutput4 is loaded.
     */
    static MemorySegment iid() {
        return $IID$IDXGIOutput4.IID$SEG;
    }

    /**
     * Builds a native COM object backed by obj: the result is one pointer-sized cell that holds
     * the address of a vtable of upcall stubs. Everything is allocated in arena, so the object,
     * its vtable and its stubs stay valid only until that arena is closed, and native code must
     * not call it afterwards. Reference counting is left to obj's own AddRef and Release.
     */
    static MemorySegment create(IDXGIOutput4 obj, Arena arena) {
        // One forwarder serves all 26 stubs. Binding it as the receiver turns each virtual method
        // handle into one whose type matches its descriptor.
        var unwrapper = new $UPCALL(obj);
        // Room for one address per slot, in the order of HANDLES.
        var vtable = arena.allocate(ADDRESS, $UPCALL_IMPL.HANDLES.length);
        var linker = Linker.nativeLinker();
        for (int i = 0; i < $UPCALL_IMPL.HANDLES.length; i += 1) {
            // Slot i sits at byte offset 8·i on a 64-bit platform, so slot 25 is at offset 200.
            // The stub for index i must use DESCRIPTORS[i], so that native arguments line up with
            // the parameters of the $UPCALL method.
            vtable.set(
                    ADDRESS,
                    ADDRESS.byteSize() * i,
                    linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena)
            );
        }
        // Native code treats this cell as the interface pointer. Its first field is the vtable
        // address, matching IDXGIOutput4$COM_OBJECT_LAYOUT.
        var objSegment = arena.allocate(ADDRESS);
        objSegment.set(ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * Shape of a COM object as seen from Java: a single field named vtable that points at 26
     * function addresses. The count bounds the slot index used by $DOWNCALL, so reading slot 25 is
     * allowed while slot 26 would fail the bounds check.
     */
    StructLayout IDXGIOutput4$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
            ADDRESS.withTargetLayout(
                    MemoryLayout.sequenceLayout(
                            26,
                            ADDRESS
                    )
            ).withName("vtable")
    );

    /**
     * Used as the layout of the this pointer in the downcall descriptor.
     */
    AddressLayout IDXGIOutput4$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(IDXGIOutput4$COM_OBJECT_LAYOUT);

    /**
     * Pointer whose target is one address. In an upcall such a parameter arrives as a segment just
     * big enough to read or write a single pointer, which is what double-pointer out parameters
     * need.
     */
    AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);

    /**
     * Pointer to a region of unknown length. Its Long.MAX_VALUE-byte target means a segment
     * received through it in an upcall can be read or written at any offset without
     * reinterpreting, so the Java implementation must keep within the real bounds itself.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(
                    Long.MAX_VALUE,
                    JAVA_BYTE
            )
    );

    // Pointers to opaque structs, named by byte size and alignment
    AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(
                    16,
                    JAVA_BYTE
            ).withByteAlignment(4)
    );

    AddressLayout ADDRESS$STRUCT_28_4 = ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(
                    28,
                    JAVA_BYTE
            ).withByteAlignment(4)
    );

    AddressLayout ADDRESS$STRUCT_32_4 = ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(
                    32,
                    JAVA_BYTE
            ).withByteAlignment(4)
    );

    AddressLayout ADDRESS$STRUCT_32_8 = ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(
                    32,
                    JAVA_BYTE
            ).withByteAlignment(8)
    );

    AddressLayout ADDRESS$STRUCT_96_8 = ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(
                    96,
                    JAVA_BYTE
            ).withByteAlignment(8)
    );

    AddressLayout ADDRESS$STRUCT_4116_4 = ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(
                    4116,
                    JAVA_BYTE
            ).withByteAlignment(4)
    );

    AddressLayout ADDRESS$STRUCT_12324_4 = ADDRESS.withTargetLayout(
            MemoryLayout.sequenceLayout(
                    12324,
                    JAVA_BYTE
            ).withByteAlignment(4)
    );

    /**
     * Holds this interface's identifier in native memory; it is created once, when the class is
     * first used.
     */
    class $IID$IDXGIOutput4 {
        /**
         * An automatic arena frees memory only after it becomes unreachable. The static field
         * below keeps the identifier reachable while the class is loaded.
         */
        private static final Arena ARENA = Arena.ofAuto();

        /**
         * Writes the 16 bytes as two longs at offsets 0 and 8, using the platform's native byte
         * order and 8-byte alignment.
         */
        private static MemorySegment createGuid(long value1, long value2) {
            var seg = ARENA.allocate(16, 8);
            seg.set(JAVA_LONG, 0, value1);
            seg.set(JAVA_LONG, 8, value2);
            return seg;
        }

        private static final MemorySegment IID$SEG = createGuid(0x414d2196dc7dca35L, 0x602a03847861539fL);
    }

    /**
     * Calls a native object through its own vtable. This class adds slot 25, and the parent class
     * supplies the inherited methods.
     */
    class $DOWNCALL extends IDXGIOutput3.$DOWNCALL implements IDXGIOutput4 {
        /**
         * Its coordinates are the object segment, a base offset and a slot index. The path follows
         * the vtable pointer and then indexes the 26-address sequence it points to.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGIOutput4$COM_OBJECT_LAYOUT
                .varHandle(PathElement.groupElement("vtable"), PathElement.dereferenceElement(), PathElement.sequenceElement());

        /**
         * Reads the function pointer stored in the given slot of the object's vtable. The
         * dereference takes its size from the target layout, so the read is bounds-checked against
         * 26 slots with no separate reinterpret. For index 25 it reads offset 200 of the vtable on
         * a 64-bit platform.
         */
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            // The segment must already be large enough to read the vtable pointer, as wrap
            // ensures.
            super(comObject);
        }

        @Override
        public int CheckOverlayColorSpaceSupport(int Format, int ColorSpace, MemorySegment pConcernedDevice, MemorySegment pFlags) {
            try {
                // invokeExact needs the static types to match the handle exactly, which is why
                // comObject and the result are cast. The function pointer goes first, then the
                // object itself as the native this argument, then the four method arguments.
                return (int) VFUNC25$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 25L), (MemorySegment) comObject, Format, ColorSpace, pConcernedDevice, pFlags);
            } catch (Throwable ex) {
                // invokeExact declares Throwable, so any failure is rethrown unchecked with its
                // cause kept. A failing HRESULT is not an exception; it comes back as the return
                // value.
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Adapts native calls to a Java implementation. Each method takes the native this pointer
     * first, as the upcall descriptors require, and ignores it, since the bound javaObject already
     * names the target.
     */
    class $UPCALL {
        private final IDXGIOutput4 javaObject;

        private $UPCALL(IDXGIOutput4 javaObject) {
            this.javaObject = javaObject;
        }

        int QueryInterface(
                MemorySegment thisObject,
                MemorySegment riid,
                MemorySegment ppvObject
        ) {
            // Passes riid and the out pointer on unchanged; the Java implementation fills
            // ppvObject and chooses the HRESULT.
            return javaObject.QueryInterface(
                    riid,
                    ppvObject
            );
        }

        /**
         * AddRef and Release hand back the Java implementation's counts unchanged. Nothing here
         * frees the arena memory when a count reaches zero.
         */
        int AddRef(MemorySegment thisObject) {
            return javaObject.AddRef();
        }

        int Release(MemorySegment thisObject) {
            return javaObject.Release();
        }

        int SetPrivateData(
                MemorySegment thisObject,
                MemorySegment Name,
                int DataSize,
                MemorySegment pData
        ) {
            return javaObject.SetPrivateData(
                    Name,
                    DataSize,
                    pData
            );
        }

        int SetPrivateDataInterface(
                MemorySegment thisObject,
                MemorySegment Name,
                MemorySegment pUnknown
        ) {
            return javaObject.SetPrivateDataInterface(
                    Name,
                    pUnknown
            );
        }

        int GetPrivateData(
                MemorySegment thisObject,
                MemorySegment Name,
                MemorySegment pDataSize,
                MemorySegment pData
        ) {
            return javaObject.GetPrivateData(
                    Name,
                    pDataSize,
                    pData
            );
        }

        int GetParent(
                MemorySegment thisObject,
                MemorySegment riid,
                MemorySegment ppParent
        ) {
            return javaObject.GetParent(
                    riid,
                    ppParent
            );
        }

        int GetDesc(
                MemorySegment thisObject,
                MemorySegment pDesc
        ) {
            return javaObject.GetDesc(
                    pDesc
            );
        }

        int GetDisplayModeList(
                MemorySegment thisObject,
                int EnumFormat,
                int Flags,
                MemorySegment pNumModes,
                MemorySegment pDesc
        ) {
            return javaObject.GetDisplayModeList(
                    EnumFormat,
                    Flags,
                    pNumModes,
                    pDesc
            );
        }

        int FindClosestMatchingMode(
                MemorySegment thisObject,
                MemorySegment pModeToMatch,
                MemorySegment pClosestMatch,
                MemorySegment pConcernedDevice
        ) {
            return javaObject.FindClosestMatchingMode(
                    pModeToMatch,
                    pClosestMatch,
                    pConcernedDevice
            );
        }

        int WaitForVBlank(MemorySegment thisObject) {
            return javaObject.WaitForVBlank();
        }

        int TakeOwnership(
                MemorySegment thisObject,
                MemorySegment pDevice,
                int Exclusive
        ) {
            return javaObject.TakeOwnership(
                    pDevice,
                    Exclusive
            );
        }

        /**
         * The only forwarder with no result, matching the ofVoid descriptor at index 12.
         */
        void ReleaseOwnership(MemorySegment thisObject) {
            javaObject.ReleaseOwnership();
        }

        int GetGammaControlCapabilities(
                MemorySegment thisObject,
                MemorySegment pGammaCaps
        ) {
            return javaObject.GetGammaControlCapabilities(
                    pGammaCaps
            );
        }

        int SetGammaControl(
                MemorySegment thisObject,
                MemorySegment pArray
        ) {
            return javaObject.SetGammaControl(
                    pArray
            );
        }

        int GetGammaControl(
                MemorySegment thisObject,
                MemorySegment pArray
        ) {
            return javaObject.GetGammaControl(
                    pArray
            );
        }

        int SetDisplaySurface(
                MemorySegment thisObject,
                MemorySegment pScanoutSurface
        ) {
            return javaObject.SetDisplaySurface(
                    pScanoutSurface
            );
        }

        int GetDisplaySurfaceData(
                MemorySegment thisObject,
                MemorySegment pDestination
        ) {
            return javaObject.GetDisplaySurfaceData(
                    pDestination
            );
        }

        int GetFrameStatistics(
                MemorySegment thisObject,
                MemorySegment pStats
        ) {
            return javaObject.GetFrameStatistics(
                    pStats
            );
        }

        int GetDisplayModeList1(
                MemorySegment thisObject,
                int EnumFormat,
                int Flags,
                MemorySegment pNumModes,
                MemorySegment pDesc
        ) {
            return javaObject.GetDisplayModeList1(
                    EnumFormat,
                    Flags,
                    pNumModes,
                    pDesc
            );
        }

        int FindClosestMatchingMode1(
                MemorySegment thisObject,
                MemorySegment pModeToMatch,
                MemorySegment pClosestMatch,
                MemorySegment pConcernedDevice
        ) {
            return javaObject.FindClosestMatchingMode1(
                    pModeToMatch,
                    pClosestMatch,
                    pConcernedDevice
            );
        }

        int GetDisplaySurfaceData1(
                MemorySegment thisObject,
                MemorySegment pDestination
        ) {
            return javaObject.GetDisplaySurfaceData1(
                    pDestination
            );
        }

        int DuplicateOutput(
                MemorySegment thisObject,
                MemorySegment pDevice,
                MemorySegment ppOutputDuplication
        ) {
            return javaObject.DuplicateOutput(
                    pDevice,
                    ppOutputDuplication
            );
        }

        int SupportsOverlays(MemorySegment thisObject) {
            return javaObject.SupportsOverlays();
        }

        int CheckOverlaySupport(
                MemorySegment thisObject,
                int EnumFormat,
                MemorySegment pConcernedDevice,
                MemorySegment pFlags
        ) {
            return javaObject.CheckOverlaySupport(
                    EnumFormat,
                    pConcernedDevice,
                    pFlags
            );
        }

        int CheckOverlayColorSpaceSupport(
                MemorySegment thisObject,
                int Format,
                int ColorSpace,
                MemorySegment pConcernedDevice,
                MemorySegment pFlags
        ) {
            // Slot 25 forwarder. Format and ColorSpace arrive as raw ints and pFlags as an
            // unbounded segment, so the implementation writes the flag bits itself and returns the
            // HRESULT that native code sees.
            return javaObject.CheckOverlayColorSpaceSupport(
                    Format,
                    ColorSpace,
                    pConcernedDevice,
                    pFlags
            );
        }
    }

    /**
     * Tables indexed by vtable slot: DESCRIPTORS[i] gives the native signature and HANDLES[i] the
     * $UPCALL method for slot i. Both hold 26 entries and must keep the same order as each other
     * and as the native vtable.
     */
    class $UPCALL_IMPL {
        /**
         * DESCRIPTORS must be initialized before HANDLES, because createHandles takes each method
         * type from it. Swapping these two fields would leave the array null during that call.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            var descriptors = new FunctionDescriptor[26];
            // Slot 0 takes the object, a 16-byte, 4-aligned identifier and a pointer-to-pointer
            // out parameter.
            descriptors[0] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS
            );
            descriptors[1] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS
            );
            descriptors[2] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS
            );
            descriptors[3] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    JAVA_INT,
                    ADDRESS
            );
            descriptors[4] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS
            );
            descriptors[5] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$UNKNOWN_SIZE,
                    ADDRESS
            );
            descriptors[6] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS
            );
            descriptors[7] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_96_8
            );
            descriptors[8] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    JAVA_INT,
                    JAVA_INT,
                    ADDRESS$UNKNOWN_SIZE,
                    ADDRESS$STRUCT_28_4
            );
            descriptors[9] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_28_4,
                    ADDRESS$STRUCT_28_4,
                    ADDRESS$ADDRESS
            );
            descriptors[10] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS
            );
            descriptors[11] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$ADDRESS,
                    JAVA_INT
            );
            // ofVoid because ReleaseOwnership returns nothing, so its handle must resolve to a
            // void method.
            descriptors[12] = FunctionDescriptor.ofVoid(
                    ADDRESS
            );
            descriptors[13] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_4116_4
            );
            descriptors[14] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_12324_4
            );
            descriptors[15] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_12324_4
            );
            descriptors[16] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$ADDRESS
            );
            descriptors[17] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$ADDRESS
            );
            descriptors[18] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_32_8
            );
            descriptors[19] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    JAVA_INT,
                    JAVA_INT,
                    ADDRESS$UNKNOWN_SIZE,
                    ADDRESS$STRUCT_32_4
            );
            descriptors[20] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$STRUCT_32_4,
                    ADDRESS$STRUCT_32_4,
                    ADDRESS$ADDRESS
            );
            descriptors[21] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$ADDRESS
            );
            descriptors[22] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    ADDRESS$ADDRESS,
                    ADDRESS$ADDRESS
            );
            descriptors[23] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS
            );
            descriptors[24] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    JAVA_INT,
                    ADDRESS$ADDRESS,
                    ADDRESS$UNKNOWN_SIZE
            );
            // Describes the same native function as VFUNC25$IMPL.DESC, except for the layout given
            // to the this pointer.
            descriptors[25] = FunctionDescriptor.of(
                    JAVA_INT,
                    ADDRESS,
                    JAVA_INT,
                    JAVA_INT,
                    ADDRESS$ADDRESS,
                    ADDRESS$UNKNOWN_SIZE
            );
            return descriptors;
        }

        /**
         * Looks up each $UPCALL method by name, with the method type derived from its descriptor.
         * A name or parameter type that drifts from its descriptor therefore fails here, during
         * class initialization, not later at call time.
         */
        private static MethodHandle[] createHandles() {
            try {
                // The lookup is made in this package, where the package-private $UPCALL methods
                // are visible.
                var lookup = MethodHandles.lookup();
                var handles = new MethodHandle[26];
                // toMethodType maps address layouts to MemorySegment and JAVA_INT to int, giving
                // slot 0 the type (MemorySegment, MemorySegment, MemorySegment)int that
                // QueryInterface declares.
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
                return handles;
            } catch (ReflectiveOperationException e) {
                // A failed lookup becomes an unchecked exception that aborts initialization of
                // $UPCALL_IMPL, so every later create call fails too.
                throw new RuntimeException(e);
            }
        }
    }
}
