/*
 * Exposes a native COM swap-chain object to Java in both directions, using the foreign function
 * and memory API. In the downcall direction, wrap turns a native interface pointer into a
 * $DOWNCALL. Each of its methods reads a function pointer from the object's vtable by slot number
 * and calls it through a shared downcall handle from one of the VFUNC classes. In the upcall
 * direction, create builds a 36-entry vtable of upcall stubs, each bound to a $UPCALL that
 * forwards to a Java implementation, so native code can call the Java object as if it were a
 * native one. The layout constants and the descriptor arrays fix the shape of every call, and the
 * slot index ties the two directions together.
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
 * Slots 0 to 28 come from the parent interfaces, and the seven methods declared here take slots 29
 * to 35 in the order they are declared. Adding, removing or reordering a method shifts every later
 * slot number used below.
 */
public interface IDXGISwapChain2 extends IDXGISwapChain1 {

    /**
     * The SetSourceSize method sets the source size of the swap chain content.
     *
     * @param Width The width, in pixels, of the source.
     * @param Height The height, in pixels, of the source.
     * @return The HRESULT of the call.
     */
    int /* HRESULT */ SetSourceSize(int Width, int Height);

    /**
     * The GetSourceSize method retrieves the current source size for the swap chain.
     *
     * @param pWidth Pointer to a variable that receives the width of the source.
     * @param pHeight Pointer to a variable that receives the height of the source.
     * @return The HRESULT of the call.
     */
    int /* HRESULT */ GetSourceSize(MemorySegment pWidth, MemorySegment pHeight);

    /**
     * Sets the number of frames that the system is allowed to queue for rendering.
     *
     * @param MaxLatency The maximum frame latency to set.
     * @return The HRESULT of the call.
     */
    int /* HRESULT */ SetMaximumFrameLatency(int MaxLatency);

    /**
     * Gets the number of frames that the system is allowed to queue for rendering.
     *
     * @param pMaxLatency A pointer to a variable that receives the maximum frame latency.
     * @return The HRESULT of the call.
     */
    int /* HRESULT */ GetMaximumFrameLatency(MemorySegment pMaxLatency);

    /**
     * Gets a waitable object that can be used to determine when the swap chain is ready to render.
     *
     * @return The waitable object handle, or a NULL handle.
     */
    MemorySegment GetFrameLatencyWaitableObject();

    /**
     * Sets the transformation matrix.
     *
     * @param pMatrix A pointer to a DXGI_MATRIX_3X2_F structure that contains the transformation parameters.
     * @return The HRESULT of the call.
     */
    int /* HRESULT */ SetMatrixTransform(MemorySegment pMatrix);

    /**
     * Gets the transformation matrix.
     *
     * @param pMatrix A pointer to a DXGI_MATRIX_3X2_F structure that receives the transformation parameters.
     * @return The HRESULT of the call.
     */
    int /* HRESULT */ GetMatrixTransform(MemorySegment pMatrix);

    /**
     * Holds the native interface pointer it inherits as comObject and forwards each call to the
     * native vtable. No Java state is kept per call, so the object is only as valid as the native
     * pointer it wraps.
     */
    class $DOWNCALL extends IDXGISwapChain1.$DOWNCALL implements IDXGISwapChain2 {

