/*
 * Lets Java code both call a native DXGI output COM object and offer a Java implementation of the
 * same interface to native code, using the Foreign Function & Memory API. wrap turns a native
 * object pointer into a $DOWNCALL. Each $DOWNCALL method reads the function pointer at a fixed
 * vtable slot and invokes it through that slot's downcall handle in a VFUNCn$IMPL holder. create
 * goes the other way: it builds a 19-slot vtable of upcall stubs that forward through $UPCALL to a
 * Java object, and returns a pointer-sized object whose only field points at that vtable. Slots 0
 * to 6 belong to the inherited IDXGIObject methods and slots 7 to 18 to the methods declared here,
 * so both directions depend on the same slot order.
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
 * Every method returns the native int result unchanged, except ReleaseOwnership, which has no
 * result. Pointer parameters are raw MemorySegment addresses whose received sizes are set by the
 * layouts below, not by these signatures.
 */
public interface IDXGIOutput extends IDXGIObject {
    int GetDesc(MemorySegment pDesc);

    /**
     * The two ints are passed by value, while pNumModes and pDesc are addresses; in the upcall
     * direction pNumModes arrives unbounded and pDesc as a 28-byte segment.
     */
    int GetDisplayModeList(int EnumFormat, int Flags, MemorySegment pNumModes, MemorySegment pDesc);

    int FindClosestMatchingMode(MemorySegment pModeToMatch, MemorySegment pClosestMatch, MemorySegment pConcernedDevice);

    int WaitForVBlank();

    int TakeOwnership(MemorySegment pDevice, int Exclusive);

    /**
     * The only method with a void native signature, so neither call direction produces a status
     * value for it.
     */
    void ReleaseOwnership();

    int GetGammaControlCapabilities(MemorySegment pGammaCaps);

    int SetGammaControl(MemorySegment pArray);

    int GetGammaControl(MemorySegment pArray);

    int SetDisplaySurface(MemorySegment pScanoutSurface);

    int GetDisplaySurfaceData(MemorySegment pDestination);

    int GetFrameStatistics(MemorySegment pStats);

    /**
     * A native pointer usually arrives as a zero-length segment. Reinterpreting it to 8 bytes, the
     * size of the single vtable pointer in IDXGIOutput$COM_OBJECT_LAYOUT, lets the vtable read in
     * $DOWNCALL pass its bounds check.
     */
    static IDXGIOutput wrap(MemorySegment comObject) {
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    static AddressLayout addressLayout() {
        return IDXGIOutput.IDXGIOutput$ADDRESS_LAYOUT;
    }

    /**
     * Returns the same shared 16-byte segment on every call, allocated once when $IID$IDXGIOutput
     * is initialized, so writing into it would change the identifier for every later caller.
     */
    static MemorySegment iid() {
        return $IID$IDXGIOutput.IID$SEG;
    }

    /**
     * The returned segment and all 19 upcall stubs live in the given arena, so native code must
     * stop calling the object before that arena is closed. Every stub is bound to one $UPCALL,
     * which ignores the this pointer that native code passes, so every native call on the returned
     * object reaches obj.
     */
    static MemorySegment create(IDXGIOutput obj, Arena arena) {
        var unwrapper = new $UPCALL(obj);
        // 19 slots are the 7 inherited from IDXGIObject plus the 12 declared here. The count must
        // match DESCRIPTORS, HANDLES and the sequence length in IDXGIOutput$COM_OBJECT_LAYOUT.
        var vtable = arena.allocate(ValueLayout.ADDRESS, 19L);
        var linker = Linker.nativeLinker();
        for (int i = 0; i < 19; i++) {
            // Slot i sits at byte offset 8 * i, which assumes 8-byte addresses; for i = 7 that is
            // offset 56, the GetDesc stub. bindTo fixes the $UPCALL receiver, so the handle's type
            // matches DESCRIPTORS[i] as upcallStub requires.
            vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        // The object is a single address holding the vtable pointer, matching
        // IDXGIOutput$COM_OBJECT_LAYOUT, which is the shape $DOWNCALL reads if such an object is
        // wrapped.
        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * Only the vtable pointer is described. Its target is 19 addresses, so a vtable reached
     * through this layout is bounded to 152 bytes and slot indices outside 0 to 18 fail.
     */
    StructLayout IDXGIOutput$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
        ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(19L, ValueLayout.ADDRESS)).withName("vtable")
    );

    AddressLayout IDXGIOutput$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(IDXGIOutput$COM_OBJECT_LAYOUT);

    /**
     * With one address as its target, a pointer received through this layout is 8 bytes long,
     * enough to read or write exactly one pointer.
     */
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);

