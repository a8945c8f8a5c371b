/*
 * Lets Java code call a native IDXGISwapChain1 COM object through its vtable, and lets a Java
 * implementation of the same interface be handed to native code as a COM object. For outgoing
 * calls, wrap returns a $DOWNCALL. Each of its methods reads a function pointer from the object's
 * 29-slot vtable and invokes it through that slot's downcall handle, passing the object itself as
 * the first native argument. For incoming calls, create fills an arena-owned vtable with upcall
 * stubs that route each slot to a $UPCALL method, which forwards to the Java object. Both
 * directions share the layouts declared at the end, and the slot order 0 to 28 must agree across
 * the vtable layout, the downcall indices and the upcall tables.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.StructLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

import static java.lang.foreign.MemoryLayout.PathElement.dereferenceElement;
import static java.lang.foreign.MemoryLayout.PathElement.groupElement;
import static java.lang.foreign.MemoryLayout.PathElement.sequenceElement;
import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static java.lang.foreign.ValueLayout.JAVA_INT;
import static java.lang.foreign.ValueLayout.JAVA_LONG;

/**
 * Each method returns the native int result unchanged, so failure codes come back as values; only
 * linkage or invocation errors are thrown.
 */
public interface IDXGISwapChain1 extends IDXGISwapChain {

	/**
	 * The methods declared here occupy vtable slots 18 through 28 in declaration order. Slots 0 to
	 * 17 are the inherited ones, in the order the upcall tables below list them.
	 */
	int GetDesc1(MemorySegment pDesc);

	int GetFullscreenDesc(MemorySegment pDesc);

	int GetHwnd(MemorySegment pHwnd);

	int GetCoreWindow(MemorySegment refiid, MemorySegment ppUnk);

	/**
	 * SyncInterval and PresentFlags travel as 32-bit Java ints, so an unsigned value above
	 * Integer.MAX_VALUE must be passed as its int bit pattern, e.g. 0xFFFFFFFF as -1.
	 */
	int Present1(int SyncInterval, int PresentFlags, MemorySegment pPresentParameters);

	int IsTemporaryMonoSupported();

	int GetRestrictToOutput(MemorySegment ppRestrictToOutput);

	int SetBackgroundColor(MemorySegment pColor);

	int GetBackgroundColor(MemorySegment pColor);

	int SetRotation(int Rotation);

	int GetRotation(MemorySegment pRotation);

	static IDXGISwapChain1 wrap(MemorySegment comObject) {
		// Reinterpreting the pointer to 8 bytes, whatever its incoming size, makes the leading
		// vtable pointer readable at offset 0.
		return new $DOWNCALL(comObject.reinterpret(8L));
	}

	static java.lang.foreign.AddressLayout addressLayout() {
		// Returns the shared pointer-to-object layout that every downcall here uses for its this
		// argument.
		return IDXGISwapChain1$ADDRESS_LAYOUT;
	}

	static MemorySegment iid() {
		// Returns the same static 16-byte segment on every call, so writing into it would change
		// the IID for every later user.
		return $IID$IDXGISwapChain1.IID$SEG;
	}

