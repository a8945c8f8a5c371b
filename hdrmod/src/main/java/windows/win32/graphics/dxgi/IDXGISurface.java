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
 * The DXGISurface interface implements methods for image-data objects.
 */
public interface IDXGISurface extends windows.win32.graphics.dxgi.IDXGIDeviceSubObject{
	/**
	 * Retrieves a description of the surface.
	 * @param pDesc Type: <b>DXGI_SURFACE_DESC*</b>
	 * @return Type: <b>HRESULT</b>
	 */
	int GetDesc(MemorySegment pDesc);
	/**
	 * Get a CPU-accessible pointer to the data.
	 * @param pLockedRect Type: <b>DXGI_MAPPED_RECT*</b>
	 * @param MapFlags Type: <b>UINT</b>
	 * @return Type: <b>HRESULT</b>
	 */
	int Map(MemorySegment pLockedRect, int MapFlags);
	/**
	 * Invalidates the pointer previously retrieved by IDXGISurface::Map.
	 * @return Type: <b>HRESULT</b>
	 */
	int Unmap();
	/**
	 *  The AddressLayout of the wrapper. This is an AddressLayout with the target layout of the COM object.
	 *  @return Type: the AddressLayout of this wrapper.
	*/
	static AddressLayout addressLayout(){
		return IDXGISurface$ADDRESS_LAYOUT;
	}
	/**
	 *  Wraps a pointer to a COM object with this interface.
	 *  @param comObject Type: the pointer to the COM object
	 *  @return Type: the interface.
	*/
	static IDXGISurface wrap(MemorySegment comObject){
		return new $DOWNCALL(comObject.reinterpret(8));
	}
	/**
	 * The IID GUID of this com interface.
	 * @return Type: the MemorySegment holding the IID GUID.
	 */
	static MemorySegment iid(){
		return $IID$IDXGISurface.IID$SEG;
	}
	
	/**
	 *  Creates a java-to-native upcall.
	 *  @param obj Type: the java object to be wrapped.
	 *  @param arena Type: the Arena to use for the creation of the function pointers.
	 *  @return Type: the MemorySegment representing the pointer the COM object.
	*/
	static MemorySegment create(IDXGISurface obj, Arena arena){
		var unwrapper = new $UPCALL(obj);
		MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 11);
		Linker linker = Linker.nativeLinker();
		for (var i = 0; i < 11; i++){
			vtable.set(ValueLayout.ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
		}
		var objSegment = arena.allocate(ValueLayout.ADDRESS);
		objSegment.set(ValueLayout.ADDRESS, 0, vtable);
		return objSegment;
	} 
	
