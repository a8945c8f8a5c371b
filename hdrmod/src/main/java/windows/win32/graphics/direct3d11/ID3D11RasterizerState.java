/*
 * Lets Java code call, and also implement, a native COM-style interface whose vtable has eight
 * slots, using the java.lang.foreign API. In the native-to-Java direction, wrap puts a native
 * object pointer in $DOWNCALL. $DOWNCALL reads a function pointer from the vtable and calls it
 * through a downcall handle. In the Java-to-native direction, create builds a vtable of upcall
 * stubs. $UPCALL_IMPL looks up those stubs' handles, and they forward through $UPCALL to a Java
 * implementation. The slot order 0 to 7 is shared by the descriptors, the handles and the downcall
 * index, so all three must change together.
 */
package windows.win32.graphics.direct3d11;

public interface ID3D11RasterizerState extends ID3D11DeviceChild {
  /**
  <p>Gets the rasterizer state parameters in a rasterizer-state object (D3D11_RASTERIZER_DESC).</p>
  @param pDesc <p>A pointer to a rasterizer-state description (see D3D11_RASTERIZER_DESC) filled by GetDesc with the description of the rasterizer-state object.</p>
  */
  void GetDesc(java.lang.foreign.MemorySegment pDesc);

  /**
   * Narrows the incoming pointer to 8 bytes, just enough to read the vtable pointer stored at
   * offset 0, which is all $DOWNCALL needs to reach any slot.
   */
  static ID3D11RasterizerState wrap(java.lang.foreign.MemorySegment comObject) {
    return new ID3D11RasterizerState.$DOWNCALL(comObject.reinterpret(8L));
  }

  /**
   * Gives the pointer layout whose target is this object's layout, so a descriptor that uses it
   * can hand out a segment already sized for the vtable read.
   */
  static java.lang.foreign.AddressLayout addressLayout() {
    return ID3D11RasterizerState$ADDRESS_LAYOUT;
  }

  /**
   * Returns the same 16-byte segment on every call, so a caller that writes into it changes the
   * identifier for all later callers.
   */
  static java.lang.foreign.MemorySegment iid() {
    return $IID$ID3D11RasterizerState.IID$SEG;
  }

