/*
 * Exposes a native Direct3D 11 device-child COM object to Java in both directions. wrap turns a
 * raw interface pointer into a $DOWNCALL, whose methods read a function pointer from the object's
 * seven-slot vtable and call it through a cached downcall handle, passing the object itself as the
 * first argument. create goes the other way: it builds a native object whose vtable holds upcall
 * stubs that route each slot through $UPCALL to a Java implementation. Slots 0 to 2 belong to the
 * IUnknown methods and 3 to 6 to the four methods declared here, and descriptor, handle and vtable
 * positions must agree.
 */
package windows.win32.graphics.direct3d11;

import static java.lang.foreign.MemoryLayout.PathElement.dereferenceElement;
import static java.lang.foreign.MemoryLayout.PathElement.groupElement;
import static java.lang.foreign.MemoryLayout.PathElement.sequenceElement;
import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static java.lang.foreign.ValueLayout.JAVA_INT;
import static java.lang.foreign.ValueLayout.JAVA_LONG;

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

import windows.win32.system.com.IUnknown;

/**
 * {@snippet lang=c :
 * typedef struct ID3D11DeviceChild {
 *     struct ID3D11DeviceChildVtbl * lpVtbl;
 * } * ID3D11DeviceChild;
 *}
 * @see #ID3D11DeviceChild$COM_OBJECT_LAYOUT
 * @see #ID3D11DeviceChild$ADDRESS_LAYOUT
 */
public interface ID3D11DeviceChild extends IUnknown {
	/**
	 * {@snippet lang=c :
	 * void GetDevice(
	 *         ID3D11Device **ppDevice) // MemorySegment
	 *}
	 */
	public void GetDevice(MemorySegment ppDevice);

	/**
	 * {@snippet lang=c :
	 * HRESULT GetPrivateData(
	 *         const GUID *guid, // MemorySegment
	 *         uint32_t *pDataSize, // MemorySegment
	 *         void *pData) // MemorySegment
	 *}
	 */
	public int GetPrivateData(MemorySegment guid, MemorySegment pDataSize, MemorySegment pData);

	/**
	 * {@snippet lang=c :
	 * HRESULT SetPrivateData(
	 *         const GUID *guid, // MemorySegment
	 *         uint32_t DataSize, // int
	 *         const void *pData) // MemorySegment
	 *}
	 */
	public int SetPrivateData(MemorySegment guid, int aDataSize, MemorySegment pData);

	/**
	 * {@snippet lang=c :
	 * HRESULT SetPrivateDataInterface(
	 *         const GUID *guid, // MemorySegment
	 *         const IUnknown *pData) // MemorySegment
	 *}
	 */
	public int SetPrivateDataInterface(MemorySegment guid, MemorySegment pData);

	/**
	 * Narrows the incoming pointer to 8 bytes, enough for the single vtable pointer at offset 0,
	 * so the vtable read in $DOWNCALL stays in bounds.
	 */
	static ID3D11DeviceChild wrap(MemorySegment comObject) {
		return new $DOWNCALL(comObject.reinterpret(8L));
	}

