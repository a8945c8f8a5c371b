/*
 * Bridges a Direct3D 11 compute-shader COM interface and Java in both directions through the
 * foreign function API. wrap turns a native COM pointer into a $DOWNCALL object. create goes the
 * other way: it builds a seven-slot vtable of upcall stubs that forward through $UPCALL to a Java
 * implementation. Vtable slot i, DESCRIPTORS[i] and HANDLES[i] must describe the same method, so
 * the three share one order.
 */
package windows.win32.graphics.direct3d11;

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

import static java.lang.foreign.MemoryLayout.PathElement.*;
import static java.lang.foreign.ValueLayout.*;

public interface ID3D11ComputeShader extends ID3D11DeviceChild
{
	/**
	 * The pointer is resized to 8 bytes, just enough to read the vtable pointer at offset 0; the
	 * vtable's own size comes from the target layout of the object layout when it is dereferenced.
	 */
	public static ID3D11ComputeShader wrap(MemorySegment comObject)
	{
		return new $DOWNCALL(comObject.reinterpret(8L));
	}
	
	public static AddressLayout addressLayout()
	{
		return ID3D11ComputeShader$ADDRESS_LAYOUT;
	}
	
	public static MemorySegment iid()
	{
		return $IID$ID3D11ComputeShader.IID$SEG;
	}
	
	/**
	 * Everything allocated here, including the upcall stubs, lives only as long as arena. The
	 * returned segment is the COM object itself: a pointer-sized cell whose first word points to
	 * the vtable.
	 */
	public static MemorySegment create(ID3D11ComputeShader obj, Arena arena)
	{
		$UPCALL unwrapper = new $UPCALL(obj);
		MemorySegment vtable = arena.allocate(ADDRESS, 7L);
		Linker linker = Linker.nativeLinker();
		for(int i = 0; i < 7L; i++)
		{
			// Entry i sits at byte offset 8 * i, which assumes 8-byte pointers; binding to
			// unwrapper routes every slot to this one Java object, so slot 1 ends up calling
			// unwrapper.AddRef with the native this pointer.
			vtable.set(ADDRESS, 8L * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
		}
	
		MemorySegment objSegment = arena.allocate(ADDRESS);
		objSegment.set(ADDRESS, 0, vtable);
		return objSegment;
	}
	
	public static class $IID$ID3D11ComputeShader
	{
		private static final Arena ARENA = Arena.ofAuto();
		/**
		 * Writes the two longs at offsets 0 and 8 of a 16-byte, 8-aligned block in native byte
		 * order; the automatic arena keeps it while the static field holds it.
		 */
		private static MemorySegment createGuid(long l1, long l2)
		{
			MemorySegment seg = ARENA.allocate(16, 8L);
			seg.set(JAVA_LONG, 0, l1); seg.set(JAVA_LONG, 8, l2);
			return seg;
		}
		private static final MemorySegment IID$SEG = createGuid(5286877130915518830L, 7586752087898128829L);
	}
	
	public static class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11ComputeShader
	{
		/**
		 * The coordinates are the segment, a base offset of 0 and a vtable index; the handle reads
		 * the vtable pointer, dereferences it as seven addresses and picks one, so an index
		 * outside 0 to 6 fails the bounds check.
		 */
		private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11ComputeShader$COM_OBJECT_LAYOUT.varHandle(groupElement("vtable"), dereferenceElement(), sequenceElement());
		private static MemorySegment vtableFunc(MemorySegment comObject, long index)
		{
			return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
		}
	
		protected $DOWNCALL(MemorySegment comObject)
		{
			super(comObject);
		}
	}
	
	public static class $UPCALL
	{
		private final ID3D11ComputeShader javaObject;
		private $UPCALL(ID3D11ComputeShader javaObject)
		{
			this.javaObject = javaObject;
		}
	
		/**
		 * Each method takes the native this pointer first to match the vtable call shape, then
		 * drops it and forwards the rest to javaObject.
		 */
		int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject){return javaObject.QueryInterface(
riid, 
ppvObject);}
		int AddRef(MemorySegment thisObject){return javaObject.AddRef();}
		int Release(MemorySegment thisObject){return javaObject.Release();}
		void GetDevice(MemorySegment thisObject, MemorySegment ppDevice){javaObject.GetDevice(
ppDevice);}
		int GetPrivateData(MemorySegment thisObject, MemorySegment guid, MemorySegment pDataSize, MemorySegment pData){return javaObject.GetPrivateData(
guid, 
pDataSize, 
pData);}
		int SetPrivateData(MemorySegment thisObject, MemorySegment guid, int DataSize, MemorySegment pData){return javaObject.SetPrivateData(
guid, 
DataSize, 
pData);}
		int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment guid, MemorySegment pData){return javaObject.SetPrivateDataInterface(
guid, 
pData);}
	}
	
	public static class $UPCALL_IMPL
	{
		/**
		 * This field must stay above HANDLES, because createHandles reads it during the same
		 * static initialisation and would otherwise see null.
		 */
		private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
		private static final MethodHandle[] HANDLES = createHandles();
	
		private static FunctionDescriptor[] createDescriptors()
		{
			FunctionDescriptor[] descriptors = new FunctionDescriptor[7];
			descriptors[0] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			descriptors[1] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
			descriptors[2] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
			descriptors[3] = FunctionDescriptor.ofVoid(ADDRESS, ADDRESS$ADDRESS);
			descriptors[4] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ADDRESS);
			descriptors[5] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, JAVA_INT, ADDRESS);
			descriptors[6] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
			return descriptors;
		}
	
		private static MethodHandle[] createHandles()
		{
			try
			{
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodHandle[] handles = new MethodHandle[7];
				// toMethodType maps every address layout to MemorySegment and JAVA_INT to int,
				// which is what lets these lookups match the $UPCALL signatures; a mismatch
				// surfaces as a RuntimeException at class initialisation.
				handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
				handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
				handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
				handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
				handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
				handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
				handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
				return handles;
			}
			catch(ReflectiveOperationException e)
			{
				throw new RuntimeException(e);
			}
		}
	}
	
	public static final StructLayout ID3D11ComputeShader$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(7, ADDRESS)).withName("vtable"));
	public static final AddressLayout ID3D11ComputeShader$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(ID3D11ComputeShader$COM_OBJECT_LAYOUT);
	public static final AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);
	public static final AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));
	public static final AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16L, JAVA_BYTE).withByteAlignment(4L));
}
