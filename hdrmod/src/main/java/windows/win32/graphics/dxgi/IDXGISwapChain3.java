/*
 * Connects a native COM object with a 40-entry function table to Java in both directions, using
 * the foreign function and memory API. wrap turns a native object pointer into a $DOWNCALL. Its
 * four methods read a function pointer from the object's table at slots 36 to 39 and call it
 * through a downcall handle that is built on first use; the lower slots come from the
 * IDXGISwapChain2.$DOWNCALL superclass. create goes the other way: it builds a table of 40 upcall
 * stubs in a caller-supplied arena, each bound to a $UPCALL that drops the native this pointer and
 * forwards the call to a Java implementation. Slot numbers hold it together: table index i,
 * DESCRIPTORS[i], HANDLES[i] and the VFUNC index must all describe the same method, and the count
 * 40 recurs in every table.
 */
package windows.win32.graphics.dxgi;

/**
 * Java face of the COM interface: every method takes raw MemorySegment pointers and ints and
 * returns the native int status unchanged. Implementations are either $DOWNCALL, which wraps
 * native memory, or Java objects exposed to native code through create.
 */
public interface IDXGISwapChain3 extends windows.win32.graphics.dxgi.IDXGISwapChain2 {
    /**
     * In $DOWNCALL this goes through table slot 36, and in a Java implementation it is reached
     * from native code through HANDLES[36]. The int result is passed through as is.
     */
    int GetCurrentBackBufferIndex();

    /**
     * pColorSpaceSupport is passed as a raw address. The native side writes its answer there, so
     * the caller must supply writable memory of the right size. No size is checked on the Java
     * side.
     */
    int CheckColorSpaceSupport(int ColorSpace, java.lang.foreign.MemorySegment pColorSpaceSupport);

    int SetColorSpace1(int ColorSpace);

    /**
     * Both pointer arguments are forwarded untouched to slot 39. They may be MemorySegment.NULL if
     * the native callee accepts a null pointer, because nothing here reads them.
     */
    int ResizeBuffers1(int BufferCount, int Width, int Height, int Format, int SwapChainFlags, java.lang.foreign.MemorySegment pCreationNodeMask, java.lang.foreign.MemorySegment ppPresentQueue);