	/**
	 * One pointer named vtable whose target is seven addresses, so dereferencing it exposes slots
	 * 0 to 6: QueryInterface, AddRef, Release, then GetDevice, GetPrivateData, SetPrivateData and
	 * SetPrivateDataInterface.
	 */
	public static final StructLayout ID3D11DeviceChild$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
		ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(7, ADDRESS)).withName("vtable")
	);
	public static final AddressLayout ID3D11DeviceChild$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(ID3D11DeviceChild$COM_OBJECT_LAYOUT);
	public static final AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);
	/**
	 * Unbounded byte target, so a data pointer received in an upcall arrives as a segment readable
	 * at any offset; the callee must respect the real buffer size itself.
	 */
	public static final AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));
	/**
	 * Sixteen bytes aligned to 4, the size of a GUID, so a guid pointer received in an upcall
	 * arrives as a 16-byte segment.
	 */
	public static final AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, JAVA_BYTE).withByteAlignment(4));

	static AddressLayout addressLayout() {
		return ID3D11DeviceChild$ADDRESS_LAYOUT;
	}

	/**
	 * Returns one shared segment, kept alive by the static field, holding this interface's
	 * identifier; callers must not write into it.
	 */
	static MemorySegment iid() {
		return $IID$ID3D11DeviceChild.IID$SEG;
	}

	class $IID$ID3D11DeviceChild {
		private static final Arena ARENA = Arena.ofAuto();

		/**
		 * Writes the identifier as two 64-bit values in native byte order at offsets 0 and 8,
		 * filling all 16 bytes.
		 */
		private static MemorySegment createGuid(long data1, long data2) {
			MemorySegment seg = ARENA.allocate(16, 8);
			seg.set(JAVA_LONG, 0, data1);
			seg.set(JAVA_LONG, 8, data2);
			return seg;
		}

		private static final MemorySegment IID$SEG =
			createGuid(5231800337697990088L, -5846000310911973188L);
	}

	class VFUNC3$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
			ID3D11DeviceChild$ADDRESS_LAYOUT,
			ADDRESS$ADDRESS
		);
		/**
		 * No target address is bound, so the function pointer read from the vtable is passed as
		 * the leading argument, ahead of the object pointer.
		 */
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC4$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(
			JAVA_INT,
			ID3D11DeviceChild$ADDRESS_LAYOUT,
			ADDRESS$STRUCT_16_4,
			ADDRESS$UNKNOWN_SIZE,
			ADDRESS
		);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC5$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(
			JAVA_INT,
			ID3D11DeviceChild$ADDRESS_LAYOUT,
			ADDRESS$STRUCT_16_4,
			JAVA_INT,
			ADDRESS
		);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class VFUNC6$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(
			JAVA_INT,
			ID3D11DeviceChild$ADDRESS_LAYOUT,
			ADDRESS$STRUCT_16_4,
			ADDRESS$ADDRESS
		);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	class $DOWNCALL extends IUnknown.$DOWNCALL implements ID3D11DeviceChild {
		/**
		 * Path walks the vtable field, dereferences it, then indexes the seven-address array;
		 * access coordinates are the object segment, a base offset and the slot index.
		 */
		private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11DeviceChild$COM_OBJECT_LAYOUT.varHandle(groupElement("vtable"), dereferenceElement(), sequenceElement());

		/**
		 * Reads one slot from the object's vtable; for example index 4 reads the address at byte
		 * 32 of the vtable, which is GetPrivateData.
		 */
		private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
			return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
		}

		protected $DOWNCALL(MemorySegment comObject) {
			super(comObject);
		}

		@Override
		public void GetDevice(MemorySegment ppDevice) {
			try {
				// invokeExact needs the exact static types, so this void call has no cast while
				// the others cast their result to int.
				VFUNC3$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 3), comObject, ppDevice);
			} catch (Throwable ex$) {
				// Any failure in the call path, checked or not, is rethrown unchecked with the
				// original as its cause.
				throw new RuntimeException(ex$);
			}
		}

		@Override
		public int GetPrivateData(MemorySegment guid, MemorySegment pDataSize, MemorySegment pData) {
			try {
				// The HRESULT is returned as is and never turned into an exception, so callers
				// must test the value themselves.
				return (int) VFUNC4$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 4), comObject, guid, pDataSize, pData);
			} catch (Throwable ex$) {
				throw new RuntimeException(ex$);
			}
		}

		@Override
		public int SetPrivateData(MemorySegment guid, int aDataSize, MemorySegment pData) {
			try {
				return (int) VFUNC5$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 5), comObject, guid, aDataSize, pData);
			} catch (Throwable ex$) {
				throw new RuntimeException(ex$);
			}
		}

		@Override
		public int SetPrivateDataInterface(MemorySegment guid, MemorySegment pData) {
			try {
				return (int) VFUNC6$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 6), comObject, guid, pData);
			} catch (Throwable ex$) {
				throw new RuntimeException(ex$);
			}
		}
	}

	/**
	 * Builds a native object backed by comObject: a seven-entry vtable of upcall stubs plus an
	 * 8-byte object holding the vtable's address. Everything is allocated in scope, so the
	 * returned pointer and its stubs are usable only until that arena closes.
	 */
	static MemorySegment create(ID3D11DeviceChild comObject, Arena scope) {
		$UPCALL unwrapper = new $UPCALL(comObject);
		MemorySegment vtable = scope.allocate(ValueLayout.ADDRESS, 7);
		Linker linker = Linker.nativeLinker();
		for (int i = 0; i < 7; i++) {
			// Slot i gets handle i bound to the same $UPCALL receiver, written at byte offset i*8;
			// slot 3 (GetDevice) lands at byte 24.
			vtable.set(ValueLayout.ADDRESS, i * 8, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], scope));
		}

		MemorySegment objSegment = scope.allocate(ValueLayout.ADDRESS);
		objSegment.set(ValueLayout.ADDRESS, 0, vtable);
		return objSegment;
	}

	/**
	 * Adapts the native calling form to the Java interface: each method receives the native this
	 * pointer and drops it, since the bound Java object already identifies the target.
	 */
	class $UPCALL {
		private final ID3D11DeviceChild javaObject;

		private $UPCALL(ID3D11DeviceChild javaObject) {
			this.javaObject = javaObject;
		}

		int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
			return javaObject.QueryInterface(riid, ppvObject);
		}

		int AddRef(MemorySegment thisObject) {
			return javaObject.AddRef();
		}

		int Release(MemorySegment thisObject) {
			return javaObject.Release();
		}

		void GetDevice(MemorySegment thisObject, MemorySegment ppDevice) {
			javaObject.GetDevice(ppDevice);
		}

		int GetPrivateData(MemorySegment thisObject, MemorySegment guid, MemorySegment pDataSize, MemorySegment pData) {
			return javaObject.GetPrivateData(guid, pDataSize, pData);
		}

		int SetPrivateData(MemorySegment thisObject, MemorySegment guid, int aDataSize, MemorySegment pData) {
			return javaObject.SetPrivateData(guid, aDataSize, pData);
		}

		int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment guid, MemorySegment pData) {
			return javaObject.SetPrivateDataInterface(guid, pData);
		}
	}

	class $UPCALL_IMPL {
		/**
		 * DESCRIPTORS must be initialized first, because createHandles reads it to derive each
		 * method type.
		 */
		private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
		private static final MethodHandle[] HANDLES = createHandles();

		private static FunctionDescriptor[] createDescriptors() {
			FunctionDescriptor[] descriptors = new FunctionDescriptor[7];
			// Upcall descriptors take a plain address for this, so it arrives as a zero-length
			// segment, which the $UPCALL methods ignore.
			descriptors[0] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			descriptors[1] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
			descriptors[2] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
			descriptors[3] = FunctionDescriptor.ofVoid(ADDRESS, ADDRESS$ADDRESS);
			descriptors[4] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ADDRESS);
			descriptors[5] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, JAVA_INT, ADDRESS);
			descriptors[6] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			return descriptors;
		}

		private static MethodHandle[] createHandles() {
			try {
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodHandle[] handles = new MethodHandle[7];
				// toMethodType maps each address to MemorySegment and JAVA_INT to int, so the
				// $UPCALL signatures must match exactly or lookup fails and class initialization
				// throws.
				handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
				handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
				handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
				handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
				handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
				handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
				handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
				return handles;
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