	static MemorySegment create(IDXGISwapChain1 obj, Arena arena) {
		// Binding every handle to this one unwrapper fixes the Java receiver, so the native this
		// pointer passed to each slot is ignored and all calls reach obj.
		final $UPCALL unwrapper = new $UPCALL(obj);
		// Allocates 29 pointers of 8 bytes each, 232 bytes in all. The count must match the 29
		// entries in $UPCALL_IMPL.
		MemorySegment vtable = arena.allocate(ADDRESS, 29);
		Linker linker = Linker.nativeLinker();
		for (int i = 0; i < 29; i++) {
			// Slot i lives at byte offset 8 * i, e.g. slot 22 (Present1) at 176. upcallStub
			// requires the bound handle's type to equal the descriptor's method type. That holds
			// because findVirtual prepended only the receiver, which bindTo removes. A Java
			// exception escaping a stub ends the process, because it cannot propagate to the
			// native caller.
			vtable.set(ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
		}
		// The object is one pointer-sized cell holding the vtable address, which is the shape COM
		// callers dereference. The object, the vtable and every stub become invalid when the arena
		// closes, so the arena must outlive every native holder of the returned pointer.
		MemorySegment objSegment = arena.allocate(ADDRESS);
		objSegment.set(ADDRESS, 0, vtable);
		return objSegment;
	}

	class $IID$IDXGISwapChain1 {

		/**
		 * An automatic arena frees memory only once it is unreachable; the static IID$SEG
		 * reference keeps the GUID alive for as long as this class is loaded.
		 */
		private static final Arena ARENA = Arena.ofAuto();

		private static MemorySegment createGuid(long part1, long part2) {
			// Allocates 16 bytes at 8-byte alignment and writes two longs in native byte order at
			// offsets 0 and 8.
			MemorySegment seg = ARENA.allocate(16, 8);
			seg.set(JAVA_LONG, 0, part1);
			seg.set(JAVA_LONG, 8, part2);
			return seg;
		}

		/**
		 * Built once during class initialization, the first time iid() reads this holder.
		 */
		private static final MemorySegment IID$SEG = createGuid(5221375397132387831L, -6128019414785049960L);
	}

	class $DOWNCALL extends windows.win32.graphics.dxgi.IDXGISwapChain.$DOWNCALL implements IDXGISwapChain1 {
		/**
		 * The path selects the vtable field, follows its pointer, then indexes the 29-address
		 * sequence. The resulting handle takes the object segment, a base offset and the slot
		 * index.
		 */
		private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGISwapChain1$COM_OBJECT_LAYOUT
				.varHandle(groupElement("vtable"), dereferenceElement(), sequenceElement());

		private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
			// The base offset is 0 because the vtable pointer is the first field. Index 18 reads 8
			// * 18 = 144 bytes into the vtable. Because the dereferenced vtable is sized for 29
			// entries, an index outside 0 to 28 throws instead of reading past it.
			return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
		}

		protected $DOWNCALL(MemorySegment comObject) {
			super(comObject);
		}

		@Override
		public int GetDesc1(MemorySegment pDesc) {
			try {
				// invokeExact needs the static types to match the handle exactly: function
				// pointer, then this, then pDesc, returning int. Dropping the (int) cast or
				// changing a parameter type fails at run time with WrongMethodTypeException, which
				// is wrapped below.
				return (int) VFUNC18$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 18L), comObject, pDesc);
			} catch (Throwable ex) {
				// Any throwable, including linkage and type errors, is rethrown as an unchecked
				// RuntimeException.
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int GetFullscreenDesc(MemorySegment pDesc) {
			try {
				return (int) VFUNC19$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 19L), comObject, pDesc);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int GetHwnd(MemorySegment pHwnd) {
			try {
				return (int) VFUNC20$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 20L), comObject, pHwnd);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int GetCoreWindow(MemorySegment refiid, MemorySegment ppUnk) {
			try {
				// Arguments follow the native order: this first, then refiid, then ppUnk.
				return (int) VFUNC21$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 21L), comObject, refiid, ppUnk);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int Present1(int SyncInterval, int PresentFlags, MemorySegment pPresentParameters) {
			try {
				// The two ints pass by value between this and the parameter pointer, in the same
				// order as descriptors[22].
				return (int) VFUNC22$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 22L), comObject, SyncInterval, PresentFlags, pPresentParameters);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int IsTemporaryMonoSupported() {
			try {
				// Only the this pointer is passed, and the native int result is returned as is.
				return (int) VFUNC23$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 23L), comObject);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int GetRestrictToOutput(MemorySegment ppRestrictToOutput) {
			try {
				return (int) VFUNC24$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 24L), comObject, ppRestrictToOutput);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int SetBackgroundColor(MemorySegment pColor) {
			try {
				return (int) VFUNC25$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 25L), comObject, pColor);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int GetBackgroundColor(MemorySegment pColor) {
			try {
				return (int) VFUNC26$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 26L), comObject, pColor);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int SetRotation(int Rotation) {
			try {
				// Rotation passes by value as a plain int, so any enum value is forwarded without
				// range checks on the Java side.
				return (int) VFUNC27$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 27L), comObject, Rotation);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int GetRotation(MemorySegment pRotation) {
			try {
				// pRotation uses the unbounded byte layout rather than a sized block.
				return (int) VFUNC28$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 28L), comObject, pRotation);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Holder class: slot 18's downcall handle is linked only on first use, because the JVM
	 * initializes a nested class when its HANDLE is first read.
	 */
	class VFUNC18$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT, ADDRESS$STRUCT_48_4);
		/**
		 * No function address is bound into the handle, so each call supplies the vtable entry as
		 * an extra first argument.
		 */
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC19$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT, ADDRESS$STRUCT_20_4);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC20$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC21$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC22$IMPL {
		/**
		 * Parameter kinds and order here must match descriptors[22], or the two directions
		 * disagree on the native signature.
		 */
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$STRUCT_32_8);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC23$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC24$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC25$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT, ADDRESS$STRUCT_16_4);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC26$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT, ADDRESS$STRUCT_16_4);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC27$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT, JAVA_INT);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC28$IMPL {
		/**
		 * Its handle is created only when GetRotation is first called through a wrapped object.
		 */
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, IDXGISwapChain1$ADDRESS_LAYOUT, ADDRESS$UNKNOWN_SIZE);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	/**
	 * Adapts native slot signatures, which carry a leading this pointer, to the Java interface,
	 * which has none. Each method name must match the string looked up in createHandles.
	 */
	class $UPCALL {
		private final IDXGISwapChain1 javaObject;

		private $UPCALL(IDXGISwapChain1 javaObject) {
			this.javaObject = javaObject;
		}

		/*	QueryInterface(REFIID riid,void **ppvObject);  */
		int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
			// thisObject is dropped because the target was fixed at construction, so every native
			// call through one create result reaches the same javaObject.
			return javaObject.QueryInterface(riid, ppvObject);
		}

		/*	AddRef()  */
		int AddRef(MemorySegment thisObject) {
			// The count returned is whatever the Java object reports; this adapter keeps no count
			// of its own.
			return javaObject.AddRef();
		}

		/*	Release()  */
		int Release(MemorySegment thisObject) {
			return javaObject.Release();
		}

		/*	SetPrivateData(REFGUID Name, UINT DataSize, const void *pData);  */
		int SetPrivateData(MemorySegment thisObject, MemorySegment Name, int DataSize, MemorySegment pData) {
			return javaObject.SetPrivateData(Name, DataSize, pData);
		}

		/*	SetPrivateDataInterface(REFGUID Name, const IUnknown *pUnknown);  */
		int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment Name, MemorySegment pUnknown) {
			return javaObject.SetPrivateDataInterface(Name, pUnknown);
		}

		/*	GetPrivateData(REFGUID Name, UINT* pDataSize, void *pData);  */
		int GetPrivateData(MemorySegment thisObject, MemorySegment Name, MemorySegment pDataSize,
				MemorySegment pData) {
			return javaObject.GetPrivateData(Name, pDataSize, pData);
		}

		/*	GetParent(REFIID riid,void **ppParent);  */
		int GetParent(MemorySegment thisObject, MemorySegment riid, MemorySegment ppParent) {
			return javaObject.GetParent(riid, ppParent);
		}

		/*	GetDevice(REFIID riid,void **ppDevice);  */
		int GetDevice(MemorySegment thisObject, MemorySegment riid, MemorySegment ppDevice) {
			return javaObject.GetDevice(riid, ppDevice);
		}

		/*	Present(UINT SyncInterval, UINT Flags);  */
		int Present(MemorySegment thisObject, int SyncInterval, int Flags) {
			// Native unsigned values arrive as signed Java ints, so anything above 2^31 - 1 shows
			// up negative.
			return javaObject.Present(SyncInterval, Flags);
		}

		/*	GetBuffer(UINT Buffer, REFIID riid,void **ppSurface);  */
		int GetBuffer(MemorySegment thisObject, int Buffer, MemorySegment riid, MemorySegment ppSurface) {
			return javaObject.GetBuffer(Buffer, riid, ppSurface);
		}

		/*	SetFullscreenState(BOOL Fullscreen, IDXGIOutput *pTarget);  */
		int SetFullscreenState(MemorySegment thisObject, int Fullscreen, MemorySegment pTarget) {
			return javaObject.SetFullscreenState(Fullscreen, pTarget);
		}

		/*	GetFullscreenState(BOOL *pFullscreen, IDXGIOutput **ppTarget);  */
		int GetFullscreenState(MemorySegment thisObject, MemorySegment pFullscreen, MemorySegment ppTarget) {
			return javaObject.GetFullscreenState(pFullscreen, ppTarget);
		}

		/*	GetDesc( DXGI_SWAP_CHAIN_DESC *pDesc);  */
		int GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
			return javaObject.GetDesc(pDesc);
		}

		/*	ResizeBuffers(UINT BufferCount, UINT Width, UINT Height,DXGI_FORMAT NewFormat, UINT SwapChainFlags);  */
		int ResizeBuffers(MemorySegment thisObject, int BufferCount, int Width, int Height, int NewFormat,
				int SwapChainFlags) {
			// All five values arrive as signed ints in native order, with NewFormat passed as its
			// raw enum number.
			return javaObject.ResizeBuffers(BufferCount, Width, Height, NewFormat, SwapChainFlags);
		}

		/*	ResizeTarget(const DXGI_MODE_DESC *pNewTargetParameters);  */
		int ResizeTarget(MemorySegment thisObject, MemorySegment pNewTargetParameters) {
			return javaObject.ResizeTarget(pNewTargetParameters);
		}

		/*	GetContainingOutput(IDXGIOutput**ppOutput);  */
		int GetContainingOutput(MemorySegment thisObject, MemorySegment ppOutput) {
			return javaObject.GetContainingOutput(ppOutput);
		}

		/*	GetFrameStatistics(DXGI_FRAME_STATISTICS*pStats);  */
		int GetFrameStatistics(MemorySegment thisObject, MemorySegment pStats) {
			return javaObject.GetFrameStatistics(pStats);
		}

		/*	GetLastPresentCount(UINT* pLastPresentCount);  */
		int GetLastPresentCount(MemorySegment thisObject, MemorySegment pLastPresentCount) {
			return javaObject.GetLastPresentCount(pLastPresentCount);
		}

		/*	GetDesc1(DXGI_SWAP_CHAIN_DESC1*pDesc);  */
		int GetDesc1(MemorySegment thisObject, MemorySegment pDesc) {
			// pDesc arrives sized by ADDRESS$STRUCT_48_4, so an access past byte 47 throws.
			return javaObject.GetDesc1(pDesc);
		}

		/*	GetFullscreenDesc(DXGI_SWAP_CHAIN_FULLSCREEN_DESC*pDesc);  */
		int GetFullscreenDesc(MemorySegment thisObject, MemorySegment pDesc) {
			return javaObject.GetFullscreenDesc(pDesc);
		}

		/*	GetHwnd(HWND*pHwnd      )  */
		int GetHwnd(MemorySegment thisObject, MemorySegment pHwnd) {
			return javaObject.GetHwnd(pHwnd);
		}

		/*	GetCoreWindow(REFIID refiid,void**ppUnk      );*/
		int GetCoreWindow(MemorySegment thisObject, MemorySegment refiid, MemorySegment ppUnk) {
			return javaObject.GetCoreWindow(refiid, ppUnk);
		}

		/*	Present1(UINT SyncInterval,UINT PresentFlags,const DXGI_PRESENT_PARAMETERS*pPresentParameters);  */
		int Present1(MemorySegment thisObject, int SyncInterval, int PresentFlags, MemorySegment pPresentParameters) {
			// pPresentParameters arrives as a 32-byte segment, per descriptors[22].
			return javaObject.Present1(SyncInterval, PresentFlags, pPresentParameters);
		}

		/*	IsTemporaryMonoSupported(                                          );*/
		int IsTemporaryMonoSupported(MemorySegment thisObject) {
			return javaObject.IsTemporaryMonoSupported();
		}

		/*	GetRestrictToOutput(IDXGIOutput**ppRestrictToOutput              );*/
		int GetRestrictToOutput(MemorySegment thisObject, MemorySegment ppRestrictToOutput) {
			return javaObject.GetRestrictToOutput(ppRestrictToOutput);
		}

		/*	SetBackgroundColor(const DXGI_RGBA * pColor                        );*/
		int SetBackgroundColor(MemorySegment thisObject, MemorySegment pColor) {
			return javaObject.SetBackgroundColor(pColor);
		}

		/*	GetBackgroundColor(DXGI_RGBA*        pColor                        );  */
		int GetBackgroundColor(MemorySegment thisObject, MemorySegment pColor) {
			return javaObject.GetBackgroundColor(pColor);
		}

		/*	SetRotation(DXGI_MODE_ROTATION Rotation                            );*/
		int SetRotation(MemorySegment thisObject, int Rotation) {
			return javaObject.SetRotation(Rotation);
		}

		/*	GetRotation(DXGI_MODE_ROTATION*      pRotation                     );*/
		int GetRotation(MemorySegment thisObject, MemorySegment pRotation) {
			return javaObject.GetRotation(pRotation);
		}
	}

	class $UPCALL_IMPL {
		/**
		 * DESCRIPTORS must be initialized before HANDLES, since createHandles reads it. Swapping
		 * these two fields would leave DESCRIPTORS null during createHandles.
		 */
		private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
		private static final MethodHandle[] HANDLES = createHandles();

		private static FunctionDescriptor[] createDescriptors() {
			FunctionDescriptor[] descriptors = new FunctionDescriptor[29];
			// Upcall descriptors use plain ADDRESS for this, so thisObject arrives as a
			// zero-length segment. Other pointer parameters arrive sized by their target layouts,
			// e.g. riid as 16 bytes.
			descriptors[0] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			descriptors[1] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
			descriptors[2] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
			descriptors[3] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, JAVA_INT, ADDRESS);
			descriptors[4] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			descriptors[5] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ADDRESS);
			descriptors[6] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			descriptors[7] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			descriptors[8] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT, JAVA_INT);
			descriptors[9] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			descriptors[10] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT, ADDRESS$ADDRESS);
			descriptors[11] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$UNKNOWN_SIZE, ADDRESS$ADDRESS);
			// Slot 12 receives a 72-byte block at 8-byte alignment. The array index is the vtable
			// slot and must match the handle at the same index.
			descriptors[12] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_72_8);
			descriptors[13] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT);
			descriptors[14] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_28_4);
			descriptors[15] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$ADDRESS);
			descriptors[16] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_32_8);
			descriptors[17] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$UNKNOWN_SIZE);
			descriptors[18] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_48_4);
			descriptors[19] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_20_4);
			descriptors[20] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$ADDRESS);
			descriptors[21] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			descriptors[22] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT, JAVA_INT, ADDRESS$STRUCT_32_8);
			descriptors[23] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
			descriptors[24] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$ADDRESS);
			descriptors[25] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4);
			descriptors[26] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4);
			descriptors[27] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT);
			descriptors[28] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$UNKNOWN_SIZE);
			return descriptors;
		}

		private static MethodHandle[] createHandles() {
			try {
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodHandle[] handles = new MethodHandle[29];
				// findVirtual puts the $UPCALL receiver in front of the descriptor's types. A
				// missing or mistyped method name throws here and makes class initialization fail.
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
				return handles;
			} catch (ReflectiveOperationException e) {
				// Because this runs in a static initializer, the failure surfaces as an
				// ExceptionInInitializerError the first time create touches $UPCALL_IMPL.
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Declares one address field named vtable whose target is 29 pointers. That target size is
	 * what lets vtableFunc dereference the vtable and bound-check slot indices.
	 */
	StructLayout IDXGISwapChain1$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(29, ADDRESS)).withName("vtable"));
	/**
	 * Pointer to the object layout, used as the this parameter of every downcall in this
	 * interface.
	 */
	java.lang.foreign.AddressLayout IDXGISwapChain1$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(IDXGISwapChain1$COM_OBJECT_LAYOUT);

	/**
	 * Pointer to a single pointer, 8 bytes, used for out-parameters such as ppUnk, pHwnd and
	 * ppRestrictToOutput.
	 */
	java.lang.foreign.AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);
	/**
	 * Long.MAX_VALUE bytes makes the target effectively unbounded, used where the pointee has no
	 * fixed size.
	 */
	java.lang.foreign.AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));
	/**
	 * Sized byte blocks are named by size and alignment: this one is 16 bytes at alignment 4, used
	 * for riid, Name and pColor. A segment received through it is exactly that long.
	 */
	java.lang.foreign.AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, JAVA_BYTE).withByteAlignment(4));
	java.lang.foreign.AddressLayout ADDRESS$STRUCT_20_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(20, JAVA_BYTE).withByteAlignment(4));
	java.lang.foreign.AddressLayout ADDRESS$STRUCT_28_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(28, JAVA_BYTE).withByteAlignment(4));
	/**
	 * 32 bytes at alignment 8, shared by Present1's parameters and slot 16.
	 */
	java.lang.foreign.AddressLayout ADDRESS$STRUCT_32_8 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(32, JAVA_BYTE).withByteAlignment(8));
	java.lang.foreign.AddressLayout ADDRESS$STRUCT_48_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(48, JAVA_BYTE).withByteAlignment(4));
	/**
	 * 72 bytes at alignment 8, used only by slot 12.
	 */
	java.lang.foreign.AddressLayout ADDRESS$STRUCT_72_8 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(72, JAVA_BYTE).withByteAlignment(8));
}