    /**
     * The returned object holds a pointer to an existing native COM object; nothing is allocated,
     * and reference counting is left to the caller through AddRef and Release.
     */
    public static IDXGISwapChain3 wrap(java.lang.foreign.MemorySegment comObject) {
        // A raw pointer usually arrives as a zero-length segment. Resizing it to 8 bytes makes
        // offset 0, where the table pointer lives, readable by the VarHandle in $DOWNCALL; any
        // larger offset in the object itself stays out of bounds.
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    /**
     * Lets callers build layouts and descriptors for pointers to this interface, for example to
     * read an out-parameter that returns such a pointer as an 8-byte sized segment.
     */
    public static java.lang.foreign.AddressLayout addressLayout() {
        return IDXGISwapChain3.IDXGISwapChain3$ADDRESS_LAYOUT;
    }

    /**
     * The identifier segment lives in an automatic arena that stays reachable through a static
     * field, so callers may keep and pass the returned segment for as long as the class is loaded.
     */
    public static java.lang.foreign.MemorySegment iid() {
        return $IID$IDXGISwapChain3.IID$SEG;
    }

    /**
     * Exposes a Java implementation to native code as a COM object. The returned pointer, the
     * table and all 40 stubs belong to arena, so they stay valid only while that arena is open.
     * Native code must not call through the pointer after it closes, and Release does not free
     * this memory by itself.
     */
    public static java.lang.foreign.MemorySegment create(windows.win32.graphics.dxgi.IDXGISwapChain3 obj, java.lang.foreign.Arena arena) {
        windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL unwrapper = new windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL(obj);
        // One upcall stub per vtable slot, each bound to the Java object
        java.lang.foreign.MemorySegment vtable = arena.allocate(java.lang.foreign.ValueLayout.ADDRESS, 40L);
        java.lang.foreign.Linker linker = java.lang.foreign.Linker.nativeLinker();
        // Slot order follows the indices of HANDLES, so the stub stored at entry i is the one
        // native code reaches when it calls method i; for example, i = 36 lands at byte 288 and
        // forwards to GetCurrentBackBufferIndex.
        for(int i = 0 ; i < 40 ; i++) {
            // bindTo fills the $UPCALL receiver slot of the virtual handle, leaving a handle whose
            // type matches DESCRIPTORS[i].toMethodType(), which upcallStub requires; a mismatch
            // would throw IllegalArgumentException here.
            vtable.set(java.lang.foreign.ValueLayout.ADDRESS, 8 * i, linker.upcallStub(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL_IMPL.HANDLES[i].bindTo(unwrapper),
                                                                                                                                        windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL_IMPL.DESCRIPTORS[i],
                                                                                                                                        arena));
        }

        // The COM object itself is just a pointer to the vtable
        java.lang.foreign.MemorySegment objSegment = arena.allocate(java.lang.foreign.ValueLayout.ADDRESS);
        // The table is stored at offset 0 of the 8-byte object, the same place
        // $DOWNCALL.vtableFunc reads it from, so a pointer built here could also be passed back
        // through wrap.
        objSegment.set(java.lang.foreign.ValueLayout.ADDRESS, 0L, vtable);

        // Callers receive the address of the object, not of the table; native code dereferences it
        // once to find the table.
        return objSegment;
    }

    /**
     * One address field named "vtable" whose target is a sequence of 40 addresses. That target
     * size gives the dereferenced table 320 bytes, so reads past slot 39 throw instead of reading
     * beyond it.
     */
    static final java.lang.foreign.StructLayout IDXGISwapChain3$COM_OBJECT_LAYOUT = java.lang.foreign.MemoryLayout.structLayout(java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(40, java.lang.foreign.ValueLayout.ADDRESS)).withName("vtable"));
    /**
     * Pointer to the COM object layout; used as the this-pointer argument in every VFUNC
     * descriptor, where for downcalls the target layout only documents the type.
     */
    static final java.lang.foreign.AddressLayout IDXGISwapChain3$ADDRESS_LAYOUT = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(windows.win32.graphics.dxgi.IDXGISwapChain3.IDXGISwapChain3$COM_OBJECT_LAYOUT);

