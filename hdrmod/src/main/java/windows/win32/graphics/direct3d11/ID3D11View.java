/*
 * Java bindings for a Direct3D 11 view COM interface that work in both directions over the foreign
 * function API. wrap turns a native object pointer into a $DOWNCALL proxy. The proxy's GetResource
 * reads slot 7 of the object's vtable and calls it through a downcall handle. create works the
 * other way: it builds a native object whose eight vtable slots are upcall stubs bound to a
 * $UPCALL adapter, which forwards each call to a Java implementation. The vtable layout,
 * VFUNC7$IMPL and the $UPCALL_IMPL arrays must all agree on the slot order.
 */
package windows.win32.graphics.direct3d11;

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

public interface ID3D11View extends ID3D11DeviceChild {
	public static class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11View {
		/**
		 * The path goes to the vtable field, then through the pointer it holds, then to one
		 * element of the 8-entry address sequence. The handle takes the object segment, a base
		 * offset and a slot index, and the index is bounds-checked against those 8 slots.
		 */
		private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11View.$DOWNCALL.ID3D11View$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement());

		/**
		 * Returns the function pointer stored in the given slot; with 8-byte pointers, slot 7 sits
		 * at byte 56 of the vtable.
		 */
		private static MemorySegment vtableFunc(final MemorySegment comObject, final long vtableIndex) {
			return (MemorySegment)ID3D11View.$DOWNCALL.VTABLE_FUNC_VARHANDLE.get(comObject, 0L, vtableIndex);
		}

		protected $DOWNCALL(final MemorySegment comObject) {
			super(comObject);
		}

		@Override()
		public void GetResource(final MemorySegment ppResource) {
			try {
				// The function address comes first because the handle was linked without a fixed
				// target. invokeExact needs the exact static types: three MemorySegment arguments
				// and a void result.
				ID3D11View.VFUNC7$IMPL.HANDLE.invokeExact(ID3D11View.$DOWNCALL.vtableFunc(this.comObject, 7L), this.comObject, ppResource);
			}
			catch(final Throwable ex) {
				// invokeExact declares Throwable, so every failure is rethrown unchecked.
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The COM object is one pointer to a table of 8 function pointers, so slot indexes 0 to 7 are
	 * the only valid ones.
	 */
	public static final StructLayout ID3D11View$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(8, ValueLayout.ADDRESS)).withName("vtable"));
	public static final AddressLayout ID3D11View$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11View.ID3D11View$COM_OBJECT_LAYOUT);
	public static final AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
	/**
	 * The pointee has an unbounded size, so an upcall can read through GetPrivateData's size
	 * pointer without calling reinterpret.
	 */
	public static final AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
	public static final AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));

	/**
	 * Every method takes the native this pointer first to match its descriptor, then ignores it
	 * and forwards to the bound Java object. The signatures must equal the method types of the
	 * descriptors, or findVirtual fails.
	 */
	public static class $UPCALL {
		private $UPCALL(final ID3D11View javaObject) {
			this.javaObject = javaObject;
		}

		int AddRef(final MemorySegment thisObject) {
			return this.javaObject.AddRef();
		}

		int GetPrivateData(final MemorySegment thisObject, final MemorySegment guid, final MemorySegment pDataSize, final MemorySegment pData) {
			return this.javaObject.GetPrivateData(guid, pDataSize, pData);
		}

		void GetDevice(final MemorySegment thisObject, final MemorySegment ppDevice) {
			this.javaObject.GetDevice(ppDevice);
		}

		int QueryInterface(final MemorySegment thisObject, final MemorySegment riid, final MemorySegment ppvObject) {
			return this.javaObject.QueryInterface(riid, ppvObject);
		}

		void GetResource(final MemorySegment thisObject, final MemorySegment ppResource) {
			this.javaObject.GetResource(ppResource);
		}

		int SetPrivateData(final MemorySegment thisObject, final MemorySegment guid, final int DataSize, final MemorySegment pData) {
			return this.javaObject.SetPrivateData(guid, DataSize, pData);
		}

		int Release(final MemorySegment thisObject) {
			return this.javaObject.Release();
		}

		int SetPrivateDataInterface(final MemorySegment thisObject, final MemorySegment guid, final MemorySegment pData) {
			return this.javaObject.SetPrivateDataInterface(guid, pData);
		}

		private final ID3D11View javaObject;
	}
/**
 * The interface ID is written as two longs at offsets 0 and 8. The static field keeps the
 * auto-arena memory reachable, and therefore alive.
 */
class $IID$ID3D11View {
	private static final Arena ARENA = Arena.ofAuto();
	private static MemorySegment createGuid(final long high, final long low) {
		final MemorySegment guid = ID3D11View.$IID$ID3D11View.ARENA.allocate(16, 8);
		guid.set(ValueLayout.JAVA_LONG, 0, high);
		guid.set(ValueLayout.JAVA_LONG, 8, low);
		return guid;
	}

