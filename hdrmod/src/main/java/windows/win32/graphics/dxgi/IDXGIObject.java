/*
 * Exposes the DXGI object COM interface (private data and parent lookup on top of IUnknown) to
 * Java through the foreign function API, in both directions. wrap turns a native COM pointer into
 * a $DOWNCALL, which reads function pointers from slots 3 to 6 of the object's vtable and calls
 * them through the VFUNCn$IMPL downcall handles. create goes the other way: it builds a seven-slot
 * vtable of upcall stubs that forward through $UPCALL to a Java implementation. Both directions
 * share the layouts declared here, and the slot order (three IUnknown methods, then the four
 * declared below) must match across the vtable, DESCRIPTORS and HANDLES.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemoryLayout.PathElement;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.StructLayout;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

import windows.win32.system.com.IUnknown;

import static java.lang.foreign.ValueLayout.*;

/**
 * {@code
 * interface IDXGIObject : IUnknown
 * {
 *   virtual HRESULT SetPrivateData([In] const GUID& Name,[In] UINT DataSize,[In, optional] const void* pData);
 *   virtual HRESULT SetPrivateDataInterface([In] const GUID& Name,[In, optional] const IUnknown* pUnknown);
 *   virtual HRESULT GetPrivateData([In] const GUID& Name,[InOut] UINT* pDataSize,[Out, optional] void* pData);
 *   virtual HRESULT GetParent([In] const GUID& riid,[Out] void** ppParent);
 * }
 * }
 */
public interface IDXGIObject extends windows.win32.system.com.IUnknown
{
  /**
   * {@snippet lang=c :
   * v-func-decl win32::DXGI_ERROR IDXGIObject :: SetPrivateData (in win32::GUID[]& Name, in uint32 DataSize, in void[]* pData)
   * }
   */
  int SetPrivateData(MemorySegment Name, int DataSize, MemorySegment pData);

  /**
   * {@snippet lang=c :
   * v-func-decl win32::DXGI_ERROR IDXGIObject :: SetPrivateDataInterface (in win32::GUID[]& Name, win32::system::com::IUnknown* pUnknown)
   * }
   */
  int SetPrivateDataInterface(MemorySegment Name, MemorySegment pUnknown);

  /**
   * {@snippet lang=c :
   * v-func-decl win32::DXGI_ERROR IDXGIObject :: GetPrivateData (in win32::GUID[]& Name, inout uint32* pDataSize, out? void[]* pData)
   * }
   */
  int GetPrivateData(MemorySegment Name, MemorySegment pDataSize, MemorySegment pData);

  /**
   * {@snippet lang=c :
   * v-func-decl win32::DXGI_ERROR IDXGIObject :: GetParent (in win32::GUID[]& riid, out void** ppParent)
   * }
   */
  int GetParent(MemorySegment riid, MemorySegment ppParent);

  static IDXGIObject wrap(MemorySegment comObject) {
    // The 8-byte size covers only the vtable pointer at offset 0, which is all $DOWNCALL reads
    // through IDXGIObject$COM_OBJECT_LAYOUT.
    return new $DOWNCALL(comObject.reinterpret(8L));
  }

  /**
   * The {@link AddressLayout} corresponding to the {@link IDXGIObject} COM interface
   */
  static AddressLayout addressLayout() {
    return IDXGIObject$ADDRESS_LAYOUT;
  }

  /**
   * The interface id for {@link IDXGIObject}
   */
  static MemorySegment iid() {
    return $IID$IDXGIObject.IID$SEG;
  }

