/*
 * Lets Java call a native Direct3D 11 class-linkage object, and lets native code call a Java
 * implementation of one, through the foreign function API. wrap turns a native object pointer into
 * a $DOWNCALL whose methods read a function pointer from the object's vtable and call it with the
 * object as the first argument. create goes the other way: it builds a native table of upcall
 * stubs that forward into a Java object through $UPCALL. Both directions rely on one slot order.
 * Slots 0 to 6 hold the inherited methods and slots 7 and 8 hold GetClassInstance and
 * CreateClassInstance, and both directions use the layouts declared below.
 */
package windows.win32.graphics.direct3d11;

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
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

public interface ID3D11ClassLinkage extends ID3D11DeviceChild {

	int GetClassInstance(MemorySegment pClassInstanceName, int InstanceIndex, MemorySegment ppInstance);

	int CreateClassInstance(MemorySegment pClassTypeName, int ConstantBufferOffset, int ConstantVectorOffset, int TextureOffset, int SamplerOffset, MemorySegment ppInstance);

	static ID3D11ClassLinkage wrap(MemorySegment comObject) {
		// The segment is resized to the object layout's size, which is one pointer wide, so the
		// vtable var handle can read offset 0 even when the pointer came from native code with no
		// length.
		return new $DOWNCALL(comObject.reinterpret(ID3D11ClassLinkage$COM_OBJECT_LAYOUT.byteSize()));
	}

	static AddressLayout addressLayout() {
		return ID3D11ClassLinkage$ADDRESS_LAYOUT;
	}

	static MemorySegment iid() {
		return $IID$ID3D11ClassLinkage.IID$SEG;
	}