	private static final MemorySegment IID$SEG = ID3D11View.$IID$ID3D11View.createGuid(4696052844914872854L, -3346490169482414921L);
}
class VFUNC7$IMPL {
	private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11View.ID3D11View$ADDRESS_LAYOUT, ID3D11View.ADDRESS$ADDRESS);

	/**
	 * The handle is linked without a target address, so each call passes the function pointer as
	 * an extra leading argument.
	 */
	private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
}
class $UPCALL_IMPL {
	private static FunctionDescriptor[] createDescriptors() {
		final FunctionDescriptor[] descriptors = new FunctionDescriptor[8];
		descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11View.ADDRESS$STRUCT_16_4, ID3D11View.ADDRESS$ADDRESS);
		descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
		descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
		descriptors[3] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11View.ADDRESS$ADDRESS);
		descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11View.ADDRESS$STRUCT_16_4, ID3D11View.ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
		descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11View.ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
		descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11View.ADDRESS$STRUCT_16_4, ID3D11View.ADDRESS$ADDRESS);
		descriptors[7] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11View.ADDRESS$ADDRESS);
		return descriptors;
	}

	private static MethodHandle[] createHandles() {
		try {
			final MethodHandles.Lookup lookup = MethodHandles.lookup();
			final MethodHandle[] handles = new MethodHandle[8];
			handles[0] = lookup.findVirtual(ID3D11View.$UPCALL.class, "QueryInterface", $UPCALL_IMPL.DESCRIPTORS[0].toMethodType());
			handles[1] = lookup.findVirtual(ID3D11View.$UPCALL.class, "AddRef", $UPCALL_IMPL.DESCRIPTORS[1].toMethodType());
			handles[2] = lookup.findVirtual(ID3D11View.$UPCALL.class, "Release", $UPCALL_IMPL.DESCRIPTORS[2].toMethodType());
			handles[3] = lookup.findVirtual(ID3D11View.$UPCALL.class, "GetDevice", $UPCALL_IMPL.DESCRIPTORS[3].toMethodType());
			handles[4] = lookup.findVirtual(ID3D11View.$UPCALL.class, "GetPrivateData", $UPCALL_IMPL.DESCRIPTORS[4].toMethodType());
			handles[5] = lookup.findVirtual(ID3D11View.$UPCALL.class, "SetPrivateData", $UPCALL_IMPL.DESCRIPTORS[5].toMethodType());
			handles[6] = lookup.findVirtual(ID3D11View.$UPCALL.class, "SetPrivateDataInterface", $UPCALL_IMPL.DESCRIPTORS[6].toMethodType());
			handles[7] = lookup.findVirtual(ID3D11View.$UPCALL.class, "GetResource", $UPCALL_IMPL.DESCRIPTORS[7].toMethodType());
			return handles;
		}
		catch(final ReflectiveOperationException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * DESCRIPTORS must be declared before HANDLES because createHandles reads it and static
	 * initialisers run in textual order.
	 */
	private static final FunctionDescriptor[] DESCRIPTORS = $UPCALL_IMPL.createDescriptors();
	private static final MethodHandle[] HANDLES = $UPCALL_IMPL.createHandles();
}
/**
 * Allocates an 8-slot vtable and fills slot i with an upcall stub for handle i, bound to one fresh
 * $UPCALL. It then returns a one-pointer object that holds the vtable's address. Everything
 * belongs to the arena, so the native object stops working once the arena closes.
 */
static MemorySegment create(final ID3D11View obj, final Arena arena) {
	final ID3D11View.$UPCALL unwrapper = new ID3D11View.$UPCALL(obj);
	final MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 8);
	final Linker linker = Linker.nativeLinker();
	for(int i = 0; i < 8; ++i) {
		// bindTo fixes the receiver, which leaves exactly the method type that upcallStub checks
		// against the descriptor.
		vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub(ID3D11View.$UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), ID3D11View.$UPCALL_IMPL.DESCRIPTORS[i], arena));
	}

	final MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
	objSegment.set(ValueLayout.ADDRESS, 0, vtable);
	return objSegment;
}
static AddressLayout addressLayout() {
	return ID3D11View.ID3D11View$ADDRESS_LAYOUT;
}
static MemorySegment iid() {
	return ID3D11View.$IID$ID3D11View.IID$SEG;
}
/**
 * reinterpret gives the raw pointer the 8-byte size of the object layout, so the vtable varhandle
 * can read it.
 */
static ID3D11View wrap(final MemorySegment comObject) {
	return new ID3D11View.$DOWNCALL(comObject.reinterpret(8));
}
void GetResource(final MemorySegment ppResource);
}