  /**
   * {@return a segment whose address is a pointer to an object implementing the {@link IDXGIObject} interface}
   * @param obj Java object implementing the functions declared by the {@link IDXGIObject} interface.
   * @param arena lifetime of returned value.
   */
  static MemorySegment create(IDXGIObject obj, Arena arena) {
    var unwrapper = new $UPCALL(obj);
    // Seven slots: indices 0 to 2 for QueryInterface, AddRef and Release, then 3 to 6 for this
    // interface's methods, the same order the downcall side reads.
    var vtable = arena.allocate(ADDRESS, 3 + 4);
    var linker = Linker.nativeLinker();
    for (int i = 0; i < 7; ++i) {
      // Binding the $UPCALL instance drops the receiver parameter, so each handle's type matches
      // its descriptor; the 8 * i offset assumes 8-byte pointers, e.g. slot 5 goes at byte 40.
      // Stubs stay valid only while the arena is alive.
      vtable.set(ADDRESS, 8 * i, linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
    }
    // The returned segment is the COM object itself: one pointer-sized cell whose value is the
    // vtable address, which is what native callers dereference.
    var objSegment = arena.allocate(ValueLayout.ADDRESS);
    objSegment.set(ADDRESS, 0, vtable);
    return objSegment;
  }

  // --- <IDXGIObject$COM_OBJECT_LAYOUT> -----------------------------------------------------------
  StructLayout IDXGIObject$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
    ADDRESS
      .withTargetLayout(MemoryLayout.sequenceLayout(3 + 4, ADDRESS))
      .withName("vtable")
  );
  // --- </IDXGIObject$COM_OBJECT_LAYOUT> ----------------------------------------------------------

  // --- <IDXGIObject$ADDRESS_LAYOUT> --------------------------------------------------------------
  AddressLayout IDXGIObject$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(IDXGIObject$COM_OBJECT_LAYOUT);
  // --- </IDXGIObject$ADDRESS_LAYOUT> -------------------------------------------------------------