        /**
         * Protected so that wrap is the normal entry point. The segment must be readable for at
         * least one pointer, because vtableFunc reads the vtable address at offset 0.
         */
        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        @Override
        public int /* HRESULT */ SetSourceSize(int Width, int Height) {
            try {
                // Slot 29. invokeExact demands that the static types match the handle's type
                // exactly, which is why every argument and the result are cast. The function
                // pointer comes first because the handle was linked without a fixed target
                // address.
                return (int) VFUNC29$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 29),
                        (MemorySegment) comObject,
                        (int) Width,
                        (int) Height
                );
            } catch(Throwable ex$) {
                // invokeExact is declared to throw Throwable, so it is wrapped unchecked here. A
                // failing native call does not land here, because its HRESULT comes back as an
                // ordinary return value for the caller to test.
                throw new RuntimeException(ex$);
            }
        }

        @Override
        public int /* HRESULT */ GetSourceSize(MemorySegment pWidth, MemorySegment pHeight) {
            try {
                // Slot 30. The native side writes a UINT, 4 bytes, through each pointer, so both
                // segments must refer to writable native memory of at least that size.
                return (int) VFUNC30$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 30),
                        (MemorySegment) comObject,
                        (MemorySegment) pWidth,
                        (MemorySegment) pHeight
                );
            } catch(Throwable ex$) {
                throw new RuntimeException(ex$);
            }
        }

        @Override
        public int /* HRESULT */ SetMaximumFrameLatency(int MaxLatency) {
            try {
                // Slot 31. The int is passed by value as a UINT, so a negative Java value reaches
                // native code as a large unsigned number.
                return (int) VFUNC31$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 31),
                        (MemorySegment) comObject,
                        (int) MaxLatency
                );
            } catch(Throwable ex$) {
                throw new RuntimeException(ex$);
            }
        }

        @Override
        public int /* HRESULT */ GetMaximumFrameLatency(MemorySegment pMaxLatency) {
            try {
                // Slot 32. pMaxLatency receives one UINT and must point to at least 4 writable
                // bytes.
                return (int) VFUNC32$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 32),
                        (MemorySegment) comObject,
                        (MemorySegment) pMaxLatency
                );
            } catch(Throwable ex$) {
                throw new RuntimeException(ex$);
            }
        }

        @Override
        public MemorySegment GetFrameLatencyWaitableObject() {
            try {
                // Slot 33. The result is a raw address with no attached size. A NULL handle comes
                // back as a segment whose address is 0, so callers should test the address rather
                // than the segment's contents.
                return (MemorySegment) VFUNC33$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 33),
                        (MemorySegment) comObject
                );
            } catch(Throwable ex$) {
                throw new RuntimeException(ex$);
            }
        }

        @Override
        public int /* HRESULT */ SetMatrixTransform(MemorySegment pMatrix) {
            try {
                // Slot 34. The descriptor types the argument as a 24-byte, 4-aligned block, which
                // is six 4-byte floats for a 3x2 matrix, so pMatrix must cover at least 24
                // readable bytes.
                return (int) VFUNC34$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 34),
                        (MemorySegment) comObject,
                        (MemorySegment) pMatrix
                );
            } catch(Throwable ex$) {
                throw new RuntimeException(ex$);
            }
        }

        @Override
        public int /* HRESULT */ GetMatrixTransform(MemorySegment pMatrix) {
            try {
                // Slot 35. The native side fills the same 24-byte block, so pMatrix must be
                // writable for 24 bytes.
                return (int) VFUNC35$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 35),
                        (MemorySegment) comObject,
                        (MemorySegment) pMatrix
                );
            } catch(Throwable ex$) {
                throw new RuntimeException(ex$);
            }
        }

        /**
         * The path reads the vtable pointer stored in the object, follows it into the 36-entry
         * address sequence, and then selects one entry. The resulting VarHandle takes three
         * coordinates: the object segment, a base offset, and the sequence index.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGISwapChain2$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement());
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            // Base offset 0L starts the read at the object itself. For example, index 29 reads the
            // pointer 29 * 8 = 232 bytes into the vtable on a 64-bit platform. Indexes must stay
            // within the 36 slots the layout declares.
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }
    }

    class VFUNC29$IMPL {
        /**
         * Argument order must match the native signature exactly: the interface pointer is passed
         * first as the implicit this, followed by the two UINTs.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
                ValueLayout.JAVA_INT, // HRESULT
                IDXGISwapChain2.IDXGISwapChain2$ADDRESS_LAYOUT,
                ValueLayout.JAVA_INT, // UINT
                ValueLayout.JAVA_INT // UINT
        );

        /**
         * Linked without a target address, so one handle serves every object and slot that shares
         * this signature. It is created when this nested class is first initialized, which happens
         * on the first SetSourceSize call.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC30$IMPL {
        /**
         * Both out-parameters use the unbounded address layout, so any segment can be passed,
         * whatever its declared size.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
                ValueLayout.JAVA_INT, // HRESULT
                IDXGISwapChain2.IDXGISwapChain2$ADDRESS_LAYOUT,
                IDXGISwapChain2.ADDRESS$UNKNOWN_SIZE, // UINT*
                IDXGISwapChain2.ADDRESS$UNKNOWN_SIZE // UINT*
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC31$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
                ValueLayout.JAVA_INT, // HRESULT
                IDXGISwapChain2.IDXGISwapChain2$ADDRESS_LAYOUT,
                ValueLayout.JAVA_INT // UINT
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC32$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
                ValueLayout.JAVA_INT, // HRESULT
                IDXGISwapChain2.IDXGISwapChain2$ADDRESS_LAYOUT,
                IDXGISwapChain2.ADDRESS$UNKNOWN_SIZE // UINT*
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC33$IMPL {
        /**
         * The only signature here that returns an address instead of an HRESULT, and it takes no
         * argument beyond the interface pointer.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
                ValueLayout.ADDRESS, // HANDLE
                IDXGISwapChain2.IDXGISwapChain2$ADDRESS_LAYOUT
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC34$IMPL {
        /**
         * The 24-byte target layout describes the matrix block. For a downcall it affects only how
         * the pointer is typed, not whether its memory is checked.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
                ValueLayout.JAVA_INT, // HRESULT
                IDXGISwapChain2.IDXGISwapChain2$ADDRESS_LAYOUT,
                IDXGISwapChain2.ADDRESS$STRUCT_24_4 // const DXGI_MATRIX_3X2_F*
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC35$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
                ValueLayout.JAVA_INT, // HRESULT
                IDXGISwapChain2.IDXGISwapChain2$ADDRESS_LAYOUT,
                IDXGISwapChain2.ADDRESS$STRUCT_24_4 // DXGI_MATRIX_3X2_F*
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Adapter between native calls and a Java implementation. Each method takes the native this
     * pointer first, to match the upcall descriptors, and then ignores it, because the bound
     * javaObject already identifies the target.
     */
    class $UPCALL {

        /**
         * Set once at construction and shared by all 36 upcall stubs that create binds to this
         * adapter.
         */
        private final IDXGISwapChain2 javaObject;

        private $UPCALL(IDXGISwapChain2 javaObject) {
            this.javaObject = javaObject;
        }

        /**
         * thisObject stays in the signature only because findVirtual matches it against descriptor
         * 0, whose first parameter is the caller's interface pointer.
         */
        int QueryInterface(MemorySegment thisObject/*NOLINT*/, MemorySegment riid/*NOLINT*/, MemorySegment ppvObject/*NOLINT*/) {
            return javaObject.QueryInterface(riid, ppvObject);
        }

        /**
         * Reference counting is left entirely to the Java object. Whatever count it returns is
         * handed back to the native caller unchanged.
         */
        int AddRef(MemorySegment thisObject/*NOLINT*/) {
            return javaObject.AddRef();
        }

        /**
         * Nothing here frees the stubs or the vtable when a Release returns zero, because their
         * lifetime belongs to the arena passed to create.
         */
        int Release(MemorySegment thisObject/*NOLINT*/) {
            return javaObject.Release();
        }

        /**
         * Name arrives as a 16-byte segment and pData as a zero-length one, so the Java side must
         * reinterpret pData to DataSize bytes before it can read it.
         */
        int SetPrivateData(MemorySegment thisObject/*NOLINT*/, MemorySegment Name, int DataSize, MemorySegment pData) {
            return javaObject.SetPrivateData(Name, DataSize, pData);
        }

        int SetPrivateDataInterface(MemorySegment thisObject/*NOLINT*/, MemorySegment Name, MemorySegment pUnknown) {
            return javaObject.SetPrivateDataInterface(Name, pUnknown);
        }

        int GetPrivateData(MemorySegment thisObject/*NOLINT*/, MemorySegment Name, MemorySegment pDataSize, MemorySegment pData) {
            return javaObject.GetPrivateData(Name, pDataSize, pData);
        }

        int GetParent(MemorySegment thisObject/*NOLINT*/, MemorySegment riid, MemorySegment ppParent) {
            return javaObject.GetParent(riid, ppParent);
        }

        int GetDevice(MemorySegment thisObject/*NOLINT*/, MemorySegment riid, MemorySegment ppDevice) {
            return javaObject.GetDevice(riid, ppDevice);
        }

        int Present(MemorySegment thisObject/*NOLINT*/, int SyncInterval, int Flags) {
            return javaObject.Present(SyncInterval, Flags);
        }

        int GetBuffer(MemorySegment thisObject/*NOLINT*/, int Buffer, MemorySegment riid, MemorySegment ppSurface) {
            return javaObject.GetBuffer(Buffer, riid, ppSurface);
        }

        int SetFullscreenState(MemorySegment thisObject/*NOLINT*/, int Fullscreen, MemorySegment pTarget) {
            return javaObject.SetFullscreenState(Fullscreen, pTarget);
        }

        int GetFullscreenState(MemorySegment thisObject/*NOLINT*/, MemorySegment pFullscreen, MemorySegment ppTarget) {
            return javaObject.GetFullscreenState(pFullscreen, ppTarget);
        }

        int GetDesc(MemorySegment thisObject/*NOLINT*/, MemorySegment pDesc) {
            return javaObject.GetDesc(pDesc);
        }

        /**
         * The six ints match descriptor 13 exactly. The DXGI_FORMAT value travels as a plain int.
         */
        int ResizeBuffers(MemorySegment thisObject/*NOLINT*/, int BufferCount, int Width, int Height, int NewFormat, int SwapChainFlags) {
            return javaObject.ResizeBuffers(BufferCount, Width, Height, NewFormat, SwapChainFlags);
        }

        int ResizeTarget(MemorySegment thisObject/*NOLINT*/, MemorySegment pNewTargetParameters) {
            return javaObject.ResizeTarget(pNewTargetParameters);
        }

        int GetContainingOutput(MemorySegment thisObject/*NOLINT*/, MemorySegment ppOutput) {
            return javaObject.GetContainingOutput(ppOutput);
        }

        int GetFrameStatistics(MemorySegment thisObject/*NOLINT*/, MemorySegment pStats) {
            return javaObject.GetFrameStatistics(pStats);
        }

        int GetLastPresentCount(MemorySegment thisObject/*NOLINT*/, MemorySegment pLastPresentCount) {
            return javaObject.GetLastPresentCount(pLastPresentCount);
        }

        int GetDesc1(MemorySegment thisObject/*NOLINT*/, MemorySegment pDesc) {
            return javaObject.GetDesc1(pDesc);
        }

        int GetFullscreenDesc(MemorySegment thisObject/*NOLINT*/, MemorySegment pDesc) {
            return javaObject.GetFullscreenDesc(pDesc);
        }

        int GetHwnd(MemorySegment thisObject/*NOLINT*/, MemorySegment pHwnd) {
            return javaObject.GetHwnd(pHwnd);
        }

        int GetCoreWindow(MemorySegment thisObject/*NOLINT*/, MemorySegment refiid, MemorySegment ppUnk) {
            return javaObject.GetCoreWindow(refiid, ppUnk);
        }

        int Present1(MemorySegment thisObject/*NOLINT*/, int SyncInterval, int PresentFlags, MemorySegment pPresentParameters) {
            return javaObject.Present1(SyncInterval, PresentFlags, pPresentParameters);
        }

        int IsTemporaryMonoSupported(MemorySegment thisObject/*NOLINT*/) {
            return javaObject.IsTemporaryMonoSupported();
        }

        int GetRestrictToOutput(MemorySegment thisObject/*NOLINT*/, MemorySegment ppRestrictToOutput) {
            return javaObject.GetRestrictToOutput(ppRestrictToOutput);
        }

        int SetBackgroundColor(MemorySegment thisObject/*NOLINT*/, MemorySegment pColor) {
            return javaObject.SetBackgroundColor(pColor);
        }

        int GetBackgroundColor(MemorySegment thisObject/*NOLINT*/, MemorySegment pColor) {
            return javaObject.GetBackgroundColor(pColor);
        }

        int SetRotation(MemorySegment thisObject/*NOLINT*/, int Rotation) {
            return javaObject.SetRotation(Rotation);
        }

        int GetRotation(MemorySegment thisObject/*NOLINT*/, MemorySegment pRotation) {
            return javaObject.GetRotation(pRotation);
        }

        /**
         * Slot 29 in the upcall table. This and the six methods after it must keep the same names
         * and parameter types, or the lookups in createHandles fail.
         */
        int SetSourceSize(MemorySegment thisObject/*NOLINT*/, int Width, int Height) {
            return javaObject.SetSourceSize(Width, Height);
        }

        int GetSourceSize(MemorySegment thisObject/*NOLINT*/, MemorySegment pWidth, MemorySegment pHeight) {
            return javaObject.GetSourceSize(pWidth, pHeight);
        }

        int SetMaximumFrameLatency(MemorySegment thisObject/*NOLINT*/, int MaxLatency) {
            return javaObject.SetMaximumFrameLatency(MaxLatency);
        }

        int GetMaximumFrameLatency(MemorySegment thisObject/*NOLINT*/, MemorySegment pMaxLatency) {
            return javaObject.GetMaximumFrameLatency(pMaxLatency);
        }

        /**
         * Whatever segment the Java side returns is handed to native code as a raw address, and
         * only its address is passed on.
         */
        MemorySegment GetFrameLatencyWaitableObject(MemorySegment thisObject/*NOLINT*/) {
            return javaObject.GetFrameLatencyWaitableObject();
        }

        int SetMatrixTransform(MemorySegment thisObject/*NOLINT*/, MemorySegment pMatrix) {
            return javaObject.SetMatrixTransform(pMatrix);
        }

        int GetMatrixTransform(MemorySegment thisObject/*NOLINT*/, MemorySegment pMatrix) {
            return javaObject.GetMatrixTransform(pMatrix);
        }
    }

    /**
     * A pointer whose target is Long.MAX_VALUE bytes. Upcalls receive such pointers as segments
     * that can be accessed without reinterpret, which suits out-parameters of unknown length such
     * as UINT*.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    /**
     * Names follow STRUCT_size_alignment. This one is a 16-byte block aligned to 4, used for GUID
     * references and for the four-float colour.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    AddressLayout ADDRESS$STRUCT_20_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(20, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * 24 bytes aligned to 4, enough for six floats, which is what the 3x2 matrix methods use.
     */
    AddressLayout ADDRESS$STRUCT_24_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    AddressLayout ADDRESS$STRUCT_28_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(28, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * Aligned to 8, which allows for 8-byte fields inside the struct, unlike the 4-aligned blocks
     * above.
     */
    AddressLayout ADDRESS$STRUCT_32_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_BYTE).withByteAlignment(8));

    AddressLayout ADDRESS$STRUCT_48_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(48, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * The largest block, 72 bytes aligned to 8, used for the descriptor struct passed in slot 12.
     */
    AddressLayout ADDRESS$STRUCT_72_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(72, ValueLayout.JAVA_BYTE).withByteAlignment(8));

    /**
     * A COM object is modelled as a single field, the vtable pointer, whose target is 36
     * addresses. The dereference path in vtableFunc depends on both the field name and that count.
     */
    StructLayout IDXGISwapChain2$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(36, ValueLayout.ADDRESS)).withName("vtable"));

    /**
     * Gives the interface pointer a target layout, so the downcall descriptors and other bindings
     * can type it as pointing to this object shape.
     */
    AddressLayout IDXGISwapChain2$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(IDXGISwapChain2$COM_OBJECT_LAYOUT);

    /**
     * A pointer to one pointer. Upcalls can write one address through it, as void** and
     * IDXGIOutput** out-parameters require.
     */
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);

    /**
     * Builds, once per class, the descriptors and method handles that create needs to produce
     * upcall stubs. The index of each entry equals its vtable slot.
     */
    class $UPCALL_IMPL {
        /**
         * Static fields initialize in textual order, so DESCRIPTORS must stay above HANDLES.
         * createHandles reads DESCRIPTORS and would find it null otherwise.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();

        private static FunctionDescriptor[] createDescriptors() {
            // Sized to the full vtable: the parent slots 0 to 28 plus this interface's 29 to 35.
            FunctionDescriptor[] descriptors = new FunctionDescriptor[36];

            // In these descriptors the this pointer is a plain ADDRESS, unlike the downcall side,
            // because the adapter ignores it.
            descriptors[0] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_16_4, // const GUID&
                    IDXGISwapChain2.ADDRESS$ADDRESS // void**
            );

            descriptors[1] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // ULONG
                    ValueLayout.ADDRESS
            );

            descriptors[2] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // ULONG
                    ValueLayout.ADDRESS
            );

            descriptors[3] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_16_4, // const GUID&
                    ValueLayout.JAVA_INT, // UINT
                    ValueLayout.ADDRESS // const void*
            );

            descriptors[4] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_16_4, // const GUID&
                    IDXGISwapChain2.ADDRESS$ADDRESS // IUnknown*
            );

            descriptors[5] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_16_4, // const GUID&
                    IDXGISwapChain2.ADDRESS$UNKNOWN_SIZE, // UINT*
                    ValueLayout.ADDRESS // void*
            );

            descriptors[6] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_16_4, // const GUID&
                    IDXGISwapChain2.ADDRESS$ADDRESS // void**
            );

            descriptors[7] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_16_4, // const GUID&
                    IDXGISwapChain2.ADDRESS$ADDRESS // void**
            );

            // Slot 8 takes two UINTs, the same shape as slot 29, but it maps to a different
            // adapter method through the lookup below.
            descriptors[8] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    ValueLayout.JAVA_INT, // UINT
                    ValueLayout.JAVA_INT // UINT
            );

            descriptors[9] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    ValueLayout.JAVA_INT, // UINT
                    IDXGISwapChain2.ADDRESS$STRUCT_16_4, // const GUID&
                    IDXGISwapChain2.ADDRESS$ADDRESS // void**
            );

            descriptors[10] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    ValueLayout.JAVA_INT, // BOOL
                    IDXGISwapChain2.ADDRESS$ADDRESS // IDXGIOutput*
            );

            descriptors[11] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$UNKNOWN_SIZE, // BOOL*
                    IDXGISwapChain2.ADDRESS$ADDRESS // IDXGIOutput**
            );

            descriptors[12] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_72_8 // DXGI_SWAP_CHAIN_DESC*
            );

            descriptors[13] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    ValueLayout.JAVA_INT, // UINT
                    ValueLayout.JAVA_INT, // UINT
                    ValueLayout.JAVA_INT, // UINT
                    ValueLayout.JAVA_INT, // DXGI_FORMAT
                    ValueLayout.JAVA_INT // UINT
            );

            descriptors[14] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_28_4 // const DXGI_MODE_DESC*
            );

            descriptors[15] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$ADDRESS // IDXGIOutput**
            );

            descriptors[16] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_32_8 // DXGI_FRAME_STATISTICS*
            );

            descriptors[17] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$UNKNOWN_SIZE // UINT*
            );

            descriptors[18] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_48_4 // DXGI_SWAP_CHAIN_DESC1*
            );

            descriptors[19] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_20_4 // DXGI_SWAP_CHAIN_FULLSCREEN_DESC*
            );

            descriptors[20] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$ADDRESS // HWND*
            );

            descriptors[21] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_16_4, // REFIID
                    IDXGISwapChain2.ADDRESS$ADDRESS // void**
            );

            descriptors[22] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    ValueLayout.JAVA_INT, // UINT
                    ValueLayout.JAVA_INT, // UINT
                    IDXGISwapChain2.ADDRESS$STRUCT_32_8 // DXGI_PRESENT_PARAMETERS*
            );

            // Slot 23 returns a BOOL as an int and takes no argument beyond this.
            descriptors[23] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // BOOL
                    ValueLayout.ADDRESS
            );

            descriptors[24] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$ADDRESS // IDXGIOutput**
            );

            descriptors[25] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_16_4 // const DXGI_RGBA*
            );

            descriptors[26] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_16_4 // DXGI_RGBA*
            );

            descriptors[27] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    ValueLayout.JAVA_INT // DXGI_MODE_ROTATION
            );

            descriptors[28] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$UNKNOWN_SIZE // DXGI_MODE_ROTATION*
            );

            // Slots 29 to 35 must stay identical to the VFUNC29 to VFUNC35 descriptors above, so
            // that both directions agree on each signature.
            descriptors[29] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    ValueLayout.JAVA_INT, // UINT
                    ValueLayout.JAVA_INT // UINT
            );

            descriptors[30] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$UNKNOWN_SIZE, // UINT*
                    IDXGISwapChain2.ADDRESS$UNKNOWN_SIZE // UINT*
            );

            descriptors[31] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    ValueLayout.JAVA_INT // UINT
            );

            descriptors[32] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$UNKNOWN_SIZE // UINT*
            );

            // The only entry that returns an address. Its Java type therefore becomes
            // MemorySegment, matching the adapter's GetFrameLatencyWaitableObject.
            descriptors[33] = FunctionDescriptor.of(
                    ValueLayout.ADDRESS, // HANDLE
                    ValueLayout.ADDRESS
            );

            descriptors[34] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_24_4 // const DXGI_MATRIX_3X2_F*
            );

            descriptors[35] = FunctionDescriptor.of(
                    ValueLayout.JAVA_INT, // HRESULT
                    ValueLayout.ADDRESS,
                    IDXGISwapChain2.ADDRESS$STRUCT_24_4 // DXGI_MATRIX_3X2_F*
            );

            return descriptors;
        }

        /**
         * Each handle still expects a $UPCALL receiver as its first argument. create supplies that
         * receiver with bindTo.
         */
        private static final MethodHandle[] HANDLES = createHandles();

        private static MethodHandle[] createHandles() {
            try {
            // A lookup made inside this interface can reach $UPCALL's package-private methods and
            // its private constructor.
            MethodHandles.Lookup lookup = MethodHandles.lookup();

            MethodHandle[] handles = new MethodHandle[36];

            // toMethodType maps ADDRESS to MemorySegment and JAVA_INT to int. Each adapter method
            // must therefore declare exactly those parameter types, including the leading
            // thisObject, or findVirtual throws.
            handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
            handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
            handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
            handles[3] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[3].toMethodType());
            handles[4] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[4].toMethodType());
            handles[5] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[5].toMethodType());
            handles[6] = lookup.findVirtual($UPCALL.class, "GetParent", DESCRIPTORS[6].toMethodType());
            handles[7] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[7].toMethodType());
            handles[8] = lookup.findVirtual($UPCALL.class, "Present", DESCRIPTORS[8].toMethodType());
            handles[9] = lookup.findVirtual($UPCALL.class, "GetBuffer", DESCRIPTORS[9].toMethodType());
            handles[10] = lookup.findVirtual($UPCALL.class, "SetFullscreenState", DESCRIPTORS[10].toMethodType());
            handles[11] = lookup.findVirtual($UPCALL.class, "GetFullscreenState", DESCRIPTORS[11].toMethodType());
            handles[12] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[12].toMethodType());
            handles[13] = lookup.findVirtual($UPCALL.class, "ResizeBuffers", DESCRIPTORS[13].toMethodType());
            handles[14] = lookup.findVirtual($UPCALL.class, "ResizeTarget", DESCRIPTORS[14].toMethodType());
            handles[15] = lookup.findVirtual($UPCALL.class, "GetContainingOutput", DESCRIPTORS[15].toMethodType());
            handles[16] = lookup.findVirtual($UPCALL.class, "GetFrameStatistics", DESCRIPTORS[16].toMethodType());
            handles[17] = lookup.findVirtual($UPCALL.class, "GetLastPresentCount", DESCRIPTORS[17].toMethodType());
            handles[18] = lookup.findVirtual($UPCALL.class, "GetDesc1", DESCRIPTORS[18].toMethodType());
            handles[19] = lookup.findVirtual($UPCALL.class, "GetFullscreenDesc", DESCRIPTORS[19].toMethodType());
            handles[20] = lookup.findVirtual($UPCALL.class, "GetHwnd", DESCRIPTORS[20].toMethodType());
            handles[21] = lookup.findVirtual($UPCALL.class, "GetCoreWindow", DESCRIPTORS[21].toMethodType());
            handles[22] = lookup.findVirtual($UPCALL.class, "Present1", DESCRIPTORS[22].toMethodType());
            handles[23] = lookup.findVirtual($UPCALL.class, "IsTemporaryMonoSupported", DESCRIPTORS[23].toMethodType());
            handles[24] = lookup.findVirtual($UPCALL.class, "GetRestrictToOutput", DESCRIPTORS[24].toMethodType());
            handles[25] = lookup.findVirtual($UPCALL.class, "SetBackgroundColor", DESCRIPTORS[25].toMethodType());
            handles[26] = lookup.findVirtual($UPCALL.class, "GetBackgroundColor", DESCRIPTORS[26].toMethodType());
            handles[27] = lookup.findVirtual($UPCALL.class, "SetRotation", DESCRIPTORS[27].toMethodType());
            handles[28] = lookup.findVirtual($UPCALL.class, "GetRotation", DESCRIPTORS[28].toMethodType());
            handles[29] = lookup.findVirtual($UPCALL.class, "SetSourceSize", DESCRIPTORS[29].toMethodType());
            handles[30] = lookup.findVirtual($UPCALL.class, "GetSourceSize", DESCRIPTORS[30].toMethodType());
            handles[31] = lookup.findVirtual($UPCALL.class, "SetMaximumFrameLatency", DESCRIPTORS[31].toMethodType());
            handles[32] = lookup.findVirtual($UPCALL.class, "GetMaximumFrameLatency", DESCRIPTORS[32].toMethodType());
            handles[33] = lookup.findVirtual($UPCALL.class, "GetFrameLatencyWaitableObject", DESCRIPTORS[33].toMethodType());
            handles[34] = lookup.findVirtual($UPCALL.class, "SetMatrixTransform", DESCRIPTORS[34].toMethodType());
            handles[35] = lookup.findVirtual($UPCALL.class, "GetMatrixTransform", DESCRIPTORS[35].toMethodType());

            return handles;
            } catch (ReflectiveOperationException e) {
                // A failed lookup aborts static initialization, so the first create call fails and
                // this class is left unusable.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Holds the interface identifier as a 16-byte native GUID. The value is built once and shared
     * by all callers.
     */
    class $IID$IDXGISwapChain2 {
        /**
         * An automatic arena frees the GUID only once it is unreachable. Because the field is
         * static, it lives as long as this class.
         */
        private static final Arena ARENA = Arena.ofAuto();

        private static MemorySegment createGuid(long v1, long v2) {
            // 16 bytes aligned to 8, so that both halves can be written as aligned longs.
            MemorySegment seg = ARENA.allocate(16, 8);
            // The two longs are stored in native byte order. The byte layout of the GUID therefore
            // follows the platform's endianness.
            seg.set(ValueLayout.JAVA_LONG, 0, v1);
            seg.set(ValueLayout.JAVA_LONG, 8, v2);
            return seg;
        }

        private static final MemorySegment IID$SEG = createGuid(5279935786660014788L, -1761547785179942477L);
    }

    static IDXGISwapChain2 wrap(MemorySegment comObject) {
        // Reinterprets to 8 bytes, the size of the single vtable pointer, so that vtableFunc can
        // read offset 0. A segment received as a bare address would otherwise have size zero.
        return new $DOWNCALL(comObject.reinterpret(8));
    }

    static AddressLayout addressLayout() {
        // Gives other bindings the pointer layout to use when they pass or receive this interface.
        return IDXGISwapChain2$ADDRESS_LAYOUT;
    }

    static MemorySegment iid() {
        // Returns the shared segment itself, so callers should only read it. Writing to it would
        // change the identifier for every later caller.
        return $IID$IDXGISwapChain2.IID$SEG;
    }

    /**
     * All memory and stubs come from arena, so the returned pointer is valid only while that arena
     * stays open. Native code must not call through it after the arena closes.
     */
    static MemorySegment create(IDXGISwapChain2 obj, Arena arena) {
        // A single adapter is shared by every stub, and all calls reach obj through it.
        $UPCALL unwrapper = new $UPCALL(obj);

        // 36 addresses, 288 bytes on a 64-bit platform, one for each slot.
        MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 36);

        Linker linker = Linker.nativeLinker();

        for(int i = 0; i < 36; i ++) {
            // Slot i is written at byte offset 8 * i, which assumes 8-byte pointers. Each stub is
            // the lookup handle with its receiver fixed to the adapter, so its type matches
            // DESCRIPTORS[i].
            vtable.set(ValueLayout.ADDRESS, 8L * i, linker.upcallStub(
                    $UPCALL_IMPL.HANDLES[i].bindTo(unwrapper),
                    $UPCALL_IMPL.DESCRIPTORS[i],
                    arena));
        }

        // The object is just one pointer to the vtable, matching the COM object layout, so wrap
        // could read it back through vtableFunc.
        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);

        // The returned address can be handed to native code as an interface pointer. Calls through
        // it go through the stubs to obj.
        return objSegment;
    }
}
