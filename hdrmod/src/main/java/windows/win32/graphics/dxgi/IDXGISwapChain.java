/*
 * Bridges a native COM swap-chain object that has an 18-slot vtable with a Java interface, in both
 * directions. Native calls go through wrap, which returns a $DOWNCALL; it reads a function pointer
 * from the object's vtable by slot index and invokes it through that slot's downcall handle, held
 * in a VFUNCn$IMPL class. The reverse path, create, builds a native-shaped object whose vtable
 * slots are upcall stubs; these land in $UPCALL, which forwards to a Java implementation and drops
 * the native this pointer. Every method returns the native int status unchanged. The shared
 * address layouts describe pointer arguments on both paths.
 */
package windows.win32.graphics.dxgi;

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
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * {@snippet lang = c :
 * typedef struct IDXGISwapChain {
 *     struct {
 *         void *QueryInterface;
 *         void *AddRef;
 *         void *Release;
 *         void *SetPrivateData;
 *         void *SetPrivateDataInterface;
 *         void *GetPrivateData;
 *         void *GetParent;
 *         void *GetDevice;
 *         void *Present;
 *         void *GetBuffer;
 *         void *SetFullscreenState;
 *         void *GetFullscreenState;
 *         void *GetDesc;
 *         void *ResizeBuffers;
 *         void *ResizeTarget;
 *         void *GetContainingOutput;
 *         void *GetFrameStatistics;
 *         void *GetLastPresentCount;
 *     } *vtable;
 * } IDXGISwapChain;
 *}
 */
public interface IDXGISwapChain extends IDXGIDeviceSubObject {

  /**
   * Declared in vtable order: Present is slot 8, and each following method takes the next slot, up
   * to GetLastPresentCount at 17. Slots 0 to 7 come from IDXGIDeviceSubObject.
   */
  int Present(int SyncInterval, int Flags);

  int GetBuffer(int Buffer, MemorySegment riid, MemorySegment ppSurface);

  int SetFullscreenState(int Fullscreen, MemorySegment pTarget);

  int GetFullscreenState(MemorySegment pFullscreen, MemorySegment ppTarget);

  int GetDesc(MemorySegment pDesc);

  int ResizeBuffers(
          int BufferCount, int Width, int Height, int NewFormat, int SwapChainFlags);

  int ResizeTarget(MemorySegment pNewTargetParameters);

  int GetContainingOutput(MemorySegment ppOutput);

  int GetFrameStatistics(MemorySegment pStats);

  int GetLastPresentCount(MemorySegment pLastPresentCount);

  /**
   * Reinterprets the pointer as an 8-byte segment so the vtable pointer at offset 0 can be read,
   * since a segment received from native code may carry no usable size. The segment's scope is
   * unchanged, so the caller still decides how long the native object lives.
   */
  static IDXGISwapChain wrap(MemorySegment comObject) {
    return new $DOWNCALL(comObject.reinterpret(8L));
  }

  /**
   * The downcall descriptors use this layout for their leading this parameter.
   */
  static AddressLayout addressLayout() {
    return IDXGISwapChain$ADDRESS_LAYOUT;
  }

