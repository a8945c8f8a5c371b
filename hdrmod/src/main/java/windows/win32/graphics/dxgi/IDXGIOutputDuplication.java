/*
 * Connects a native COM-style object, whose first word points to a table of 15 function pointers,
 * to Java through the foreign function API, in both directions. wrap resizes a native pointer to
 * the object's 8-byte layout and returns a $DOWNCALL. Its methods read a function pointer from
 * slots 7 to 14 of that table and call it through a downcall handle, passing the object first.
 * create goes the other way: it fills a native table with 15 upcall stubs that forward through
 * $UPCALL into a Java implementation. Both paths share the layout constants, and iid hands out one
 * fixed 16-byte identifier.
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
 * Slots 0 to 6 of the function table belong to the inherited IDXGIObject methods, and the methods
 * declared here take slots 7 to 14 in the same order. Both $DOWNCALL and create rely on that
 * order, so moving a declaration does not move its slot.
 */
public interface IDXGIOutputDuplication extends IDXGIObject {
    void GetDesc(MemorySegment pDesc);

    /**
     * In native calls the frame info argument is typed as a 48-byte block aligned to 8, and the
     * last argument as a pointer to a pointer. The int result is returned unchanged and is never
     * checked here.
     */
    int AcquireNextFrame(int TimeoutInMilliseconds,
                         MemorySegment pFrameInfo,
                         MemorySegment ppDesktopResource);

    /**
     * An upcall implementation receives the buffer argument as a segment sized to 16 bytes and the
     * required-size argument as an unbounded segment, as descriptor 9 defines them.
     */
    int GetFrameDirtyRects(int DirtyRectsBufferSize,
                           MemorySegment pDirtyRectsBuffer,
                           MemorySegment pDirtyRectsBufferSizeRequired);

    int GetFrameMoveRects(int MoveRectsBufferSize,
                          MemorySegment pMoveRectBuffer,
                          MemorySegment pMoveRectsBufferSizeRequired);

    /**
     * This is the only method whose upcall form takes an untyped address (the buffer) next to an
     * unbounded one and a 24-byte block, matching descriptor 11.
     */
    int GetFramePointerShape(int PointerShapeBufferSize,
                             MemorySegment pPointerShapeBuffer,
                             MemorySegment pPointerShapeBufferSizeRequired,
                             MemorySegment pPointerShapeInfo);

    int MapDesktopSurface(MemorySegment pLockedRect);

    int UnMapDesktopSurface();

    int ReleaseFrame();

    /**
     * The incoming pointer usually has size zero. Reinterpreting it to the layout's byte size of 8
     * lets the vtable VarHandle read its first word without a bounds failure. The reinterpret does
     * not check that the address really holds such an object.
     */
    static IDXGIOutputDuplication wrap(MemorySegment comObject) {
        comObject = comObject.reinterpret(IDXGIOutputDuplication.IDXGIOutputDuplication$COM_OBJECT_LAYOUT.byteSize());
        return new IDXGIOutputDuplication.$DOWNCALL(comObject);
    }