  /**
   * The returned segment, the vtable and every upcall stub are allocated in the given arena, so
   * closing that arena makes the native object unusable. Each stub is bound to one $UPCALL wrapper
   * around obj.
   */
  static java.lang.foreign.MemorySegment create(ID3D11RasterizerState obj, java.lang.foreign.Arena arena) {
    ID3D11RasterizerState.$UPCALL unwrapper = new ID3D11RasterizerState.$UPCALL(obj);
    java.lang.foreign.MemorySegment vtable = arena.allocate(java.lang.foreign.ValueLayout.ADDRESS, 8L);
    java.lang.foreign.Linker linker = java.lang.foreign.Linker.nativeLinker();
    // Slot i lives at byte offset 8 * i. For example, slot 7, GetDesc, is written at offset 56,
    // the last address in the 64-byte table.
    for (int i = 0; i < 8; i++) {
      vtable.set(java.lang.foreign.ValueLayout.ADDRESS, 8 * i,
      linker.upcallStub(ID3D11RasterizerState.$UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), ID3D11RasterizerState.$UPCALL_IMPL.DESCRIPTORS[i], arena));
    }
    // The object itself holds only one field, the vtable pointer at offset 0, which matches
    // COM_OBJECT_LAYOUT.
    java.lang.foreign.MemorySegment objSegment = arena.allocate(java.lang.foreign.ValueLayout.ADDRESS);
    objSegment.set(java.lang.foreign.ValueLayout.ADDRESS, 0L, vtable);
    return objSegment;
  }

  /**
   * Describes the object as one pointer to a sequence of 8 addresses. Dereferencing through this
   * layout therefore bounds vtable indexes to 0..7.
   */
  static java.lang.foreign.StructLayout ID3D11RasterizerState$COM_OBJECT_LAYOUT = java.lang.foreign.MemoryLayout.structLayout(java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(8L, java.lang.foreign.ValueLayout.ADDRESS)).withName("vtable"));
  static java.lang.foreign.AddressLayout ID3D11RasterizerState$ADDRESS_LAYOUT = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(ID3D11RasterizerState$COM_OBJECT_LAYOUT);
  static java.lang.foreign.AddressLayout ADDRESS$ADDRESS = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.ValueLayout.ADDRESS);
  /**
   * Target size Long.MAX_VALUE makes an incoming upcall buffer of unknown length readable without
   * being resized first.
   */
  static java.lang.foreign.AddressLayout ADDRESS$UNKNOWN_SIZE = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(Long.MAX_VALUE, java.lang.foreign.ValueLayout.JAVA_BYTE));
  /**
   * The upcall descriptors use this for the 16-byte argument, so a segment arrives already sized
   * to 16 bytes.
   */
  static java.lang.foreign.AddressLayout ADDRESS$STRUCT_16_4 = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(16L, java.lang.foreign.ValueLayout.JAVA_BYTE).withByteAlignment(4L));
  static java.lang.foreign.AddressLayout ADDRESS$STRUCT_40_4 = java.lang.foreign.ValueLayout.ADDRESS.withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(40L, java.lang.foreign.ValueLayout.JAVA_BYTE).withByteAlignment(4L));

  /**
   * Holds the interface identifier in auto-arena memory. The memory stays valid for as long as the
   * static IID$SEG field keeps it reachable.
   */
  class $IID$ID3D11RasterizerState {
    private static final java.lang.foreign.Arena ARENA = java.lang.foreign.Arena.ofAuto();

    private static java.lang.foreign.MemorySegment createGuid(long v1, long v2) {
      // Writes the two longs in native byte order at offsets 0 and 8 of a 16-byte, 8-aligned
      // segment.
      java.lang.foreign.MemorySegment seg = ARENA.allocate(16, 8);
      seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 0L, v1);
      seg.set(java.lang.foreign.ValueLayout.JAVA_LONG, 8L, v2);
      return seg;
    }

    private static final java.lang.foreign.MemorySegment IID$SEG = createGuid(5588873793359883137L, -1770465371359541579L);
  }

  /**
   * Proxies calls to a native object. Methods inherited from the parent's $DOWNCALL cover the
   * earlier slots, and this class adds slot 7.
   */
  class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11RasterizerState {
    private static final java.lang.invoke.VarHandle VTABLE_FUNC_VARHANDLE = ID3D11RasterizerState$COM_OBJECT_LAYOUT.varHandle(java.lang.foreign.MemoryLayout.PathElement.groupElement("vtable"), java.lang.foreign.MemoryLayout.PathElement.dereferenceElement(), java.lang.foreign.MemoryLayout.PathElement.sequenceElement());

    /**
     * The VarHandle takes a base offset of 0 and then the slot index. For index 7 it loads the
     * vtable pointer, then reads the address at byte 56 of the table.
     */
    private static java.lang.foreign.MemorySegment vtableFunc(java.lang.foreign.MemorySegment comObject, long index) {
      return (java.lang.foreign.MemorySegment)(VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index));
    }

    protected $DOWNCALL(java.lang.foreign.MemorySegment comObject) {
      super(comObject);
    }

    public void GetDesc(java.lang.foreign.MemorySegment pDesc) {
      try {
        // invokeExact needs the exact static types, hence the casts. The arguments are the
        // function address, then the object as its own this pointer, then the description buffer.
        // Any failure comes back as an unchecked RuntimeException.
        ID3D11RasterizerState.VFUNC7$IMPL.HANDLE.invokeExact((java.lang.foreign.MemorySegment)(vtableFunc(comObject, 7)), (java.lang.foreign.MemorySegment)(comObject), pDesc);
      } catch(java.lang.Throwable ex) {
        throw new java.lang.RuntimeException(ex);
      }
    }
  }

  class VFUNC7$IMPL {
    /**
     * Takes a this pointer and a 40-byte, 4-aligned buffer, and returns nothing.
     */
    private static final java.lang.foreign.FunctionDescriptor DESC = java.lang.foreign.FunctionDescriptor.ofVoid(ID3D11RasterizerState$ADDRESS_LAYOUT, ID3D11RasterizerState.ADDRESS$STRUCT_40_4);
    private static final java.lang.invoke.MethodHandle HANDLE = java.lang.foreign.Linker.nativeLinker().downcallHandle(DESC);
  }

  /**
   * Adapts native calls to the Java object. Each method takes the native this pointer as its first
   * argument to match the stub signature, but ignores it and always forwards to javaObject.
   */
  class $UPCALL {
    private final ID3D11RasterizerState javaObject;

    private $UPCALL(ID3D11RasterizerState javaObject) {
      this.javaObject = javaObject;
    }

    int QueryInterface(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment riid, java.lang.foreign.MemorySegment ppvObject) {
      return javaObject.QueryInterface(riid, ppvObject);
    }

    int AddRef(java.lang.foreign.MemorySegment thisObject) {
      return javaObject.AddRef();
    }

    int Release(java.lang.foreign.MemorySegment thisObject) {
      return javaObject.Release();
    }

    void GetDevice(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment ppDevice) {
      javaObject.GetDevice(ppDevice);
    }

    int GetPrivateData(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment guid, java.lang.foreign.MemorySegment pDataSize, java.lang.foreign.MemorySegment pData) {
      return javaObject.GetPrivateData(guid, pDataSize, pData);
    }

    int SetPrivateData(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment guid, int DataSize, java.lang.foreign.MemorySegment pData) {
      return javaObject.SetPrivateData(guid, DataSize, pData);
    }

    int SetPrivateDataInterface(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment guid, java.lang.foreign.MemorySegment pData) {
      return javaObject.SetPrivateDataInterface(guid, pData);
    }

    void GetDesc(java.lang.foreign.MemorySegment thisObject, java.lang.foreign.MemorySegment pDesc) {
      javaObject.GetDesc(pDesc);
    }
  }

  class $UPCALL_IMPL {
    /**
     * DESCRIPTORS must be initialized before the static block below runs, because that block
     * derives each handle's method type from it. Textual order guarantees this.
     */
    private static final java.lang.foreign.FunctionDescriptor[] DESCRIPTORS  = createDescriptors();
    private static final java.lang.invoke.MethodHandle[]        HANDLES ;

    private static java.lang.foreign.FunctionDescriptor[] createDescriptors() {
      final java.lang.foreign.FunctionDescriptor[] descriptors = new java.lang.foreign.FunctionDescriptor[8];
      descriptors[0] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ID3D11RasterizerState.ADDRESS$STRUCT_16_4, ID3D11RasterizerState.ADDRESS$ADDRESS);
      descriptors[1] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
      descriptors[2] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
      descriptors[3] = java.lang.foreign.FunctionDescriptor.ofVoid(java.lang.foreign.ValueLayout.ADDRESS, ID3D11RasterizerState.ADDRESS$ADDRESS);
      descriptors[4] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ID3D11RasterizerState.ADDRESS$STRUCT_16_4, ID3D11RasterizerState.ADDRESS$UNKNOWN_SIZE, java.lang.foreign.ValueLayout.ADDRESS);
      descriptors[5] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ID3D11RasterizerState.ADDRESS$STRUCT_16_4, java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS);
      descriptors[6] = java.lang.foreign.FunctionDescriptor.of(java.lang.foreign.ValueLayout.JAVA_INT, java.lang.foreign.ValueLayout.ADDRESS, ID3D11RasterizerState.ADDRESS$STRUCT_16_4, ID3D11RasterizerState.ADDRESS$ADDRESS);
      // Slot 7 takes the same 40-byte buffer shape as the downcall in VFUNC7$IMPL.
      descriptors[7] = java.lang.foreign.FunctionDescriptor.ofVoid(java.lang.foreign.ValueLayout.ADDRESS, ID3D11RasterizerState.ADDRESS$STRUCT_40_4);
      return descriptors;
    }

    static {
      try {
        java.lang.invoke.MethodHandles.Lookup lookup = java.lang.invoke.MethodHandles.lookup();
        final java.lang.invoke.MethodHandle[] handles = new java.lang.invoke.MethodHandle[8];
        // toMethodType maps ADDRESS to MemorySegment and JAVA_INT to int, which must match the
        // $UPCALL signatures exactly. findVirtual also prepends the $UPCALL receiver, which bindTo
        // later supplies.
        handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
        handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
        handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
        handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
        handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
        handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
        handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
        handles[7] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[7].toMethodType());
        HANDLES = handles;
      } catch(java.lang.ReflectiveOperationException e) {
        throw new java.lang.RuntimeException(e);
      }
    }
  }
}