	static MemorySegment create(ID3D11ClassLinkage obj, Arena arena) {
		$UPCALL unwrapper = new $UPCALL(obj);
		// There is one slot per handle, in handle order, so slot i of the native table calls
		// handle i. The stubs and the table are owned by the arena, so native code must stop using
		// the returned object before that arena closes.
		MemorySegment vtable = arena.allocate(ADDRESS, $UPCALL_IMPL.HANDLES.length);
		Linker linker = Linker.nativeLinker();
		for (int i = 0; i < $UPCALL_IMPL.HANDLES.length; i++) {
			// bindTo supplies the $UPCALL receiver, which leaves a handle whose parameters match
			// descriptor i exactly, as upcallStub requires.
			vtable.set(ADDRESS, ADDRESS.byteSize() * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
		}
		// The returned object is a single pointer to the vtable, the same shape as the object
		// layout that wrap reads.
		MemorySegment objSegment = arena.allocate(ADDRESS);
		objSegment.set(ADDRESS, 0L, vtable);
		return objSegment;
	}

	static class $IID$ID3D11ClassLinkage {
		/**
		 * An automatic arena frees memory only once it is unreachable, and the static field keeps
		 * the GUID alive for as long as this class is loaded.
		 */
		private static final Arena ARENA = Arena.ofAuto();

		private static MemorySegment createGuid(long firstHalf, long secondHalf) {
			// The 16 bytes are aligned to 8 so that both longs sit at aligned offsets. JAVA_LONG
			// stores in native byte order, so the byte image follows the host's endianness.
			MemorySegment seg = ARENA.allocate(16L, 8L);
			seg.set(JAVA_LONG, 0L, firstHalf);
			seg.set(JAVA_LONG, 8L, secondHalf);
			return seg;
		}

		private static final MemorySegment IID$SEG =
			createGuid(5108371996064185530L, -1333067001396843615L);
	}

	static class $UPCALL {
		/**
		 * This is the Java implementation that every stub of one native object forwards to.
		 */
		private final ID3D11ClassLinkage javaObject;

		private $UPCALL(ID3D11ClassLinkage javaObject) {
			this.javaObject = javaObject;
		}

		/**
		 * Each method takes the native this pointer first because native callers pass it. The
		 * pointer is ignored, since the wrapper is already bound to one Java object.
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

		void GetDevice(MemorySegment thisObject, MemorySegment ppDevice) {
			javaObject.GetDevice(ppDevice);
		}

		int GetPrivateData(MemorySegment thisObject, MemorySegment guid, MemorySegment pDataSize, MemorySegment pData) {
			return javaObject.GetPrivateData(guid, pDataSize, pData);
		}

		int SetPrivateData(MemorySegment thisObject, MemorySegment guid, int DataSize, MemorySegment pData) {
			return javaObject.SetPrivateData(guid, DataSize, pData);
		}

		int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment guid, MemorySegment pData) {
			return javaObject.SetPrivateDataInterface(guid, pData);
		}

		int GetClassInstance(MemorySegment thisObject, MemorySegment pClassInstanceName, int InstanceIndex, MemorySegment ppInstance) {
			return javaObject.GetClassInstance(pClassInstanceName, InstanceIndex, ppInstance);
		}

		int CreateClassInstance(MemorySegment thisObject, MemorySegment pClassTypeName, int ConstantBufferOffset, int ConstantVectorOffset, int TextureOffset, int SamplerOffset, MemorySegment ppInstance) {
			return javaObject.CreateClassInstance(pClassTypeName, ConstantBufferOffset, ConstantVectorOffset, TextureOffset, SamplerOffset, ppInstance);
		}
	}

	static class $UPCALL_IMPL {
		/**
		 * This is declared before HANDLES because static initializers run in text order and
		 * createHandles reads DESCRIPTORS to build its method types.
		 */
		private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();

		private static final MethodHandle[] HANDLES = createHandles();

		private static FunctionDescriptor[] createDescriptors() {
			FunctionDescriptor[] descriptors = new FunctionDescriptor[9];

			// Array index equals vtable slot. For example, index 7 is (address, address, int,
			// address) returning int, which toMethodType turns into (MemorySegment, MemorySegment,
			// int, MemorySegment)int, the signature of $UPCALL.GetClassInstance.
			descriptors[0] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			descriptors[1] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
			descriptors[2] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
			descriptors[3] = FunctionDescriptor.ofVoid(ADDRESS, ADDRESS$ADDRESS);
			descriptors[4] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ADDRESS);
			descriptors[5] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, JAVA_INT, ADDRESS);
			descriptors[6] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			descriptors[7] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$UNKNOWN_SIZE, JAVA_INT, ADDRESS$ADDRESS);
			descriptors[8] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$UNKNOWN_SIZE, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);

			return descriptors;
		}

		private static MethodHandle[] createHandles() {

			try {
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodHandle[] handles = new MethodHandle[9];

				// findVirtual gives a handle that takes the $UPCALL receiver as its first
				// parameter, and create binds that receiver later.
				handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
				handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
				handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
				handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
				handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
				handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
				handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
				handles[7] = lookup.findVirtual($UPCALL.class, "GetClassInstance", DESCRIPTORS[7].toMethodType());
				handles[8] = lookup.findVirtual($UPCALL.class, "CreateClassInstance", DESCRIPTORS[8].toMethodType());

				return handles;
			} catch (ReflectiveOperationException e) {
				// A failed lookup is thrown during class initialization, so create fails before
				// building any table rather than producing a partial one.
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Only the object's first field is described: a pointer to a table of nine function pointers.
	 * The sequence length bounds the slot index that vtableFunc may read.
	 */
	StructLayout ID3D11ClassLinkage$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
			ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(9, ADDRESS)).withName("vtable")
	);

	AddressLayout ID3D11ClassLinkage$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(ID3D11ClassLinkage.ID3D11ClassLinkage$COM_OBJECT_LAYOUT);

	/**
	 * A pointer-to-pointer layout, used for out parameters such as ppInstance and ppDevice.
	 */
	AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);

	/**
	 * A target size of Long.MAX_VALUE bytes lets pointers received from native code be read at any
	 * offset without reinterpreting them first.
	 */
	AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));

	/**
	 * A 16-byte target aligned to 4, used for the GUID parameters riid and guid.
	 */
	AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, JAVA_BYTE).withByteAlignment(4L));

	static class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11ClassLinkage {

		/**
		 * The coordinates are (object segment, base offset, slot index). The path reads the vtable
		 * field, dereferences it, and then selects one entry.
		 */
		private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11ClassLinkage.ID3D11ClassLinkage$COM_OBJECT_LAYOUT.varHandle(MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement());

		private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
			// The base offset is 0 because the object segment begins at the vtable pointer. An
			// index outside 0 to 8 fails the sequence bounds check.
			return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
		}

		protected $DOWNCALL(MemorySegment comObject) {
			super(comObject);
		}

		@Override
		public int GetClassInstance(MemorySegment pClassInstanceName, int InstanceIndex, MemorySegment ppInstance) {
			try {
				// invokeExact needs argument types that match the descriptor exactly: the function
				// pointer, then the object as this, then the method arguments. The native int
				// result is returned unchanged, and any Throwable is rethrown unchecked.
				return (int) VFUNC7$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 7L), comObject, pClassInstanceName, InstanceIndex, ppInstance);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int CreateClassInstance(MemorySegment pClassTypeName, int ConstantBufferOffset, int ConstantVectorOffset, int TextureOffset, int SamplerOffset, MemorySegment ppInstance) {
			try {
				// This calls slot 8, passing the four int offsets by value in their declared
				// order.
				return (int) VFUNC8$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 8L), comObject, pClassTypeName, ConstantBufferOffset, ConstantVectorOffset, TextureOffset, SamplerOffset, ppInstance);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}
		}

	}

	static class VFUNC7$IMPL {
		/**
		 * A downcall handle created without an address takes the function pointer as its first
		 * parameter, so one handle serves slot 7 of any object. The holder class defers linking
		 * until the first call.
		 */
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, ID3D11ClassLinkage$ADDRESS_LAYOUT, ADDRESS$UNKNOWN_SIZE, JAVA_INT, ADDRESS$ADDRESS);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

	static class VFUNC8$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, ID3D11ClassLinkage$ADDRESS_LAYOUT, ADDRESS$UNKNOWN_SIZE, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}

}