    class $DOWNCALL extends IDXGIObject.$DOWNCALL implements IDXGIOutputDuplication {
        /**
         * The path reads the "vtable" address at offset 0, follows it into a 15-element address
         * sequence, and leaves the element index open. The handle therefore takes the segment, a
         * long base offset and a long index.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = IDXGIOutputDuplication.$DOWNCALL.IDXGIOutputDuplication$COM_OBJECT_LAYOUT.varHandle(
            MemoryLayout.PathElement.groupElement("vtable"),
            MemoryLayout.PathElement.dereferenceElement(),
            MemoryLayout.PathElement.sequenceElement());

        /**
         * The base offset 0 addresses the object itself, and index selects the slot. For example,
         * index 8 reads the pointer 64 bytes into the table. An index outside 0 to 14 fails the
         * bounds check of the 15-element target layout.
         */
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment)VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        @Override
        public void GetDesc(MemorySegment pDesc) {
            // invokeExact wraps every failure from the native call or the handle in a
            // RuntimeException. That includes a type mismatch, so each argument must keep exactly
            // the static type the descriptor implies.
            try {
                // The first argument is the function address taken from slot 7. The remaining
                // arguments follow the descriptor, with the object pointer serving as the native
                // this.
                VFUNC7$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 7), comObject, pDesc);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int AcquireNextFrame(int TimeoutInMilliseconds,
                                    MemorySegment pFrameInfo,
                                    MemorySegment ppDesktopResource) {
            try {
                // The (int) cast is required. Without it the call site's type would not match the
                // handle's int return type exactly, and invokeExact would throw.
                return (int)VFUNC8$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 8), comObject, TimeoutInMilliseconds, pFrameInfo, ppDesktopResource);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int GetFrameDirtyRects(int DirtyRectsBufferSize,
                                      MemorySegment pDirtyRectsBuffer,
                                      MemorySegment pDirtyRectsBufferSizeRequired) {
            try {
                return (int)VFUNC9$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 9), comObject, DirtyRectsBufferSize, pDirtyRectsBuffer, pDirtyRectsBufferSizeRequired);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int GetFrameMoveRects(int MoveRectsBufferSize,
                                     MemorySegment pMoveRectBuffer,
                                     MemorySegment pMoveRectsBufferSizeRequired) {
            try {
                return (int)VFUNC10$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 10), comObject, MoveRectsBufferSize, pMoveRectBuffer, pMoveRectsBufferSizeRequired);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int GetFramePointerShape(int PointerShapeBufferSize,
                                        MemorySegment pPointerShapeBuffer,
                                        MemorySegment pPointerShapeBufferSizeRequired,
                                        MemorySegment pPointerShapeInfo) {
            try {
                return (int)VFUNC11$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 11), comObject, PointerShapeBufferSize, pPointerShapeBuffer, pPointerShapeBufferSizeRequired, pPointerShapeInfo);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int MapDesktopSurface(MemorySegment pLockedRect) {
            try {
                // The locked-rect argument is declared as a 16-byte block aligned to 8. That is
                // the only 8-aligned 16-byte shape in this interface.
                return (int)VFUNC12$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 12), comObject, pLockedRect);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int UnMapDesktopSurface() {
            try {
                // This has the same signature as ReleaseFrame; only the slot index, 13 here and 14
                // there, decides which native function runs.
                return (int)VFUNC13$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 13), comObject);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int ReleaseFrame() {
            try {
                return (int)VFUNC14$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 14), comObject);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The whole object is modelled as a single address field, so byteSize() is 8. Its target is a
     * sequence of 15 addresses, which makes vtable reads bounds-checked up to slot 14.
     */
    StructLayout IDXGIOutputDuplication$COM_OBJECT_LAYOUT = MemoryLayout.structLayout(
        ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(15, ValueLayout.ADDRESS)).withName("vtable")
    );

    /**
     * This layout is used as the first parameter of every downcall descriptor. A segment passed
     * there is the object pointer itself.
     */
    AddressLayout IDXGIOutputDuplication$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(IDXGIOutputDuplication$COM_OBJECT_LAYOUT);
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * A target size of Long.MAX_VALUE bytes means that segments received through this layout in
     * upcalls carry no practical upper bound. The Java side must keep to the real size of the
     * native buffer.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * Each ADDRESS$STRUCT_n_a layout points to an opaque n-byte block with alignment a. For
     * example, STRUCT_36_4 gives an upcall a 36-byte view of the GetDesc argument.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    AddressLayout ADDRESS$STRUCT_16_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(8));
    AddressLayout ADDRESS$STRUCT_24_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    AddressLayout ADDRESS$STRUCT_36_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(36, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    AddressLayout ADDRESS$STRUCT_48_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(48, ValueLayout.JAVA_BYTE).withByteAlignment(8));

    class $IID$IDXGIOutputDuplication {
        /**
         * An automatic arena frees its memory only when unreachable. Since this static field keeps
         * it reachable, the GUID segment lives as long as the class.
         */
        private static final Arena ARENA = Arena.ofAuto();

        /**
         * The two longs are stored in native byte order at offsets 0 and 8, filling the 16-byte,
         * 8-aligned block with no gap.
         */
        private static MemorySegment createGuid(long d1, long d2) {
            var seg = ARENA.allocate(16, 8);
            seg.set(ValueLayout.JAVA_LONG, 0, d1);
            seg.set(ValueLayout.JAVA_LONG, 8, d2);
            return seg;
        }

        /**
         * This is built once at class initialisation and then shared. Writing into the segment
         * returned by iid() would change it for every caller.
         */
        private static final MemorySegment IID$SEG = createGuid(5119927851379653315L, -7191922099808080206L);
    }

    /**
     * Each call returns the same segment instance rather than a copy.
     */
    static MemorySegment iid() {
        return IDXGIOutputDuplication.$IID$IDXGIOutputDuplication.IID$SEG;
    }

    static AddressLayout addressLayout() {
        return IDXGIOutputDuplication$ADDRESS_LAYOUT;
    }

    /**
     * Binds the native calling shape, which has an explicit this pointer, to one Java object.
     * Every method drops thisObject and calls the bound instance, so one $UPCALL serves exactly
     * the object it was created with.
     */
    class $UPCALL {
        private final IDXGIOutputDuplication javaObject;

        private $UPCALL(IDXGIOutputDuplication javaObject) {
            this.javaObject = javaObject;
        }

        /**
         * The first seven forwarders cover the inherited slots 0 to 6. Their parameter lists must
         * match DESCRIPTORS[0] to [6] exactly, or the findVirtual lookup fails.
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

        /**
         * This is the only void forwarder, matching the ofVoid descriptor in slot 7.
         */
        void GetDesc(MemorySegment thisObject, MemorySegment pDesc) {
            javaObject.GetDesc(pDesc);
        }

        int AcquireNextFrame(MemorySegment thisObject, int TimeoutInMilliseconds, MemorySegment pFrameInfo, MemorySegment ppDesktopResource) {
            return javaObject.AcquireNextFrame(TimeoutInMilliseconds, pFrameInfo, ppDesktopResource);
        }

        int GetFrameDirtyRects(MemorySegment thisObject, int DirtyRectsBufferSize, MemorySegment pDirtyRectsBuffer, MemorySegment pDirtyRectsBufferSizeRequired) {
            return javaObject.GetFrameDirtyRects(DirtyRectsBufferSize, pDirtyRectsBuffer, pDirtyRectsBufferSizeRequired);
        }

        int GetFrameMoveRects(MemorySegment thisObject, int MoveRectsBufferSize, MemorySegment pMoveRectBuffer, MemorySegment pMoveRectsBufferSizeRequired) {
            return javaObject.GetFrameMoveRects(MoveRectsBufferSize, pMoveRectBuffer, pMoveRectsBufferSizeRequired);
        }

        int GetFramePointerShape(MemorySegment thisObject, int PointerShapeBufferSize, MemorySegment pPointerShapeBuffer, MemorySegment pPointerShapeBufferSizeRequired, MemorySegment pPointerShapeInfo) {
            return javaObject.GetFramePointerShape(PointerShapeBufferSize, pPointerShapeBuffer, pPointerShapeBufferSizeRequired, pPointerShapeInfo);
        }

        int MapDesktopSurface(MemorySegment thisObject, MemorySegment pLockedRect) {
            return javaObject.MapDesktopSurface(pLockedRect);
        }

        int UnMapDesktopSurface(MemorySegment thisObject) {
            return javaObject.UnMapDesktopSurface();
        }

        int ReleaseFrame(MemorySegment thisObject) {
            return javaObject.ReleaseFrame();
        }
    };

    class $UPCALL_IMPL {
        /**
         * Index i here must describe the same function as slot i in the native table and as
         * HANDLES[i]. create pairs them purely by position.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();

        private static FunctionDescriptor[] createDescriptors() {
            var descriptors = new FunctionDescriptor[15];
            // Each upcall descriptor starts with a plain ADDRESS for thisObject, unlike the
            // downcall descriptors below, which use the object layout. The Java parameter type is
            // MemorySegment either way.
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_4, ADDRESS$ADDRESS);
            // The arguments (ADDRESS, STRUCT_36_4) become the method type (MemorySegment,
            // MemorySegment)void, which is the signature findVirtual needs for $UPCALL.GetDesc.
            descriptors[7] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ADDRESS$STRUCT_36_4);
            descriptors[8] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ADDRESS$STRUCT_48_8, ADDRESS$ADDRESS);
            descriptors[9] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE);
            descriptors[10] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ADDRESS$STRUCT_24_4, ADDRESS$UNKNOWN_SIZE);
            descriptors[11] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$UNKNOWN_SIZE, ADDRESS$STRUCT_24_4);
            descriptors[12] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$STRUCT_16_8);
            descriptors[13] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[14] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            return descriptors;
        }

        /**
         * HANDLES is declared after DESCRIPTORS, so static initialisation builds the descriptors
         * first; createHandles reads them. Reversing the two fields would make DESCRIPTORS null
         * inside createHandles.
         */
        private static final MethodHandle[] HANDLES = createHandles();

        /**
         * Each handle is virtual on $UPCALL and takes the receiver as a leading parameter, which
         * create supplies through bindTo. A name or signature mismatch raises
         * ReflectiveOperationException, which is rethrown and aborts class initialisation.
         */
        private static MethodHandle[] createHandles() {
            try {
                // The lookup is made inside the interface, so it can reach $UPCALL's
                // package-private methods.
                var lookup = MethodHandles.lookup();
                var handles = new MethodHandle[15];
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                handles[3] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "GetParent", DESCRIPTORS[6].toMethodType());
                handles[7] = lookup.findVirtual($UPCALL.class, "GetDesc", DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual($UPCALL.class, "AcquireNextFrame", DESCRIPTORS[8].toMethodType());
                handles[9] = lookup.findVirtual($UPCALL.class, "GetFrameDirtyRects", DESCRIPTORS[9].toMethodType());
                handles[10] = lookup.findVirtual($UPCALL.class, "GetFrameMoveRects", DESCRIPTORS[10].toMethodType());
                handles[11] = lookup.findVirtual($UPCALL.class, "GetFramePointerShape", DESCRIPTORS[11].toMethodType());
                handles[12] = lookup.findVirtual($UPCALL.class, "MapDesktopSurface", DESCRIPTORS[12].toMethodType());
                handles[13] = lookup.findVirtual($UPCALL.class, "UnMapDesktopSurface", DESCRIPTORS[13].toMethodType());
                handles[14] = lookup.findVirtual($UPCALL.class, "ReleaseFrame", DESCRIPTORS[14].toMethodType());
                return handles;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The stubs, the table and the object word are all allocated in the caller's arena. They stay
     * callable only until that arena closes, and the returned segment must not be used after that.
     */
    static MemorySegment create(IDXGIOutputDuplication obj, Arena arena) {
        var unwrapper = new $UPCALL(obj);
        // The table holds 15 addresses, 120 bytes with 8-byte pointers.
        var vtable = arena.allocate(ValueLayout.ADDRESS, 15);
        var linker = Linker.nativeLinker();
        for (int i = 0; i < 15; i++) {
            // The offset 8 * i assumes 8-byte addresses, which matches ValueLayout.ADDRESS only on
            // 64-bit platforms. Slot 14, for example, is written at byte 112.
            vtable.set(ValueLayout.ADDRESS,
                       8 * i,
                       linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        // The object is a single address pointing to the table, the same shape as
        // IDXGIOutputDuplication$COM_OBJECT_LAYOUT. A native caller can therefore read it through
        // that layout, and wrap can read it too.
        var objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0, vtable);
        return objSegment;
    }

    /**
     * Each VFUNCn$IMPL holder is initialised on first access to HANDLE. The linker therefore
     * builds the downcall handle for slot n the first time that method is called, not when the
     * interface loads.
     */
    class VFUNC7$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(IDXGIOutputDuplication$ADDRESS_LAYOUT, ADDRESS$STRUCT_36_4);

        /**
         * downcallHandle is called without an address, so the handle takes the target function as
         * an extra leading MemorySegment. This is how each call supplies the pointer read from the
         * table.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC8$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutputDuplication$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ADDRESS$STRUCT_48_8, ADDRESS$ADDRESS);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC9$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutputDuplication$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ADDRESS$STRUCT_16_4, ADDRESS$UNKNOWN_SIZE);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC10$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutputDuplication$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ADDRESS$STRUCT_24_4, ADDRESS$UNKNOWN_SIZE);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC11$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutputDuplication$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ADDRESS$UNKNOWN_SIZE, ADDRESS$STRUCT_24_4);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC12$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutputDuplication$ADDRESS_LAYOUT, ADDRESS$STRUCT_16_8);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC13$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutputDuplication$ADDRESS_LAYOUT);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * The descriptor is identical to VFUNC13's; the two are kept apart only so that each slot has
     * its own lazily built handle.
     */
    class VFUNC14$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, IDXGIOutputDuplication$ADDRESS_LAYOUT);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
}