  /**
   * Holds one pointer-sized field, the vtable pointer, whose target is 18 consecutive addresses.
   * That target layout is what lets VTABLE_FUNC_VARHANDLE follow the pointer and index into the
   * table.
   */
  StructLayout IDXGISwapChain$COM_OBJECT_LAYOUT =
          MemoryLayout.structLayout(
                  ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(18, ADDRESS))
                          .withName("vtable"));

  AddressLayout IDXGISwapChain$ADDRESS_LAYOUT = ADDRESS.withTargetLayout(IDXGISwapChain$COM_OBJECT_LAYOUT);

  /**
   * Points to exactly one address. It is used for out-parameters that receive a pointer, such as
   * ppSurface, ppTarget and ppOutput.
   */
  AddressLayout ADDRESS$ADDRESS = ADDRESS.withTargetLayout(ADDRESS);

  /**
   * The target is a byte sequence of Long.MAX_VALUE length, so a segment dereferenced through it
   * is effectively unbounded. It is used where these declarations do not fix the pointee size.
   */
  AddressLayout ADDRESS$UNKNOWN_SIZE =
          ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));

  /**
   * Each ADDRESS$STRUCT_n_a layout points to an opaque block of n bytes aligned to a. This
   * 16-byte, 4-aligned one is used for every riid and Name argument.
   */
  AddressLayout ADDRESS$STRUCT_16_4 =
          ADDRESS.withTargetLayout(
                  MemoryLayout.sequenceLayout(16, JAVA_BYTE).withByteAlignment(4));

  /**
   * Used only for ResizeTarget, slot 14.
   */
  AddressLayout ADDRESS$STRUCT_28_4 =
          ADDRESS.withTargetLayout(
                  MemoryLayout.sequenceLayout(28, JAVA_BYTE).withByteAlignment(4));

  /**
   * Used only for GetFrameStatistics, slot 16.
   */
  AddressLayout ADDRESS$STRUCT_32_8 =
          ADDRESS.withTargetLayout(
                  MemoryLayout.sequenceLayout(32, JAVA_BYTE).withByteAlignment(8));

  /**
   * Used only for GetDesc, slot 12.
   */
  AddressLayout ADDRESS$STRUCT_72_8 =
          ADDRESS.withTargetLayout(
                  MemoryLayout.sequenceLayout(72, JAVA_BYTE).withByteAlignment(8));

  /**
   * A nested holder, so the 16-byte segment is allocated only when iid() first touches SEG.
   * Arena.ofAuto frees memory only once it is unreachable, and the static field keeps it reachable
   * for the class's lifetime.
   */
  class $IID$IDXGISwapChain {
    private static final Arena ARENA = Arena.ofAuto();

    /**
     * Fills the 16 bytes as two 64-bit words at offsets 0 and 8, in native byte order, inside an
     * 8-aligned allocation.
     */
    private static MemorySegment createGuid(long v1, long v2) {
      MemorySegment seg = ARENA.allocate(16, 8);
      seg.set(JAVA_LONG, 0, v1);
      seg.set(JAVA_LONG, 8, v2);
      return seg;
    }

    private static final MemorySegment SEG =
            createGuid(5479423787051857568L, 7676588027957347498L);
  }

  /**
   * Every call returns the same shared segment. Writing into it would change the identifier seen
   * by every later caller.
   */
  static MemorySegment iid() {
    return $IID$IDXGISwapChain.SEG;
  }

  /**
   * Builds a native-callable object backed by obj. The vtable, its 18 upcall stubs and the object
   * word all belong to arena, so the returned pointer is valid only until that arena closes.
   * Offsets assume 8-byte pointers: slot i sits at byte 8*i, so slot 17 is at byte 136 and the
   * table spans 144 bytes.
   */
  static MemorySegment create(IDXGISwapChain obj, Arena arena) {
    // All 18 stubs share this one wrapper. Binding it as the receiver turns each handle's
    // (receiver, this, args) shape into (this, args), which matches its descriptor.
    $UPCALL unwrapper = new $UPCALL(obj);
    MemorySegment vtable = arena.allocate(ADDRESS, 18);
    Linker linker = Linker.nativeLinker();
    // Slot i pairs HANDLES[i] with DESCRIPTORS[i]. That order must match the slot numbers
    // $DOWNCALL reads, or a native caller reaches the wrong Java method.
    for (int i = 0; i < 18; i++) {
      vtable.set(
              ADDRESS,
              8 * i,
              linker.upcallStub(
                      $UPCALL_IMPL.HANDLES[i].bindTo(unwrapper),
                      $UPCALL_IMPL.DESCRIPTORS[i],
                      arena));
    }
    // The object is a single pointer holding the vtable address, the same shape as
    // IDXGISwapChain$COM_OBJECT_LAYOUT, so wrap can read it back.
    MemorySegment objSegment = arena.allocate(ADDRESS);
    objSegment.set(ADDRESS, 0, vtable);
    return objSegment;
  }

  /**
   * Dispatches each interface method through the vtable of the comObject held by the superclass.
   */
  class $DOWNCALL extends IDXGIDeviceSubObject.$DOWNCALL implements IDXGISwapChain {

    /**
     * Its coordinates are the object segment, a base offset and a slot index. The path
     * dereferences the vtable pointer and then selects one element of the 18-entry sequence.
     */
    private static final VarHandle VTABLE_FUNC_VARHANDLE =
            IDXGISwapChain$COM_OBJECT_LAYOUT.varHandle(
                    groupElement("vtable"), dereferenceElement(), sequenceElement());

    /**
     * The base offset 0L reads the vtable pointer at the start of the object. An index outside 0
     * to 17 is rejected by the sequence bounds check instead of reading past the table.
     */
    private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
      return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
    }

    protected $DOWNCALL(MemorySegment comObject) {
      super(comObject);
    }

    @Override
    public int Present(int SyncInterval, int Flags) {
      try {
        // invokeExact needs the static types to match exactly, here (MemorySegment, MemorySegment,
        // int, int) returning int, which is why the result is cast. The function pointer goes
        // first because the handle was linked without a fixed address. Any Throwable, including a
        // type mismatch, is rethrown as RuntimeException; a failing status code is only returned.
        return (int) VFUNC8$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 8), comObject, SyncInterval, Flags);
      } catch (Throwable ex$) {
        throw new RuntimeException(ex$);
      }
    }

    @Override
    public int GetBuffer(int Buffer, MemorySegment riid, MemorySegment ppSurface) {
      try {
        // ppSurface must point to room for one address, which the callee may write. riid is passed
        // as a 16-byte, 4-aligned block.
        return (int) VFUNC9$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 9), comObject, Buffer, riid, ppSurface);
      } catch (Throwable ex$) {
        throw new RuntimeException(ex$);
      }
    }

    @Override
    public int SetFullscreenState(int Fullscreen, MemorySegment pTarget) {
      try {
        // Fullscreen is passed as a plain 32-bit int, not a Java boolean.
        return (int) VFUNC10$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 10), comObject, Fullscreen, pTarget);
      } catch (Throwable ex$) {
        throw new RuntimeException(ex$);
      }
    }

    @Override
    public int GetFullscreenState(MemorySegment pFullscreen, MemorySegment ppTarget) {
      try {
        // pFullscreen is described as unbounded and ppTarget as a pointer to one address.
        return (int) VFUNC11$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 11), comObject, pFullscreen, ppTarget);
      } catch (Throwable ex$) {
        throw new RuntimeException(ex$);
      }
    }

    @Override
    public int GetDesc(MemorySegment pDesc) {
      try {
        // pDesc must point to at least 72 bytes aligned to 8.
        return (int) VFUNC12$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 12), comObject, pDesc);
      } catch (Throwable ex$) {
        throw new RuntimeException(ex$);
      }
    }

    @Override
    public int ResizeBuffers(int BufferCount, int Width, int Height, int NewFormat, int SwapChainFlags) {
      try {
        // The five ints go to the native function in exactly this order, each as a 32-bit value.
        return (int) VFUNC13$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 13), comObject, BufferCount, Width, Height, NewFormat, SwapChainFlags);
      } catch (Throwable ex$) {
        throw new RuntimeException(ex$);
      }
    }

    @Override
    public int ResizeTarget(MemorySegment pNewTargetParameters) {
      try {
        // pNewTargetParameters must point to a 28-byte, 4-aligned block.
        return (int) VFUNC14$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 14), comObject, pNewTargetParameters);
      } catch (Throwable ex$) {
        throw new RuntimeException(ex$);
      }
    }

    @Override
    public int GetContainingOutput(MemorySegment ppOutput) {
      try {
        return (int) VFUNC15$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 15), comObject, ppOutput);
      } catch (Throwable ex$) {
        throw new RuntimeException(ex$);
      }
    }

    @Override
    public int GetFrameStatistics(MemorySegment pStats) {
      try {
        // pStats must point to at least 32 bytes aligned to 8.
        return (int) VFUNC16$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 16), comObject, pStats);
      } catch (Throwable ex$) {
        throw new RuntimeException(ex$);
      }
    }

    @Override
    public int GetLastPresentCount(MemorySegment pLastPresentCount) {
      try {
        return (int) VFUNC17$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 17), comObject, pLastPresentCount);
      } catch (Throwable ex$) {
        throw new RuntimeException(ex$);
      }
    }
  }

  /**
   * Each method takes the native this pointer only to match its descriptor and ignores it. So
   * every stub reaches the same javaObject, whichever object pointer native code passes. An
   * exception escaping one of these methods cannot propagate back through an upcall to native code
   * and ends the JVM instead.
   */
  class $UPCALL {
    private final IDXGISwapChain javaObject;

    private $UPCALL(IDXGISwapChain javaObject) {
      this.javaObject = javaObject;
    }

    /**
     * Slots 0 to 7 forward to methods inherited from the parent interfaces.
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

    int GetDevice(MemorySegment thisObject, MemorySegment riid, MemorySegment ppDevice) {
      return javaObject.GetDevice(riid, ppDevice);
    }

    /**
     * From here on, slots 8 to 17 map one-to-one onto this interface's own methods, with the same
     * argument order minus thisObject.
     */
    int Present(MemorySegment thisObject, int SyncInterval, int Flags) {
      return javaObject.Present(SyncInterval, Flags);
    }

    int GetBuffer(MemorySegment thisObject, int Buffer, MemorySegment riid, MemorySegment ppSurface) {
      return javaObject.GetBuffer(Buffer, riid, ppSurface);
    }

    int SetFullscreenState(MemorySegment thisObject, int Fullscreen, MemorySegment pTarget) {
      return javaObject.SetFullscreenState(Fullscreen, pTarget);
    }

    int GetFullscreenState(MemorySegment thisObject, MemorySegment pFullscreen, MemorySegment ppTarget) {
      return javaObject.GetFullscreenState(pFullscreen, ppTarget);
    }

    int GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
      return javaObject.GetDesc(pDesc);
    }

    int ResizeBuffers(MemorySegment thisObject, int BufferCount, int Width, int Height, int NewFormat, int SwapChainFlags) {
      return javaObject.ResizeBuffers(BufferCount, Width, Height, NewFormat, SwapChainFlags);
    }

    int ResizeTarget(MemorySegment thisObject, MemorySegment pNewTargetParameters) {
      return javaObject.ResizeTarget(pNewTargetParameters);
    }

    int GetContainingOutput(MemorySegment thisObject, MemorySegment ppOutput) {
      return javaObject.GetContainingOutput(ppOutput);
    }

    int GetFrameStatistics(MemorySegment thisObject, MemorySegment pStats) {
      return javaObject.GetFrameStatistics(pStats);
    }

    int GetLastPresentCount(MemorySegment thisObject, MemorySegment pLastPresentCount) {
      return javaObject.GetLastPresentCount(pLastPresentCount);
    }
  }

  /**
   * DESCRIPTORS must stay declared before HANDLES, because createHandles reads it during static
   * initialization. Swapping the two fields would leave createHandles reading null.
   */
  class $UPCALL_IMPL {

    private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
    private static final MethodHandle[] HANDLES = createHandles();

    /**
     * These mirror the downcall descriptors but use plain ADDRESS for this, since native code may
     * pass any pointer. toMethodType maps address layouts to MemorySegment and JAVA_INT to int;
     * slot 8, for example, becomes (MemorySegment, int, int)int, which must equal the $UPCALL
     * method's signature.
     */
    private static FunctionDescriptor[] createDescriptors() {
      FunctionDescriptor[] descriptors = new FunctionDescriptor[18];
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
      descriptors[12] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_72_8);
      descriptors[13] = FunctionDescriptor.of(JAVA_INT, ADDRESS, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT);
      descriptors[14] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_28_4);
      descriptors[15] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$ADDRESS);
      descriptors[16] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$STRUCT_32_8);
      descriptors[17] = FunctionDescriptor.of(JAVA_INT, ADDRESS, ADDRESS$UNKNOWN_SIZE);
      return descriptors;
    }

    /**
     * findVirtual yields handles whose first parameter is the $UPCALL receiver, which create
     * binds. A wrong name or signature throws ReflectiveOperationException, rethrown as
     * RuntimeException. During static initialization that surfaces as ExceptionInInitializerError
     * on the first use of $UPCALL_IMPL.
     */
    private static MethodHandle[] createHandles() {
      try {
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodHandle[] handles = new MethodHandle[18];
        handles[0] =
                lookup.findVirtual(
                        $UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
        handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
        handles[2] =
                lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
        handles[3] =
                lookup.findVirtual(
                        $UPCALL.class, "SetPrivateData", DESCRIPTORS[3].toMethodType());
        handles[4] =
                lookup.findVirtual(
                        $UPCALL.class,
                        "SetPrivateDataInterface",
                        DESCRIPTORS[4].toMethodType());
        handles[5] =
                lookup.findVirtual(
                        $UPCALL.class, "GetPrivateData", DESCRIPTORS[5].toMethodType());
        handles[6] = lookup.findVirtual($UPCALL.class, "GetParent", DESCRIPTORS[6].toMethodType());
        handles[7] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[7].toMethodType());
        handles[8] = lookup.findVirtual($UPCALL.class, "Present", DESCRIPTORS[8].toMethodType());
        handles[9] = lookup.findVirtual($UPCALL.class, "GetBuffer", DESCRIPTORS[9].toMethodType());
        handles[10] =
                lookup.findVirtual(
                        $UPCALL.class, "SetFullscreenState", DESCRIPTORS[10].toMethodType());
        handles[11] =
                lookup.findVirtual(
                        $UPCALL.class, "GetFullscreenState", DESCRIPTORS[11].toMethodType());
        handles[12] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[12].toMethodType());
        handles[13] =
                lookup.findVirtual(
                        $UPCALL.class, "ResizeBuffers", DESCRIPTORS[13].toMethodType());
        handles[14] =
                lookup.findVirtual($UPCALL.class, "ResizeTarget", DESCRIPTORS[14].toMethodType());
        handles[15] =
                lookup.findVirtual(
                        $UPCALL.class, "GetContainingOutput", DESCRIPTORS[15].toMethodType());
        handles[16] =
                lookup.findVirtual(
                        $UPCALL.class, "GetFrameStatistics", DESCRIPTORS[16].toMethodType());
        handles[17] =
                lookup.findVirtual(
                        $UPCALL.class, "GetLastPresentCount", DESCRIPTORS[17].toMethodType());
        return handles;
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Each VFUNCn$IMPL holds the descriptor and handle for slot n. The handle is linked only when
   * its method first runs, when the class initializes.
   */
  class VFUNC8$IMPL {

    private static final FunctionDescriptor DESC =
            FunctionDescriptor.of(JAVA_INT, IDXGISwapChain$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT);

    /**
     * Linked without an address, so every call supplies the target function pointer as its first
     * argument, ahead of the described ones.
     */
    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }

  class VFUNC9$IMPL {

    private static final FunctionDescriptor DESC =
            FunctionDescriptor.of(
                    JAVA_INT,
                    IDXGISwapChain$ADDRESS_LAYOUT,
                    JAVA_INT,
                    ADDRESS$STRUCT_16_4,
                    ADDRESS$ADDRESS);

    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }

  class VFUNC10$IMPL {

    /**
     * Slot 10: this, a 32-bit int, then a pointer to one address.
     */
    private static final FunctionDescriptor DESC =
            FunctionDescriptor.of(JAVA_INT, IDXGISwapChain$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$ADDRESS);

    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }

  class VFUNC11$IMPL {

    private static final FunctionDescriptor DESC =
            FunctionDescriptor.of(
                    JAVA_INT,
                    IDXGISwapChain$ADDRESS_LAYOUT,
                    ADDRESS$UNKNOWN_SIZE,
                    ADDRESS$ADDRESS);

    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }

  class VFUNC12$IMPL {

    /**
     * Slot 12 takes only this and a pointer to the 72-byte block.
     */
    private static final FunctionDescriptor DESC =
            FunctionDescriptor.of(JAVA_INT, IDXGISwapChain$ADDRESS_LAYOUT, ADDRESS$STRUCT_72_8);

    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }

  class VFUNC13$IMPL {

    private static final FunctionDescriptor DESC =
            FunctionDescriptor.of(
                    JAVA_INT,
                    IDXGISwapChain$ADDRESS_LAYOUT,
                    JAVA_INT,
                    JAVA_INT,
                    JAVA_INT,
                    JAVA_INT,
                    JAVA_INT);

    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }

  class VFUNC14$IMPL {

    /**
     * Slot 14 takes only this and a pointer to the 28-byte block.
     */
    private static final FunctionDescriptor DESC =
            FunctionDescriptor.of(JAVA_INT, IDXGISwapChain$ADDRESS_LAYOUT, ADDRESS$STRUCT_28_4);

    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }

  class VFUNC15$IMPL {

    private static final FunctionDescriptor DESC =
            FunctionDescriptor.of(JAVA_INT, IDXGISwapChain$ADDRESS_LAYOUT, ADDRESS$ADDRESS);

    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }

  class VFUNC16$IMPL {

    /**
     * Slot 16 takes only this and a pointer to the 32-byte block.
     */
    private static final FunctionDescriptor DESC =
            FunctionDescriptor.of(JAVA_INT, IDXGISwapChain$ADDRESS_LAYOUT, ADDRESS$STRUCT_32_8);

    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }

  class VFUNC17$IMPL {

    /**
     * Slot 17's out-parameter uses the unbounded layout, so nothing here limits how far the callee
     * may write.
     */
    private static final FunctionDescriptor DESC =
            FunctionDescriptor.of(JAVA_INT, IDXGISwapChain$ADDRESS_LAYOUT, ADDRESS$UNKNOWN_SIZE);

    private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
  }
}