    /**
     * A target of Long.MAX_VALUE bytes makes received segments effectively unbounded, for pointers
     * whose extent no layout here fixes.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    /**
     * Each STRUCT_n_a layout sizes received pointers to n bytes with alignment a; for example
     * ADDRESS$STRUCT_96_8 turns the pDesc argument of the GetDesc upcall into a 96-byte segment.
     * For downcalls the target layout does not limit what is passed.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));

    AddressLayout ADDRESS$STRUCT_28_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(28L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));

    AddressLayout ADDRESS$STRUCT_32_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32L, ValueLayout.JAVA_BYTE).withByteAlignment(8L));

    AddressLayout ADDRESS$STRUCT_96_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(96L, ValueLayout.JAVA_BYTE).withByteAlignment(8L));

    AddressLayout ADDRESS$STRUCT_4116_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(4116L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));

    AddressLayout ADDRESS$STRUCT_12324_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(12324L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));

    class $IID$IDXGIOutput {
        /**
         * An automatic arena frees memory once unreachable; IID$SEG is held in a static field, so
         * it stays allocated while this class is loaded.
         */
        private static final Arena ARENA = Arena.ofAuto();

        /**
         * Writes the two longs at offsets 0 and 8 in native byte order into a 16-byte, 8-aligned
         * segment, so the exact bytes laid down follow the platform's endianness.
         */
        private static MemorySegment createGuid(long first, long second) {
            MemorySegment seg = ARENA.allocate(16L, 8L);
            seg.set(ValueLayout.JAVA_LONG, 0L, first);
            seg.set(ValueLayout.JAVA_LONG, 8L, second);
            return seg;
        }
        private static final MemorySegment IID$SEG = createGuid(5084783012667911899L, -6191602028085882227L);
    }

    /**
     * Keeps the native pointer in the inherited comObject field and adds the 12 slots declared
     * here; calls to slots 0 to 6 are handled by the superclass.
     */
    class $DOWNCALL extends IDXGIObject.$DOWNCALL implements IDXGIOutput {
        /**
         * Path: read the vtable pointer from the object, follow it, then index into the 19-address
         * sequence. The resulting VarHandle takes the segment, a base offset and the slot index as
         * coordinates.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGIOutput.$DOWNCALL.IDXGIOutput$COM_OBJECT_LAYOUT.varHandle(
            MemoryLayout.PathElement.groupElement("vtable"),
            MemoryLayout.PathElement.dereferenceElement(),
            MemoryLayout.PathElement.sequenceElement()
        );

        /**
         * Always reads at base offset 0, so comObject must start at the object's vtable pointer
         * and be at least 8 bytes long.
         */
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        /**
         * A segment passed here needs at least 8 bytes for vtableFunc, which wrap provides.
         */
        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        @Override
        public int GetDesc(MemorySegment pDesc) {
            try {
                // The function pointer goes first because the downcall handle was linked without a
                // fixed address; comObject then goes again as the this argument. invokeExact needs
                // exact static types, hence the (int) cast. Any Throwable, including a failed
                // bounds check, is rethrown unchecked.
                return (int) VFUNC7$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 7), comObject, pDesc);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int GetDisplayModeList(int EnumFormat, int Flags, MemorySegment pNumModes, MemorySegment pDesc) {
            try {
                // The argument order after comObject must match VFUNC8$IMPL.DESC exactly, or
                // invokeExact throws WrongMethodTypeException, which surfaces here as a
                // RuntimeException.
                return (int) VFUNC8$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 8), comObject, EnumFormat, Flags, pNumModes, pDesc);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int FindClosestMatchingMode(MemorySegment pModeToMatch, MemorySegment pClosestMatch, MemorySegment pConcernedDevice) {
            try {
                // pConcernedDevice is typed ADDRESS$ADDRESS in VFUNC9$IMPL, but for a downcall any
                // address, including MemorySegment.NULL, is passed through as is.
                return (int) VFUNC9$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 9), comObject, pModeToMatch, pClosestMatch, pConcernedDevice);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int WaitForVBlank() {
            try {
                // Only the this pointer is passed; the Java thread stays inside this call for as
                // long as the native function runs.
                return (int) VFUNC10$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 10), comObject);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int TakeOwnership(MemorySegment pDevice, int Exclusive) {
            try {
                return (int) VFUNC11$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 11), comObject, pDevice, Exclusive);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void ReleaseOwnership() {
            try {
                // No cast and no return value: invokeExact must match the void descriptor of
                // VFUNC12$IMPL, and adding a cast would change the expected type and fail.
                VFUNC12$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 12), comObject);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int GetGammaControlCapabilities(MemorySegment pGammaCaps) {
            try {
                return (int) VFUNC13$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 13), comObject, pGammaCaps);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int SetGammaControl(MemorySegment pArray) {
            try {
                // SetGammaControl and GetGammaControl have identical descriptors but different
                // slots, 14 and 15; swapping the indices would call the other native method with
                // no type error to catch it.
                return (int) VFUNC14$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 14), comObject, pArray);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int GetGammaControl(MemorySegment pArray) {
            try {
                return (int) VFUNC15$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 15), comObject, pArray);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int SetDisplaySurface(MemorySegment pScanoutSurface) {
            try {
                return (int) VFUNC16$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 16), comObject, pScanoutSurface);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int GetDisplaySurfaceData(MemorySegment pDestination) {
            try {
                return (int) VFUNC17$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 17), comObject, pDestination);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int GetFrameStatistics(MemorySegment pStats) {
            try {
                // Slot 18 is the highest index the 19-entry vtable sequence allows.
                return (int) VFUNC18$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 18), comObject, pStats);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Each VFUNCn$IMPL holds the descriptor and address-less downcall handle for vtable slot n.
     * The nested class is initialized, and its handle linked, only on the first call through that
     * slot.
     */
    class VFUNC7$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT,
            ADDRESS$STRUCT_96_8
        );
        /**
         * Linking without an address yields a handle whose first parameter is the function
         * pointer, which $DOWNCALL reads from the vtable on each call.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC8$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT,
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$UNKNOWN_SIZE,
            ADDRESS$STRUCT_28_4
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC9$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT,
            ADDRESS$STRUCT_28_4,
            ADDRESS$STRUCT_28_4,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC10$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC11$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT,
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * ofVoid gives a handle returning void, matching the cast-free call in ReleaseOwnership.
     */
    class VFUNC12$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            IDXGIOutput$ADDRESS_LAYOUT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC13$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT,
            ADDRESS$STRUCT_4116_4
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC14$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT,
            ADDRESS$STRUCT_12324_4
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC15$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT,
            ADDRESS$STRUCT_12324_4
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC16$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC17$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC18$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            IDXGIOutput$ADDRESS_LAYOUT,
            ADDRESS$STRUCT_32_8
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Receives every upcall for an object built by create. Each method takes the native this
     * pointer first only so its type matches the descriptor; the pointer is never used, and the
     * remaining arguments go to javaObject unchanged.
     */
    class $UPCALL {
        private final IDXGIOutput javaObject;

        private $UPCALL(IDXGIOutput javaObject) {
            this.javaObject = javaObject;
        }

        /**
         * Per DESCRIPTORS[0], riid arrives as a 16-byte segment and ppvObject as an 8-byte one.
         */
        int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
            return javaObject.QueryInterface(riid, ppvObject);
        }

        /**
         * AddRef and Release are forwarded without any counting here, so reference counts are
         * whatever the Java implementation keeps.
         */
        int AddRef(MemorySegment thisObject) {
            return javaObject.AddRef();
        }

        int Release(MemorySegment thisObject) {
            return javaObject.Release();
        }

        /**
         * pData arrives as a zero-length segment because DESCRIPTORS[3] types it as plain ADDRESS,
         * so the implementation must reinterpret it before reading DataSize bytes.
         */
        int SetPrivateData(MemorySegment thisObject, MemorySegment Name, int DataSize, MemorySegment pData) {
            return javaObject.SetPrivateData(Name, DataSize, pData);
        }

        int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment Name, MemorySegment pUnknown) {
            return javaObject.SetPrivateDataInterface(Name, pUnknown);
        }

        /**
         * Per DESCRIPTORS[5], pDataSize arrives unbounded and pData as a zero-length segment.
         */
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
         * Returns nothing, matching the void descriptor in slot 12.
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

        /**
         * Exceptions from these forwards are not caught here, so they propagate out of the upcall
         * stub, which the FFM linker handles by terminating the JVM.
         */
        int GetFrameStatistics(MemorySegment thisObject, MemorySegment pStats) {
            return javaObject.GetFrameStatistics(pStats);
        }
    }

    /**
     * Index i in both arrays is vtable slot i, and create pairs them one to one when it builds
     * stubs.
     */
    class $UPCALL_IMPL {
        /**
         * DESCRIPTORS must be initialized before HANDLES because createHandles reads it; static
         * fields initialize in textual order, so swapping these lines would make createHandles see
         * null.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
        private static final MethodHandle[] HANDLES = createHandles();

        private static FunctionDescriptor[] createDescriptors() {
            var descriptors = new FunctionDescriptor[19];
            // The this argument is plain ADDRESS here, unlike in the downcall descriptors, so it
            // arrives as a zero-length segment that $UPCALL ignores.
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[7] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_96_8);
            descriptors[8] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$UNKNOWN_SIZE, ADDRESS$STRUCT_28_4);
            descriptors[9] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_28_4, ADDRESS$STRUCT_28_4, ADDRESS$ADDRESS);
            descriptors[10] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[11] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[12] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS);
            descriptors[13] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_4116_4);
            descriptors[14] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_12324_4);
            descriptors[15] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_12324_4);
            descriptors[16] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            descriptors[17] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$ADDRESS);
            descriptors[18] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_32_8);
            return descriptors;
        }

        /**
         * Each descriptor's method type maps address layouts to MemorySegment and JAVA_INT to int;
         * findVirtual adds the $UPCALL receiver in front, which create later removes with bindTo.
         * A descriptor that disagrees with its method's signature fails the lookup here.
         */
        private static MethodHandle[] createHandles() {
            try {
                var lookup = MethodHandles.lookup();
                var handles = new MethodHandle[19];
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
                return handles;
            } catch (ReflectiveOperationException e) {
                // A missing or mismatched method surfaces during class initialization, leaving
                // $UPCALL_IMPL unusable, so every later create call fails as well.
                throw new RuntimeException(e);
            }
        }
    }
}