	/**
	 * The COM objet Layout, that consists only of the pointer towards the virtual function table.
	 */
	StructLayout IDXGISurface$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
		ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(11, ValueLayout.ADDRESS)).withName("vtable")
	);
	AddressLayout IDXGISurface$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(IDXGISurface$COM_OBJECT_LAYOUT);
	AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
	/**
	 * AddressLayout without precisely defined target. Used to manage parameters that are AddressLayouts of struct or COM objects.
	 */
	AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS
		.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
	/**
	 * AddressLayout of structs of size 16 bytes and alignment 4 bytes.
	 */
	AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS
		.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
	/**
	 * AddressLayout of structs of size 16 bytes and alignment 8 bytes.
	 */
	AddressLayout ADDRESS$STRUCT_16_8 = ValueLayout.ADDRESS
		.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(8));
	/**
	 * AddressLayout of structs of size 20 bytes and alignment 4 bytes.
	 */
	AddressLayout ADDRESS$STRUCT_20_4 = ValueLayout.ADDRESS
		.withTargetLayout(MemoryLayout.sequenceLayout(20, ValueLayout.JAVA_BYTE).withByteAlignment(4));

	/**
	 * The internal class for managing the lifespan of the IID GUID and internal creation of GUIDs.
	 */
	class $IID$IDXGISurface {
		private static final Arena ARENA = Arena.ofAuto();
		private static MemorySegment createGuid(long v1, long v2) {
			var seg = ARENA.allocate(16, 8);
			seg.set(ValueLayout.JAVA_LONG, 0, v1);
			seg.set(ValueLayout.JAVA_LONG, 8, v2);
			return seg;
		}
		private static final MemorySegment IID$SEG = createGuid(5226826231696897388L, -1413898581796042817L);
	}
	/**
	 * The downcall implementation of this COM interface
	 */
	static class $DOWNCALL extends windows.win32.graphics.dxgi.IDXGIDeviceSubObject.$DOWNCALL implements IDXGISurface{

		/**
		 *  VarHandle for access to the VTable function pointers.
		 */
		private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGISurface$COM_OBJECT_LAYOUT.varHandle(
			MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(), MemoryLayout.PathElement.sequenceElement()
		);

		/**
		 * Gets the MemorySegment containing the pointer towards the function identified by its index.
		 * @param comObject Type: the pointer to the COM object.
		 * @param index Type: the index of the function.
		 * @return Type: the MemorySegment containing the pointer to the function.
		 */
		private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
			return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0, index);
		}

		/**
		 * Wraps an address that is a COM interface.
		* @param comObject Type: the pointer to the COM object
		*/
		protected $DOWNCALL(MemorySegment comObject){
			super(comObject);
		}
			
		/**
		 * IDXGISurface::GetDesc
		 */
		@Override
		public int GetDesc(MemorySegment pDesc){
			try{
				return (int)IDXGISurface.VFUNC8$IMPL.HANDLE.invokeExact((MemorySegment) vtableFunc(comObject, 8), (MemorySegment) comObject, pDesc);
			}catch(Throwable e){
				throw new RuntimeException(e);	
			}
		}

		/**
		 * IDXGISurface::Map
		 */
		@Override
		public int Map(MemorySegment pLockedRect, int MapFlags){
			try{
				return (int)IDXGISurface.VFUNC9$IMPL.HANDLE.invokeExact((MemorySegment) vtableFunc(comObject, 9), (MemorySegment) comObject, pLockedRect, MapFlags);
			}catch(Throwable e){
				throw new RuntimeException(e);	
			}
		}

		/**
		 * IDXGISurface::Unmap
		 */
		@Override
		public int Unmap(){
			try{
				return (int)IDXGISurface.VFUNC10$IMPL.HANDLE.invokeExact((MemorySegment) vtableFunc(comObject, 10), (MemorySegment) comObject);
			}catch(Throwable e){
				throw new RuntimeException(e);	
			}
		}

			
	}
	class VFUNC8$IMPL{
		//non constant to be lazily created.
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(
			ValueLayout.JAVA_INT,
			IDXGISurface$ADDRESS_LAYOUT,
			ADDRESS$STRUCT_20_4
		);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}
	class VFUNC9$IMPL{
		//non constant to be lazily created.
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(
			ValueLayout.JAVA_INT,
			IDXGISurface$ADDRESS_LAYOUT,
			ADDRESS$STRUCT_16_8,
			ValueLayout.JAVA_INT
		);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}
	class VFUNC10$IMPL{
		//non constant to be lazily created.
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(
			ValueLayout.JAVA_INT,
			IDXGISurface$ADDRESS_LAYOUT
		);
		private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
	}
	/**
	 * This class wraps a Java Object to expose its methods as Upcalls
	 */
	class $UPCALL {

		private final IDXGISurface javaObject;

		private $UPCALL(IDXGISurface javaObject){
			this.javaObject = javaObject;
		}
		/**
		 * IDXGISurface::QueryInterface
		 * @param riid Type: <b>REFIID</b>
		 * @param ppvObject Type: <b>void**</b>
		 * @return Type: <b>HRESULT</b>
		 */
		int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject){
			return this.javaObject.QueryInterface(riid, ppvObject);
		}

		/**
		 * IDXGISurface::AddRef
		 * @return Type: <b>ULONG</b>
		 */
		int AddRef(MemorySegment thisObject){
			return this.javaObject.AddRef();
		}

		/**
		 * IDXGISurface::Release
		 * @return Type: <b>ULONG</b>
		 */
		int Release(MemorySegment thisObject){
			return this.javaObject.Release();
		}

		/**
		 * IDXGISurface::SetPrivateData
		 * @param Name Type: <b>REFGUID</b>
		 * @param DataSize Type: <b>UINT</b>
		 * @param pData Type: <b>const void*</b>
		 * @return Type: <b>HRESULT</b>
		 */
		int SetPrivateData(MemorySegment thisObject, MemorySegment Name, int DataSize, MemorySegment pData){
			return this.javaObject.SetPrivateData(Name, DataSize, pData);
		}

		/**
		 * IDXGISurface::SetPrivateDataInterface
		 * @param Name Type: <b>REFGUID</b>
		 * @param pUnknown Type: <b>const IUnknown*</b>
		 * @return Type: <b>HRESULT</b>
		 */
		int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment Name, MemorySegment pUnknown){
			return this.javaObject.SetPrivateDataInterface(Name, pUnknown);
		}

		/**
		 * IDXGISurface::GetPrivateData
		 * @param Name Type: <b>REFGUID</b>
		 * @param pDataSize Type: <b>UINT*</b>
		 * @param pData Type: <b>void*</b>
		 * @return Type: <b>HRESULT</b>
		 */
		int GetPrivateData(MemorySegment thisObject, MemorySegment Name, MemorySegment pDataSize, MemorySegment pData){
			return this.javaObject.GetPrivateData(Name, pDataSize, pData);
		}

		/**
		 * IDXGISurface::GetParent
		 * @param riid Type: <b>REFIID</b>
		 * @param ppParent Type: <b>void**</b>
		 * @return Type: <b>HRESULT</b>
		 */
		int GetParent(MemorySegment thisObject, MemorySegment riid, MemorySegment ppParent){
			return this.javaObject.GetParent(riid, ppParent);
		}

		/**
		 * IDXGISurface::GetDevice
		 * @param riid Type: <b>REFIID</b>
		 * @param ppDevice Type: <b>void**</b>
		 * @return Type: <b>HRESULT</b>
		 */
		int GetDevice(MemorySegment thisObject, MemorySegment riid, MemorySegment ppDevice){
			return this.javaObject.GetDevice(riid, ppDevice);
		}

		/**
		 * IDXGISurface::GetDesc
		 * @return Type: <b>HRESULT</b>
		 */
		int GetDesc(MemorySegment thisObject, MemorySegment pDesc){
			return this.javaObject.GetDesc(pDesc);
		}

		/**
		 * IDXGISurface::Map
		 * @param MapFlags Type: <b>UINT</b>
		 * @return Type: <b>HRESULT</b>
		 */
		int Map(MemorySegment thisObject, MemorySegment pLockedRect, int MapFlags){
			return this.javaObject.Map(pLockedRect, MapFlags);
		}

		/**
		 * IDXGISurface::Unmap
		 * @return Type: <b>HRESULT</b>
		 */
		int Unmap(MemorySegment thisObject){
			return this.javaObject.Unmap();
		}


	}
	/**
	 * This class holds the function descriptors and method handles used to create the upcall stubs for QueryInterface, AddRef, Release and for each of the Java object's methods.
	 */
	class $UPCALL_IMPL {
		private static final FunctionDescriptor[] DESCRIPTORS;
		private static final MethodHandle[] HANDLES;
		static {
			DESCRIPTORS= createDescriptors();
			HANDLES = createHandles();}
		private static FunctionDescriptor[] createDescriptors(){
			var descriptors = new FunctionDescriptor[11];
			descriptors[0] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS,
				ADDRESS$STRUCT_16_4,
				ADDRESS$ADDRESS
			);
			descriptors[1] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS
			);
			descriptors[2] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS
			);
			descriptors[3] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS,
				ADDRESS$STRUCT_16_4,
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS
			);
			descriptors[4] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS,
				ADDRESS$STRUCT_16_4,
				ADDRESS$ADDRESS
			);
			descriptors[5] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS,
				ADDRESS$STRUCT_16_4,
				ADDRESS$UNKNOWN_SIZE,
				ValueLayout.ADDRESS
			);
			descriptors[6] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS,
				ADDRESS$STRUCT_16_4,
				ADDRESS$ADDRESS
			);
			descriptors[7] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS,
				ADDRESS$STRUCT_16_4,
				ADDRESS$ADDRESS
			);
			descriptors[8] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS,
				ADDRESS$STRUCT_20_4
			);
			descriptors[9] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS,
				ADDRESS$STRUCT_16_8,
				ValueLayout.JAVA_INT
			);
			descriptors[10] = FunctionDescriptor.of(
				ValueLayout.JAVA_INT,
				ValueLayout.ADDRESS
			);
			return descriptors;
		}
		private static MethodHandle[] createHandles(){
			try {
				var lookup = MethodHandles.lookup();
				var handles = new MethodHandle[11];
				handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
				handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
				handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
				handles[3] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[3].toMethodType());
				handles[4] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[4].toMethodType());
				handles[5] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[5].toMethodType());
				handles[6] = lookup.findVirtual($UPCALL.class, "GetParent", DESCRIPTORS[6].toMethodType());
				handles[7] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[7].toMethodType());
				handles[8] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[8].toMethodType());
				handles[9] = lookup.findVirtual($UPCALL.class, "Map", DESCRIPTORS[9].toMethodType());
				handles[10] = lookup.findVirtual($UPCALL.class, "Unmap", DESCRIPTORS[10].toMethodType());
				return handles;
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
