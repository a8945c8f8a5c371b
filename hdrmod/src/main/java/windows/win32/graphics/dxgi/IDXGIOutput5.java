/*
 * Lets Java and native code call each other through a COM interface that adds one method, at
 * vtable slot 26, to those of IDXGIOutput4. wrap goes one way: it treats a native object pointer
 * as a struct whose first word points to a 27-slot vtable, and each call reads the function
 * pointer from that table and invokes it through a downcall handle. create goes the other way: it
 * builds a native object whose vtable holds upcall stubs, and each stub forwards to a Java
 * implementation through $UPCALL. The address layouts declared here are shared by the downcall
 * descriptor and the upcall descriptors, so they fix the sizes of the segments both directions
 * receive.
 */
package windows.win32.graphics.dxgi;

import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_INT;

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

@SuppressWarnings("javadoc")
public interface IDXGIOutput5 extends IDXGIOutput4 {
    /**
     * Returns the native int status unchanged; the Java side does not check it, so callers must
     * test it themselves.
     */
    int DuplicateOutput1(MemorySegment pDevice, int Flags, int SupportedFormatsCount, MemorySegment pSupportedFormats, MemorySegment ppOutputDuplication);

    /**
     * Narrowing to 8 bytes makes the segment cover exactly the vtable pointer at offset 0, which
     * is all VTABLE_FUNC_VARHANDLE reads. No reference count is taken and no null check is made,
     * so the caller keeps ownership and must keep the native object alive while the wrapper is
     * used.
     */
    public static IDXGIOutput5 wrap(MemorySegment comObject) {
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    /**
     * This layout is the first parameter of the slot-26 downcall descriptor, so a pointer passed
     * there is dereferenced as one vtable field.
     */
    static AddressLayout addressLayout() {
        return IDXGIOutput5$ADDRESS_LAYOUT;
    }

    /**
     * The holder class is initialized on first use, so the GUID segment is allocated once and
     * lives as long as the auto arena keeps it reachable.
     */
    static MemorySegment iid() {
        return $IID$IDXGIOutput5.IID$SEG;
    }

    /**
     * The arena owns the vtable, every upcall stub and the returned object cell, so native code
     * must stop using the returned pointer before the arena closes. Reference counting is passed
     * to obj's AddRef and Release and does not free any of this memory.
     */
    static MemorySegment create(IDXGIOutput5 obj, Arena arena) {
        final $UPCALL unwrapper = new $UPCALL(obj);
        // Holds 27 pointers, one per slot from QueryInterface through DuplicateOutput1, in the
        // same order as $UPCALL_IMPL.HANDLES.
        final MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 27L);

        final Linker linker = Linker.nativeLinker();
        for (int i = 0 ; i < 27 ; i++)
        {
            // Slot i sits at byte offset 8*i; for example, DuplicateOutput1 in slot 26 lands at
            // 208. bindTo fixes the receiver to unwrapper, so the handle's type becomes the
            // descriptor's method type, which upcallStub requires.
            vtable.set(ValueLayout.ADDRESS, 8*i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        // The returned segment is the whole native object: a single pointer cell whose value is
        // the vtable, matching IDXGIOutput5$COM_OBJECT_LAYOUT.
        final MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * Naming the field "vtable" and giving it a 27-element target sequence lets a path-based
     * VarHandle dereference the pointer and index a slot in one step.
     */
    final StructLayout IDXGIOutput5$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
        ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(27L, ValueLayout.ADDRESS))
            .withName("vtable")
        );
    final AddressLayout IDXGIOutput5$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(
        IDXGIOutput5$COM_OBJECT_LAYOUT);
    /**
     * Used for out-parameters and interface pointers; an upcall receives an 8-byte segment through
     * which a pointer can be read or written.
     */
    final AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * A target size of Long.MAX_VALUE gives upcalls a segment with no practical bound, so the Java
     * implementation must limit its own reads and writes using the counts passed beside it.
     */
    final AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * The STRUCT layouts size the segment an upcall receives to that many bytes with that
     * alignment; access past the end throws instead of touching native memory. For example, riid
     * in QueryInterface arrives as a 16-byte, 4-aligned segment.
     */
    final AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    final AddressLayout ADDRESS$STRUCT_28_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(28, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    final AddressLayout ADDRESS$STRUCT_32_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    final AddressLayout ADDRESS$STRUCT_32_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_BYTE).withByteAlignment(8));
    final AddressLayout ADDRESS$STRUCT_96_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(96, ValueLayout.JAVA_BYTE).withByteAlignment(8));
    final AddressLayout ADDRESS$STRUCT_4116_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(4116, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    final AddressLayout ADDRESS$STRUCT_12324_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(12324, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * Keeps the interface identifier in a lazily initialized holder, so loading IDXGIOutput5 does
     * not allocate it.
     */
    class $IID$IDXGIOutput5
    {
        private static final Arena ARENA = Arena.ofAuto();
        /**
         * Writes the two longs at offsets 0 and 8 in native byte order, filling the 16-byte,
         * 8-aligned block.
         */
        private static MemorySegment createGuid(long v1, long v2)
        {
            MemorySegment seg= ARENA.allocate(16, 8);
            seg.set(ValueLayout.JAVA_LONG, 0, v1);
            seg.set(ValueLayout.JAVA_LONG, 8, v2);
            return seg;
        }
        private static final MemorySegment IID$SEG = createGuid(
                4822136196863915044L,
                -7481278337792590717L);
    }

    /**
     * Slots 0 to 25 are served by the inherited IDXGIOutput4.$DOWNCALL, and comObject comes from
     * there; this class adds only slot 26.
     */
    static class $DOWNCALL extends IDXGIOutput4.$DOWNCALL implements IDXGIOutput5 {
        /**
         * The path is vtable field, then dereference, then sequence index, so get takes the object
         * segment, a base offset of 0L and a slot index, and returns the function pointer stored
         * there.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGIOutput5.$DOWNCALL.IDXGIOutput5$COM_OBJECT_LAYOUT.varHandle(
            MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement());
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        /**
         * The function pointer is read from the vtable on every call rather than cached.
         */
        @Override
        public int DuplicateOutput1(MemorySegment pDevice, int Flags, int SupportedFormatsCount, MemorySegment pSupportedFormats, MemorySegment ppOutputDuplication) {
            try {
                // invokeExact needs the static types to match DESC exactly: the int cast and the
                // argument types must stay as written, or the call fails with
                // WrongMethodTypeException. The handle was created without a target, so the
                // function pointer goes first, followed by comObject as the this argument.
                return (int) VFUNC26$IMPL.HANDLE.invokeExact(
                    vtableFunc(comObject, 26), // function pointer
                    comObject,
                    pDevice,
                    Flags,
                    SupportedFormatsCount,
                    pSupportedFormats,
                    ppOutputDuplication);
            } catch (Throwable ex) {
                // Every Throwable, including a wrong method type, surfaces as an unchecked
                // RuntimeException; native failures still come back only through the int result.
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The downcall handle is linked once, when the holder class is first used, and is shared by
     * every wrapper.
     */
    static class VFUNC26$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            JAVA_INT, IDXGIOutput5$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT, JAVA_INT, ADDRESS$UNKNOWN_SIZE, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Native callers pass the object pointer as the first argument. Each method here drops that
     * argument and forwards the rest to the one Java object given at construction, so a vtable
     * built by create always reaches that object, whichever native pointer is used. The private
     * constructor leaves create as the only place that builds one.
     */
    static class $UPCALL {
        private final IDXGIOutput5 javaObject;
        private $UPCALL(IDXGIOutput5 javaObject) {
            this.javaObject = javaObject;
        }

        @SuppressWarnings("unused")
        int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
            return this.javaObject.QueryInterface(riid, ppvObject);
        }

        @SuppressWarnings("unused")
        int AddRef(MemorySegment thisObject) {
            return this.javaObject.AddRef();
        }

        @SuppressWarnings("unused")
        int Release(MemorySegment thisObject) {
            return this.javaObject.Release();
        }

        @SuppressWarnings("unused")
        int SetPrivateData(MemorySegment thisObject, MemorySegment Name, int DataSize, MemorySegment pData) {
            return this.javaObject.SetPrivateData(Name, DataSize, pData);
        }

        @SuppressWarnings("unused")
        int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment Name, MemorySegment pUnknown) {
            return this.javaObject.SetPrivateDataInterface(Name, pUnknown);
        }

        @SuppressWarnings("unused")
        int GetPrivateData(MemorySegment thisObject, MemorySegment Name, MemorySegment pDataSize, MemorySegment pData) {
            return this.javaObject.GetPrivateData(Name, pDataSize, pData);
        }

        @SuppressWarnings("unused")
        int GetParent(MemorySegment thisObject, MemorySegment riid, MemorySegment ppParent) {
            return this.javaObject.GetParent(riid, ppParent);
        }

        @SuppressWarnings("unused")
        int GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            return this.javaObject.GetDesc(pDesc);
        }

        @SuppressWarnings("unused")
        int GetDisplayModeList(MemorySegment thisObject, int EnumFormat, int Flags, MemorySegment pNumModes, MemorySegment pDesc) {
            return this.javaObject.GetDisplayModeList(EnumFormat, Flags, pNumModes, pDesc);
        }

        @SuppressWarnings("unused")
        int FindClosestMatchingMode(MemorySegment thisObject, MemorySegment pModeToMatch, MemorySegment pClosestMatch, MemorySegment pConcernedDevice) {
            return this.javaObject.FindClosestMatchingMode(pModeToMatch, pClosestMatch, pConcernedDevice);
        }

        @SuppressWarnings("unused")
        int WaitForVBlank(MemorySegment thisObject) {
            return this.javaObject.WaitForVBlank();
        }

        @SuppressWarnings("unused")
        int TakeOwnership(MemorySegment thisObject, MemorySegment pDevice, int Exclusive) {
            return this.javaObject.TakeOwnership(pDevice, Exclusive);
        }

        @SuppressWarnings("unused")
        void ReleaseOwnership(MemorySegment thisObject) {
            this.javaObject.ReleaseOwnership();
        }

        @SuppressWarnings("unused")
        int GetGammaControlCapabilities(MemorySegment thisObject, MemorySegment pGammaCaps) {
            return this.javaObject.GetGammaControlCapabilities(pGammaCaps);
        }

        @SuppressWarnings("unused")
        int SetGammaControl(MemorySegment thisObject, MemorySegment pArray) {
            return this.javaObject.SetGammaControl(pArray);
        }

        @SuppressWarnings("unused")
        int GetGammaControl(MemorySegment thisObject, MemorySegment pArray) {
            return this.javaObject.GetGammaControl(pArray);
        }

        @SuppressWarnings("unused")
        int SetDisplaySurface(MemorySegment thisObject, MemorySegment pScanoutSurface) {
            return this.javaObject.SetDisplaySurface(pScanoutSurface);
        }

        @SuppressWarnings("unused")
        int GetDisplaySurfaceData(MemorySegment thisObject, MemorySegment pDestination) {
            return this.javaObject.GetDisplaySurfaceData(pDestination);
        }

        @SuppressWarnings("unused")
        int GetFrameStatistics(MemorySegment thisObject, MemorySegment pStats) {
            return this.javaObject.GetFrameStatistics(pStats);
        }

        @SuppressWarnings("unused")
        int GetDisplayModeList1(MemorySegment thisObject, int EnumFormat, int Flags, MemorySegment pNumModes, MemorySegment pDesc) {
            return this.javaObject.GetDisplayModeList1(EnumFormat, Flags, pNumModes, pDesc);
        }

        @SuppressWarnings("unused")
        int FindClosestMatchingMode1(MemorySegment thisObject, MemorySegment pModeToMatch, MemorySegment pClosestMatch, MemorySegment pConcernedDevice) {
            return this.javaObject.FindClosestMatchingMode1(pModeToMatch, pClosestMatch, pConcernedDevice);
        }

        @SuppressWarnings("unused")
        int GetDisplaySurfaceData1(MemorySegment thisObject, MemorySegment pDestination) {
            return this.javaObject.GetDisplaySurfaceData1(pDestination);
        }

        @SuppressWarnings("unused")
        int DuplicateOutput(MemorySegment thisObject, MemorySegment pDevice, MemorySegment ppOutputDuplication) {
            return this.javaObject.DuplicateOutput(pDevice, ppOutputDuplication);
        }

        @SuppressWarnings("unused")
        int SupportsOverlays(MemorySegment thisObject) {
            return this.javaObject.SupportsOverlays();
        }

        @SuppressWarnings("unused")
        int CheckOverlaySupport(MemorySegment thisObject, int EnumFormat, MemorySegment pConcernedDevice, MemorySegment pFlags) {
            return this.javaObject.CheckOverlaySupport(EnumFormat, pConcernedDevice, pFlags);
        }

        @SuppressWarnings("unused")
        int CheckOverlayColorSpaceSupport(MemorySegment thisObject, int Format, int ColorSpace, MemorySegment pConcernedDevice, MemorySegment pFlags) {
            return this.javaObject.CheckOverlayColorSpaceSupport(Format, ColorSpace, pConcernedDevice, pFlags);
        }

        @SuppressWarnings("unused")
        int DuplicateOutput1(MemorySegment thisObject, MemorySegment pDevice, int Flags, int SupportedFormatsCount, MemorySegment pSupportedFormats, MemorySegment ppOutputDuplication) {
            return this.javaObject.DuplicateOutput1(pDevice, Flags, SupportedFormatsCount, pSupportedFormats, ppOutputDuplication);
        }
    }

    /**
     * DESCRIPTORS must be initialized before HANDLES, because createHandles reads it. The textual
     * order of the two static fields ensures this, so moving HANDLES above DESCRIPTORS would throw
     * a NullPointerException during class initialization.
     */
    static class $UPCALL_IMPL {
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();

        /**
         * Each upcall descriptor takes a plain ADDRESS as the this pointer, not the interface
         * layout, so stubs accept any object pointer. Each index must equal the vtable slot that
         * create fills from it.
         */
        private static FunctionDescriptor[] createDescriptors() {
            final FunctionDescriptor[] descriptors = new FunctionDescriptor[27];
            descriptors[0] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_16_4, IDXGIOutput5.ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
            descriptors[2] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
            descriptors[3] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_16_4, JAVA_INT, ADDRESS);
            descriptors[4] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_16_4, IDXGIOutput5.ADDRESS$ADDRESS);
            descriptors[5] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_16_4, IDXGIOutput5.ADDRESS$UNKNOWN_SIZE, ADDRESS);
            descriptors[6] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_16_4, IDXGIOutput5.ADDRESS$ADDRESS);
            descriptors[7] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_96_8);
            descriptors[8] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT, JAVA_INT, ADDRESS$UNKNOWN_SIZE, IDXGIOutput5.ADDRESS$STRUCT_28_4);
            descriptors[9] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_28_4, IDXGIOutput5.ADDRESS$STRUCT_28_4, IDXGIOutput5.ADDRESS$ADDRESS);
            descriptors[10] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
            descriptors[11] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$ADDRESS, JAVA_INT);
            descriptors[12] = FunctionDescriptor.ofVoid(ADDRESS);
            descriptors[13] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_4116_4);
            descriptors[14] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_12324_4);
            descriptors[15] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_12324_4);
            descriptors[16] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$ADDRESS);
            descriptors[17] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$ADDRESS);
            descriptors[18] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_32_8);
            descriptors[19] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT, JAVA_INT, ADDRESS$UNKNOWN_SIZE, IDXGIOutput5.ADDRESS$STRUCT_32_4);
            descriptors[20] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$STRUCT_32_4, IDXGIOutput5.ADDRESS$STRUCT_32_4, IDXGIOutput5.ADDRESS$ADDRESS);
            descriptors[21] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$ADDRESS);
            descriptors[22] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$ADDRESS, IDXGIOutput5.ADDRESS$ADDRESS);
            descriptors[23] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
            descriptors[24] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT, IDXGIOutput5.ADDRESS$ADDRESS, IDXGIOutput5.ADDRESS$UNKNOWN_SIZE);
            descriptors[25] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT, JAVA_INT, IDXGIOutput5.ADDRESS$ADDRESS, IDXGIOutput5.ADDRESS$UNKNOWN_SIZE);
            descriptors[26] = FunctionDescriptor.of(JAVA_INT, ADDRESS, IDXGIOutput5.ADDRESS$ADDRESS, JAVA_INT, JAVA_INT, IDXGIOutput5.ADDRESS$UNKNOWN_SIZE, IDXGIOutput5.ADDRESS$ADDRESS);
            return descriptors;
        }

        private static final MethodHandle[] HANDLES = createHandles();

        /**
         * findVirtual returns handles whose first parameter is the $UPCALL receiver; create binds
         * that parameter away later. toMethodType maps JAVA_INT to int and address layouts to
         * MemorySegment, so each $UPCALL method must have exactly that signature, minus the
         * receiver.
         */
        private static MethodHandle[] createHandles() {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final MethodHandle handles[] = new MethodHandle[27];
                // MethodHandles.lookup here has private access to the nested $UPCALL, so its
                // package-private methods can be found.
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
                return handles;
            } catch (ReflectiveOperationException e) {
                // A missing or mismatched method fails here during static initialization, so the
                // first call to create throws an ExceptionInInitializerError wrapping this
                // RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }
}