    /**
     * Pointer to a single pointer; an upcall receiving one gets an 8-byte segment, enough to write
     * one address back into the out-parameter.
     */
    static final java.lang.foreign.AddressLayout ADDRESS$ADDRESS = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.ValueLayout.ADDRESS);
    /**
     * Target sized Long.MAX_VALUE bytes: an upcall that receives a pointer with this layout can
     * read or write it at any offset without reinterpret, so the segment size gives no bounds
     * checking.
     */
    static final java.lang.foreign.AddressLayout ADDRESS$UNKNOWN_SIZE = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(java.lang.Long.MAX_VALUE, java.lang.foreign.ValueLayout.JAVA_BYTE));
    /**
     * Each ADDRESS$STRUCT_n_a constant gives an incoming pointer a segment of n bytes with
     * alignment a, so upcall code can access exactly that many bytes of the pointed-to data.
     */
    static final java.lang.foreign.AddressLayout ADDRESS$STRUCT_16_4 = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(16, java.lang.foreign.ValueLayout.JAVA_BYTE).withByteAlignment(4));
    static final java.lang.foreign.AddressLayout ADDRESS$STRUCT_20_4 = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(20, java.lang.foreign.ValueLayout.JAVA_BYTE).withByteAlignment(4));
    static final java.lang.foreign.AddressLayout ADDRESS$STRUCT_24_4 = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(24, java.lang.foreign.ValueLayout.JAVA_BYTE).withByteAlignment(4));
    static final java.lang.foreign.AddressLayout ADDRESS$STRUCT_28_4 = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(28, java.lang.foreign.ValueLayout.JAVA_BYTE).withByteAlignment(4));
    static final java.lang.foreign.AddressLayout ADDRESS$STRUCT_32_8 = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(32, java.lang.foreign.ValueLayout.JAVA_BYTE).withByteAlignment(8));
    static final java.lang.foreign.AddressLayout ADDRESS$STRUCT_48_4 = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(48, java.lang.foreign.ValueLayout.JAVA_BYTE).withByteAlignment(4));
    static final java.lang.foreign.AddressLayout ADDRESS$STRUCT_72_8 = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(72, java.lang.foreign.ValueLayout.JAVA_BYTE).withByteAlignment(8));

    /**
     * Holds the interface identifier in its own nested class, so the segment is allocated only
     * when iid() first touches it.
     */
    class $IID$IDXGISwapChain3 {
        /**
         * Automatic arena: the memory is freed only once no segment from it is reachable, and
         * IID$SEG keeps it reachable. ARENA must stay declared before IID$SEG, because static
         * fields initialize in textual order and createGuid would otherwise see null.
         */
        private static final java.lang.foreign.Arena ARENA = java.lang.foreign.Arena.ofAuto();

        // A GUID stored as two 64-bit halves
        private static java.lang.foreign.MemorySegment createGuid(long v1, long v2) {
            // 16 bytes aligned to 8, so both long writes below are aligned.
            java.lang.foreign.MemorySegment seg = ARENA.allocate(16L, 8L);
            // JAVA_LONG uses native byte order, so v1 fills bytes 0 to 7 and v2 bytes 8 to 15
            // exactly as that platform stores a long.
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 0, v1);
            seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 8, v2);
            return seg;
        }

        /**
         * The two constants are raw halves and must be kept exactly as written; any change alters
         * which interface QueryInterface-style calls ask for.
         */
        private static final java.lang.foreign.MemorySegment IID$SEG = createGuid(5382067604659215323L, -5631172889433786702L);
    }

    /**
     * Calls into an existing native object. It adds slots 36 to 39 on top of the superclass and
     * uses the comObject segment the superclass stores, which wrap has resized to 8 bytes.
     */
    static class $DOWNCALL extends windows.win32.graphics.dxgi.IDXGISwapChain2.$DOWNCALL implements IDXGISwapChain3 {
        /**
         * Path: the vtable field, then the table it points to, then one element of it. The
         * resulting handle takes coordinates (segment, base offset, index) and performs the
         * pointer load and the slot load in one access.
         */
        private static final java.lang.invoke.VarHandle VTABLE_FUNC_VARHANDLE = windows.win32.graphics.dxgi.IDXGISwapChain3.$DOWNCALL.IDXGISwapChain3$COM_OBJECT_LAYOUT
                                                                                                                                     .varHandle(java.lang.foreign.MemoryLayout.PathElement.groupElement("vtable"),
                                                                                                                                                java.lang.foreign.MemoryLayout.PathElement.dereferenceElement(),
                                                                                                                                                java.lang.foreign.MemoryLayout.PathElement.sequenceElement());

        /**
         * Returns the function pointer in the given slot; for index 37 the load reads byte 296 of
         * the table, and an index outside 0 to 39 throws IndexOutOfBoundsException.
         */
        private static java.lang.foreign.MemorySegment vtableFunc(java.lang.foreign.MemorySegment comObject, long index) {
            // The explicit 0L base offset is required by the long-coordinate VarHandle shape;
            // passing an int would not match and fail at run time.
            return (java.lang.foreign.MemorySegment)VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        /**
         * Only wrap and subclasses create instances, so comObject always comes from a pointer
         * resized to at least 8 bytes.
         */
        protected $DOWNCALL(java.lang.foreign.MemorySegment comObject) {
            super(comObject);
        }

        /**
         * Each downcall method follows one pattern: fetch the slot, call through the matching
         * VFUNC handle with the object pointer first, and return the native int without checking
         * it for failure.
         */
        public int GetCurrentBackBufferIndex() {
            try {
                // The handle takes the function address first, then the native arguments.
                // invokeExact needs the static types to match the handle type exactly, which is
                // why every argument is cast even when it already has that type.
                return (int)windows.win32.graphics.dxgi.IDXGISwapChain3.VFUNC36$IMPL.HANDLE.invokeExact((java.lang.foreign.MemorySegment)vtableFunc(comObject, 36),
                                                                                                     (java.lang.foreign.MemorySegment)comObject);
            } catch(java.lang.Throwable ex$) {
                // Any Throwable, including errors from the native link, is rethrown wrapped so the
                // method signature needs no throws clause; a failure code returned normally does
                // not reach this path.
                throw new java.lang.RuntimeException(ex$);
            }
        }

        /**
         * Slot 37; the int and the pointer are passed in declaration order after the object
         * pointer, matching VFUNC37$IMPL.DESC.
         */
        public int CheckColorSpaceSupport(int ColorSpace, java.lang.foreign.MemorySegment pColorSpaceSupport) {
            try {
                return (int)windows.win32.graphics.dxgi.IDXGISwapChain3.VFUNC37$IMPL.HANDLE.invokeExact((java.lang.foreign.MemorySegment)vtableFunc(comObject, 37),
                                                                                                      (java.lang.foreign.MemorySegment)comObject,
                                                                                                      (int)ColorSpace,
                                                                                                      (java.lang.foreign.MemorySegment)pColorSpaceSupport);
            } catch(java.lang.Throwable ex$) {
                throw new java.lang.RuntimeException(ex$);
            }
        }

        /**
         * Slot 38, with a single int after the object pointer, matching VFUNC38$IMPL.DESC.
         */
        public int SetColorSpace1(int ColorSpace) {
            try {
                return (int)windows.win32.graphics.dxgi.IDXGISwapChain3.VFUNC38$IMPL.HANDLE.invokeExact((java.lang.foreign.MemorySegment)vtableFunc(comObject, 38),
                                                                                                      (java.lang.foreign.MemorySegment)comObject,
                                                                                                      (int)ColorSpace);
            } catch(java.lang.Throwable ex$) {
                throw new java.lang.RuntimeException(ex$);
            }
        }

        /**
         * Slot 39 takes the most arguments: five ints, then two pointers, in the same order as
         * VFUNC39$IMPL.DESC; reordering either side would make invokeExact fail with
         * WrongMethodTypeException.
         */
        public int ResizeBuffers1(int BufferCount, int Width, int Height, int Format, int SwapChainFlags, java.lang.foreign.MemorySegment pCreationNodeMask, java.lang.foreign.MemorySegment ppPresentQueue) {
            try {
                return (int)windows.win32.graphics.dxgi.IDXGISwapChain3.VFUNC39$IMPL.HANDLE.invokeExact((java.lang.foreign.MemorySegment)vtableFunc(comObject, 39),
                                                                                                      (java.lang.foreign.MemorySegment)comObject,
                                                                                                      (int)BufferCount,
                                                                                                      (int)Width,
                                                                                                      (int)Height,
                                                                                                      (int)Format,
                                                                                                      (int)SwapChainFlags,
                                                                                                      (java.lang.foreign.MemorySegment)pCreationNodeMask,
                                                                                                      (java.lang.foreign.MemorySegment)ppPresentQueue);
            } catch(java.lang.Throwable ex$) {
                throw new java.lang.RuntimeException(ex$);
            }
        }
    }

    /**
     * Holder class: the descriptor and downcall handle are built when this class is first used,
     * that is on the first GetCurrentBackBufferIndex call, not when the interface loads.
     */
    static class VFUNC36$IMPL {
        private static final java.lang.foreign.FunctionDescriptor DESC = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.IDXGISwapChain3$ADDRESS_LAYOUT);
        /**
         * A downcall handle with no fixed address takes the target function as an extra first
         * MemorySegment argument, which is how one handle serves whatever table it is read from.
         */
        private static final java.lang.invoke.MethodHandle HANDLE = java.lang.foreign.Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC37$IMPL {
        /**
         * Return int, object pointer, int, then an unbounded pointer for the output argument.
         */
        private static final java.lang.foreign.FunctionDescriptor DESC = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.IDXGISwapChain3$ADDRESS_LAYOUT, java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE);
        private static final java.lang.invoke.MethodHandle HANDLE = java.lang.foreign.Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC38$IMPL {
        private static final java.lang.foreign.FunctionDescriptor DESC = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.IDXGISwapChain3$ADDRESS_LAYOUT, java.lang.foreign.ValueLayout.JAVA_INT);
        private static final java.lang.invoke.MethodHandle HANDLE = java.lang.foreign.Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC39$IMPL {
        /**
         * Parameter order here must match both the cast list in $DOWNCALL.ResizeBuffers1 and
         * descriptors[39], since the same native signature is used in both directions.
         */
        private static final java.lang.foreign.FunctionDescriptor DESC = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.IDXGISwapChain3$ADDRESS_LAYOUT, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
        private static final java.lang.invoke.MethodHandle HANDLE = java.lang.foreign.Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Adapter that native upcall stubs call into. Every method takes the native this pointer as
     * its first argument to fit the stub signature, ignores it, and forwards to javaObject. So one
     * $UPCALL serves exactly one Java object, whatever pointer native code passes.
     */
    static class $UPCALL {
        /**
         * Fixed at construction; create binds this instance into all 40 stubs, so the stubs keep
         * the Java object reachable until the arena releases them.
         */
        private final windows.win32.graphics.dxgi.IDXGISwapChain3 javaObject;

        private $UPCALL(windows.win32.graphics.dxgi.IDXGISwapChain3 javaObject) {
            this.javaObject = javaObject;
        }

        /**
         * Nothing here catches exceptions; anything thrown by the Java implementation escapes the
         * upcall stub, which the native linker treats as fatal for the process. Implementations
         * should return an error code instead of throwing.
         */
        int QueryInterface(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment riid, java.lang.foreign.MemorySegment ppvObject) {
            return javaObject.QueryInterface(riid, ppvObject);
        }

        /**
         * Counting is entirely up to javaObject; the stubs and table are owned by the arena given
         * to create, not by this count.
         */
        int AddRef(java.lang.foreign.MemorySegment thisObject) {
            return javaObject.AddRef();
        }

        int Release(java.lang.foreign.MemorySegment thisObject) {
            return javaObject.Release();
        }

        /**
         * Name arrives as a 16-byte segment and pData as an unbounded one, per descriptors[3];
         * DataSize is the only limit on how much of pData should be read.
         */
        int SetPrivateData(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment Name, int DataSize, java.lang.foreign.MemorySegment pData) {
            return javaObject.SetPrivateData(Name, DataSize, pData);
        }

        int SetPrivateDataInterface(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment Name, java.lang.foreign.MemorySegment pUnknown) {
            return javaObject.SetPrivateDataInterface(Name, pUnknown);
        }

        int GetPrivateData(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment Name, java.lang.foreign.MemorySegment pDataSize, java.lang.foreign.MemorySegment pData) {
            return javaObject.GetPrivateData(Name, pDataSize, pData);
        }

        int GetParent(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment riid, java.lang.foreign.MemorySegment ppParent) {
            return javaObject.GetParent(riid, ppParent);
        }

        int GetDevice(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment riid, java.lang.foreign.MemorySegment ppDevice) {
            return javaObject.GetDevice(riid, ppDevice);
        }

        int Present(java.lang.foreign.MemorySegment thisObject, int SyncInterval, int Flags) {
            return javaObject.Present(SyncInterval, Flags);
        }

        int GetBuffer(java.lang.foreign.MemorySegment thisObject, int Buffer, java.lang.foreign.MemorySegment riid, java.lang.foreign.MemorySegment ppSurface) {
            return javaObject.GetBuffer(Buffer, riid, ppSurface);
        }

        int SetFullscreenState(java.lang.foreign.MemorySegment thisObject, int Fullscreen, java.lang.foreign.MemorySegment pTarget) {
            return javaObject.SetFullscreenState(Fullscreen, pTarget);
        }

        int GetFullscreenState(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pFullscreen, java.lang.foreign.MemorySegment ppTarget) {
            return javaObject.GetFullscreenState(pFullscreen, ppTarget);
        }

        int GetDesc(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pDesc) {
            return javaObject.GetDesc(pDesc);
        }

        /**
         * Only int arguments besides this, matching descriptors[13]; they are forwarded in the
         * same order.
         */
        int ResizeBuffers(java.lang.foreign.MemorySegment thisObject, int BufferCount, int Width, int Height, int NewFormat, int SwapChainFlags) {
            return javaObject.ResizeBuffers(BufferCount, Width, Height, NewFormat, SwapChainFlags);
        }

        int ResizeTarget(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pNewTargetParameters) {
            return javaObject.ResizeTarget(pNewTargetParameters);
        }

        int GetContainingOutput(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment ppOutput) {
            return javaObject.GetContainingOutput(ppOutput);
        }

        int GetFrameStatistics(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pStats) {
            return javaObject.GetFrameStatistics(pStats);
        }

        int GetLastPresentCount(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pLastPresentCount) {
            return javaObject.GetLastPresentCount(pLastPresentCount);
        }

        int GetDesc1(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pDesc) {
            return javaObject.GetDesc1(pDesc);
        }

        int GetFullscreenDesc(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pDesc) {
            return javaObject.GetFullscreenDesc(pDesc);
        }

        int GetHwnd(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pHwnd) {
            return javaObject.GetHwnd(pHwnd);
        }

        int GetCoreWindow(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment refiid, java.lang.foreign.MemorySegment ppUnk) {
            return javaObject.GetCoreWindow(refiid, ppUnk);
        }

        int Present1(java.lang.foreign.MemorySegment thisObject, int SyncInterval, int PresentFlags, java.lang.foreign.MemorySegment pPresentParameters) {
            return javaObject.Present1(SyncInterval, PresentFlags, pPresentParameters);
        }

        int IsTemporaryMonoSupported(java.lang.foreign.MemorySegment thisObject) {
            return javaObject.IsTemporaryMonoSupported();
        }

        int GetRestrictToOutput(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment ppRestrictToOutput) {
            return javaObject.GetRestrictToOutput(ppRestrictToOutput);
        }

        int SetBackgroundColor(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pColor) {
            return javaObject.SetBackgroundColor(pColor);
        }

        int GetBackgroundColor(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pColor) {
            return javaObject.GetBackgroundColor(pColor);
        }

        int SetRotation(java.lang.foreign.MemorySegment thisObject, int Rotation) {
            return javaObject.SetRotation(Rotation);
        }

        int GetRotation(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pRotation) {
            return javaObject.GetRotation(pRotation);
        }

        int SetSourceSize(java.lang.foreign.MemorySegment thisObject, int Width, int Height) {
            return javaObject.SetSourceSize(Width, Height);
        }

        int GetSourceSize(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pWidth, java.lang.foreign.MemorySegment pHeight) {
            return javaObject.GetSourceSize(pWidth, pHeight);
        }

        int SetMaximumFrameLatency(java.lang.foreign.MemorySegment thisObject, int MaxLatency) {
            return javaObject.SetMaximumFrameLatency(MaxLatency);
        }

        int GetMaximumFrameLatency(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pMaxLatency) {
            return javaObject.GetMaximumFrameLatency(pMaxLatency);
        }

        /**
         * The only forwarder returning an address rather than an int, matching descriptors[33];
         * the Java method must return a MemorySegment, and MemorySegment.NULL passes a null
         * pointer.
         */
        java.lang.foreign.MemorySegment GetFrameLatencyWaitableObject(java.lang.foreign.MemorySegment thisObject) {
            return javaObject.GetFrameLatencyWaitableObject();
        }

        int SetMatrixTransform(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pMatrix) {
            return javaObject.SetMatrixTransform(pMatrix);
        }

        int GetMatrixTransform(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pMatrix) {
            return javaObject.GetMatrixTransform(pMatrix);
        }

        /**
         * Slots 36 to 39 below close the loop with $DOWNCALL: a Java object made native through
         * create and wrapped again through wrap reaches these same methods.
         */
        int GetCurrentBackBufferIndex(java.lang.foreign.MemorySegment thisObject) {
            return javaObject.GetCurrentBackBufferIndex();
        }

        int CheckColorSpaceSupport(java.lang.foreign.MemorySegment thisObject, int ColorSpace, java.lang.foreign.MemorySegment pColorSpaceSupport) {
            return javaObject.CheckColorSpaceSupport(ColorSpace, pColorSpaceSupport);
        }

        int SetColorSpace1(java.lang.foreign.MemorySegment thisObject, int ColorSpace) {
            return javaObject.SetColorSpace1(ColorSpace);
        }

        /**
         * Parameter list must mirror descriptors[39] exactly, since findVirtual looks this method
         * up by the type derived from that descriptor.
         */
        int ResizeBuffers1(java.lang.foreign.MemorySegment thisObject, int BufferCount, int Width, int Height, int Format, int SwapChainFlags, java.lang.foreign.MemorySegment pCreationNodeMask, java.lang.foreign.MemorySegment ppPresentQueue) {
            return javaObject.ResizeBuffers1(BufferCount, Width, Height, Format, SwapChainFlags, pCreationNodeMask, ppPresentQueue);
        }

    }

    /**
     * Builds the two tables create needs, both indexed by slot number. DESCRIPTORS must stay
     * declared before HANDLES, because createHandles reads it during static initialization.
     */
    static class $UPCALL_IMPL {
        /**
         * Every descriptor starts with a plain ADDRESS for the this pointer, which arrives as a
         * zero-length segment because nothing in Java reads through it.
         */
        private static java.lang.foreign.FunctionDescriptor[] createDescriptors() {
            // Length 40 matches the table size in create; a missing entry would stay null and fail
            // when its handle is looked up.
            java.lang.foreign.FunctionDescriptor[] descriptors = new java.lang.foreign.FunctionDescriptor[40];
            // Pointer arguments use sized layouts so the Java side gets segments it can access: 16
            // bytes for the identifier, 8 for the one-address out-parameter.
            descriptors[0] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_16_4, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            // Slots 1 and 2 take only the this pointer and return int, matching AddRef and Release
            // in $UPCALL.
            descriptors[1] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[2] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[3] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_16_4, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[4] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_16_4, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            // The data pointer is unbounded and the size pointer plain, so the Java side can write
            // any amount into pData but must reinterpret pDataSize before accessing it.
            descriptors[5] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_16_4, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[6] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_16_4, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            descriptors[7] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_16_4, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            descriptors[8] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT);
            descriptors[9] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_16_4, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            descriptors[10] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            descriptors[11] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            descriptors[12] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_72_8);
            // Five ints after the this pointer; toMethodType turns each JAVA_INT into int, giving
            // ResizeBuffers the Java signature it must have.
            descriptors[13] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT);
            descriptors[14] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_28_4);
            descriptors[15] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            descriptors[16] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_32_8);
            descriptors[17] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE);
            descriptors[18] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_48_4);
            descriptors[19] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_20_4);
            descriptors[20] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            descriptors[21] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_16_4, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            descriptors[22] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_32_8);
            descriptors[23] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[24] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            descriptors[25] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_16_4);
            descriptors[26] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_16_4);
            descriptors[27] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT);
            descriptors[28] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE);
            descriptors[29] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT);
            descriptors[30] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE);
            descriptors[31] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT);
            descriptors[32] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE);
            // Returns ADDRESS instead of JAVA_INT, so toMethodType gives a MemorySegment return
            // type, matching GetFrameLatencyWaitableObject.
            descriptors[33] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[34] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_24_4);
            descriptors[35] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$STRUCT_24_4);
            // Slot 36 takes only the this pointer, the same shape as VFUNC36$IMPL.DESC apart from
            // that pointer's target layout.
            descriptors[36] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
            descriptors[37] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE);
            descriptors[38] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT);
            // Same parameter kinds and order as VFUNC39$IMPL.DESC, so a round trip through create
            // and wrap passes each argument back unchanged.
            descriptors[39] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.JAVA_INT, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$UNKNOWN_SIZE, windows.win32.graphics.dxgi.IDXGISwapChain3.ADDRESS$ADDRESS);
            return descriptors;
        }

        /**
         * Computed once when $UPCALL_IMPL is first initialized, which happens inside the first
         * create call.
         */
        private static final java.lang.foreign.FunctionDescriptor[] DESCRIPTORS = createDescriptors();

        /**
         * Looks up each $UPCALL method by name and by the Java type derived from its descriptor,
         * so the name, parameter list and return type must all agree with DESCRIPTORS at the same
         * index.
         */
        private static java.lang.invoke.MethodHandle[] createHandles() {
            try {
                // A lookup created in this nest can see $UPCALL's package-private methods without
                // opening them any further.
                java.lang.invoke.MethodHandles.Lookup lookup = java.lang.invoke.MethodHandles.lookup();
                java.lang.invoke.MethodHandle[] handles = new java.lang.invoke.MethodHandle[40];

                // findVirtual yields a handle whose first parameter is the $UPCALL receiver, which
                // create later fills with bindTo.
                handles[0] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "SetPrivateData", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetParent", DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetDevice", DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "Present", DESCRIPTORS[8].toMethodType());
                handles[9] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetBuffer", DESCRIPTORS[9].toMethodType());
                handles[10] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "SetFullscreenState", DESCRIPTORS[10].toMethodType());
                handles[11] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetFullscreenState", DESCRIPTORS[11].toMethodType());
                handles[12] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetDesc", DESCRIPTORS[12].toMethodType());
                handles[13] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "ResizeBuffers", DESCRIPTORS[13].toMethodType());
                handles[14] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "ResizeTarget", DESCRIPTORS[14].toMethodType());
                handles[15] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetContainingOutput", DESCRIPTORS[15].toMethodType());
                handles[16] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetFrameStatistics", DESCRIPTORS[16].toMethodType());
                handles[17] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetLastPresentCount", DESCRIPTORS[17].toMethodType());
                handles[18] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetDesc1", DESCRIPTORS[18].toMethodType());
                handles[19] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetFullscreenDesc", DESCRIPTORS[19].toMethodType());
                handles[20] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetHwnd", DESCRIPTORS[20].toMethodType());
                handles[21] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetCoreWindow", DESCRIPTORS[21].toMethodType());
                handles[22] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "Present1", DESCRIPTORS[22].toMethodType());
                handles[23] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "IsTemporaryMonoSupported", DESCRIPTORS[23].toMethodType());
                handles[24] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetRestrictToOutput", DESCRIPTORS[24].toMethodType());
                handles[25] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "SetBackgroundColor", DESCRIPTORS[25].toMethodType());
                handles[26] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetBackgroundColor", DESCRIPTORS[26].toMethodType());
                handles[27] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "SetRotation", DESCRIPTORS[27].toMethodType());
                handles[28] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetRotation", DESCRIPTORS[28].toMethodType());
                handles[29] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "SetSourceSize", DESCRIPTORS[29].toMethodType());
                handles[30] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetSourceSize", DESCRIPTORS[30].toMethodType());
                handles[31] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "SetMaximumFrameLatency", DESCRIPTORS[31].toMethodType());
                handles[32] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetMaximumFrameLatency", DESCRIPTORS[32].toMethodType());
                handles[33] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetFrameLatencyWaitableObject", DESCRIPTORS[33].toMethodType());
                handles[34] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "SetMatrixTransform", DESCRIPTORS[34].toMethodType());
                handles[35] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetMatrixTransform", DESCRIPTORS[35].toMethodType());
                // Index 36 must match the slot $DOWNCALL uses for this method, so native callers
                // and Java callers reach the same method under the same number.
                handles[36] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "GetCurrentBackBufferIndex", DESCRIPTORS[36].toMethodType());
                handles[37] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "CheckColorSpaceSupport", DESCRIPTORS[37].toMethodType());
                handles[38] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "SetColorSpace1", DESCRIPTORS[38].toMethodType());
                handles[39] = lookup.findVirtual(windows.win32.graphics.dxgi.IDXGISwapChain3.$UPCALL.class, "ResizeBuffers1", DESCRIPTORS[39].toMethodType());

                // All 40 entries are filled at this point, since each lookup either succeeds or
                // throws.
                return handles;
            } catch(java.lang.ReflectiveOperationException e) {
                // A wrong name or type throws here, during static initialization, so the first
                // create call fails with ExceptionInInitializerError and later uses of the class
                // fail with NoClassDefFoundError.
                throw new java.lang.RuntimeException(e);
            }
        }

        /**
         * Package-visible so create can bind entries; the array is shared by all create calls and
         * must not be changed.
         */
        static final java.lang.invoke.MethodHandle[] HANDLES = createHandles();
    }
}