  // --- <addresslayouts> --------------------------------------------------------------------------
  AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);
  /**
   * A segment read through this layout, such as pDataSize handed to an upcall, gets an unbounded
   * size, so it can be accessed without reinterpreting it first.
   */
  AddressLayout ADDRESS$UNKNOWN_SIZE = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));
  /**
   * GUID references use a 16-byte target aligned to 4, so a GUID received in an upcall can be read
   * as its full 16 bytes.
   */
  AddressLayout ADDRESS$STRUCT_16_4 = ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, JAVA_BYTE).withByteAlignment(4));
  // --- </addresslayouts> ------------------------------------------------------------------------

  // --- <IID$IDXGIObject> ---------------------------------------------------------------------------------
  class $IID$IDXGIObject
  {
    /**
     * An automatic arena frees memory only once it is unreachable; holding it in a static final
     * field keeps IID$SEG valid for the life of the class.
     */
    private static final Arena ARENA = Arena.ofAuto();

    private static MemorySegment createGuid(long v1, long v2)
    {
      // 16 bytes aligned to 8 holds the two longs written next; the 8-byte alignment also
      // satisfies the 4-byte alignment of ADDRESS$STRUCT_16_4.
      var seg = ARENA.allocate(16, 8);
      seg.set(JAVA_LONG, 0, v1);
      seg.set(JAVA_LONG, 8, v2);
      return seg;
    }
    // the 16 GUID bytes, stored as two native-order longs
    private static final MemorySegment IID$SEG = createGuid(
      5060206445308555192L,
      3349172083541729435L
    );
  }
  // --- </IID$IDXGIObject> --------------------------------------------------------------------------------

  // --- <IDXGIObject$DOWNCALL> --------------------------------------------------------------------
  class $DOWNCALL extends IUnknown.$DOWNCALL implements IDXGIObject
  {
    /**
     * The path follows the vtable field, dereferences it and indexes the slot array; the handle's
     * coordinates are the base offset plus one sequence index.
     */
    private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGIObject$COM_OBJECT_LAYOUT.varHandle(
      PathElement.groupElement("vtable"),
      PathElement.dereferenceElement(),
      PathElement.sequenceElement()
    );

    private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
      // Base offset 0 selects the object start. For index 3 the handle reads the vtable pointer
      // and then the address at byte 24 of the vtable.
      return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
    }

    protected $DOWNCALL(MemorySegment comObject) {
      super(comObject);
    }

    @Override
    public int SetPrivateData(MemorySegment Name, int DataSize, MemorySegment pData) {
      try {
        // invokeExact needs the exact static types, hence the int cast. The first argument is the
        // native function from slot 3, the second is the object passed as the COM this pointer.
        // The HRESULT comes back unchanged, so native failures show up only in the return value.
        return (int) VFUNC3$IMPL.HANDLE.invokeExact(
          vtableFunc(comObject, 3),
          comObject,
          Name,
          DataSize,
          pData
        );
      } catch (Throwable ex) {
        // invokeExact declares Throwable, so any linkage or invocation error is rethrown
        // unchecked.
        throw new RuntimeException(ex);
      }
    }

    @Override
    public int SetPrivateDataInterface(MemorySegment Name, MemorySegment pUnknown) {
      try {
        // Same pattern as SetPrivateData, but it uses vtable slot 4 and a three-argument native
        // signature.
        return (int) VFUNC4$IMPL.HANDLE.invokeExact(
          vtableFunc(comObject, 4),
          comObject,
          Name,
          pUnknown
        );
      } catch (Throwable ex) {
        throw new RuntimeException(ex);
      }
    }

    @Override
    public int GetPrivateData(MemorySegment Name, MemorySegment pDataSize, MemorySegment pData) {
      try {
        // Slot 5. pDataSize is read and written by the native side, so the caller's segment must
        // point to a writable 32-bit value.
        return (int) VFUNC5$IMPL.HANDLE.invokeExact(
          vtableFunc(comObject, 5),
          comObject,
          Name,
          pDataSize,
          pData
        );
      } catch (Throwable ex) {
        throw new RuntimeException(ex);
      }
    }

    @Override
    public int GetParent(MemorySegment riid, MemorySegment ppParent) {
      try {
        // Slot 6. The native side writes the parent interface pointer into the address ppParent
        // refers to.
        return (int) VFUNC6$IMPL.HANDLE.invokeExact(
          vtableFunc(comObject, 6),
          comObject,
          riid,
          ppParent
        );
      } catch (Throwable ex) {
        throw new RuntimeException(ex);
      }
    }

  }
  // --- </IDXGIObject$DOWNCALL> -------------------------------------------------------------------

  // --- <IDXGIObject VFunc Impls> -----------------------------------------------------------------
  class VFUNC3$IMPL {
    /**
     * The first parameter is the this pointer, followed by the method's own arguments. The leading
     * function address is added by the address-less downcall handle below.
     */
    private static final FunctionDescriptor DESC = FunctionDescriptor.of(
      JAVA_INT,
      IDXGIObject$ADDRESS_LAYOUT,
      ADDRESS$STRUCT_16_4,
      JAVA_INT,
      ADDRESS
    );
    /**
     * A downcall handle created without a target address takes the function pointer as an extra
     * first MemorySegment argument, which is how one handle serves any object's vtable entry.
     * Holder classes delay linking until the method is first called.
     */
    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }
  /**
   * Holds the handle for slot 4, SetPrivateDataInterface.
   */
  class VFUNC4$IMPL {
    private static final FunctionDescriptor DESC = FunctionDescriptor.of(
      JAVA_INT,
      IDXGIObject$ADDRESS_LAYOUT,
      ADDRESS$STRUCT_16_4,
      ADDRESS$ADDRESS
    );
    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }
  /**
   * Holds the handle for slot 5, GetPrivateData; the size pointer uses the unbounded layout.
   */
  class VFUNC5$IMPL {
    private static final FunctionDescriptor DESC = FunctionDescriptor.of(
      JAVA_INT,
      IDXGIObject$ADDRESS_LAYOUT,
      ADDRESS$STRUCT_16_4,
      ADDRESS$UNKNOWN_SIZE,
      ADDRESS
    );
    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }
  /**
   * Holds the handle for slot 6, GetParent, with the same shape as slot 4.
   */
  class VFUNC6$IMPL {
    private static final FunctionDescriptor DESC = FunctionDescriptor.of(
      JAVA_INT,
      IDXGIObject$ADDRESS_LAYOUT,
      ADDRESS$STRUCT_16_4,
      ADDRESS$ADDRESS
    );
    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }
  // --- </IDXGIObject VFunc Impls> ----------------------------------------------------------------

  // --- <IDXGIObject$UPCALL> ----------------------------------------------------------------------
  class $UPCALL
  {
    /**
     * The Java implementation that every native call into the vtable is routed to.
     */
    private final IDXGIObject javaObject;

    private $UPCALL(IDXGIObject javaObject) {
      this.javaObject = javaObject;
    }

    /**
     * thisObject is the native object pointer that the caller passes as the first argument; it is
     * ignored because each $UPCALL is bound to one Java object.
     */
    int QueryInterface(MemorySegment thisObject, MemorySegment riid, MemorySegment ppvObject) {
      return javaObject.QueryInterface(riid, ppvObject);
    }
    /**
     * Reference counting is left entirely to the Java object; the stubs and vtable belong to the
     * arena passed to create, not to this count.
     */
    int AddRef(MemorySegment thisObject) {
      return javaObject.AddRef();
    }
    int Release(MemorySegment thisObject) {
      return javaObject.Release();
    }
    int SetPrivateData(MemorySegment thisObject, MemorySegment Name, int DataSize, MemorySegment pData) {
      return javaObject.SetPrivateData(Name, DataSize, pData);
    }
    int SetPrivateDataInterface(MemorySegment thisObject, MemorySegment Name, MemorySegment pUnknown) {
      return javaObject.SetPrivateDataInterface(Name, pUnknown);
    }
    int GetPrivateData(MemorySegment thisObject, MemorySegment Name, MemorySegment pDataSize, MemorySegment pData) {
      return javaObject.GetPrivateData(Name, pDataSize, pData);
    }
    int GetParent(MemorySegment thisObject, MemorySegment riid, MemorySegment ppParent) {
      return javaObject.GetParent(riid, ppParent);
    }

  }
  // --- </IDXGIObject$UPCALL> ---------------------------------------------------------------------

  // --- <IDXGIObject$UPCALL_IMPL> -----------------------------------------------------------------
  class $UPCALL_IMPL {
    /**
     * DESCRIPTORS must stay declared before HANDLES, because static initializers run in textual
     * order and createHandles reads this array.
     */
    private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();

    private static FunctionDescriptor[] createDescriptors()
    {
      var descriptors = new FunctionDescriptor[3 + 4];
      // Upcall this pointers use plain ADDRESS; the other parameters reuse the same layouts as the
      // downcall descriptors, so native argument shapes agree.
      descriptors[0] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
      descriptors[1] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
      descriptors[2] = FunctionDescriptor.of(JAVA_INT, ADDRESS);
      descriptors[3] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, JAVA_INT, ADDRESS);
      descriptors[4] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
      descriptors[5] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ADDRESS);
      descriptors[6] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
      return descriptors;
    }

    private static final MethodHandle[] HANDLES = createHandles();

    private static MethodHandle[] createHandles() {
      try {
        var lookup = MethodHandles.lookup();
        var handles = new MethodHandle[3 + 4];
        // toMethodType maps address layouts to MemorySegment and JAVA_INT to int. Each lookup
        // therefore expects a $UPCALL method with exactly that signature, and any mismatch fails
        // class initialization through the RuntimeException below.
        handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
        handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
        handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
        handles[3] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[3].toMethodType());
        handles[4] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[4].toMethodType());
        handles[5] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[5].toMethodType());
        handles[6] = lookup.findVirtual($UPCALL.class, "GetParent", DESCRIPTORS[6].toMethodType());
        return handles;
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }

  }
  // --- </IDXGIObject$UPCALL_IMPL> ----------------------------------------------------------------

}
