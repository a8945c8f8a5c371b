/*
 * Describes, for the Java foreign function API, the native call shapes of a contiguous run of
 * virtual function slots, numbered 9 through 47, on a COM-style device context object. The shared
 * address layouts at the top give pointer parameters a target layout. Each nested holder class
 * turns one slot's parameter and return layouts into a FunctionDescriptor and an address-less
 * downcall handle. A caller invokes a HANDLE by passing the target function's address first, then
 * the object pointer, then the remaining arguments in descriptor order. Each holder is its own
 * class, so its handle is linked only when that class is first initialized.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_INT;

/*
 * Address layouts and, for a run of virtual function slots, holder classes that build the
 * native function descriptors and downcall handles.
 */
public interface ID3D11DeviceContext extends ID3D11DeviceChild {

    /**
     * Pointer to the object itself, which is the first parameter of every descriptor below, so
     * each native call receives the interface pointer as its receiver. The target layout matters
     * only when such an address is read from memory or returned from a call; passed as an
     * argument, only the raw address crosses the boundary.
     */
    AddressLayout ID3D11DeviceContext$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11DeviceContext$COM_OBJECT_LAYOUT);
    /**
     * Pointer whose target is one address, used wherever a parameter holds the address of one or
     * more addresses. A segment derived through this layout is sized to a single address, so
     * reading a second element needs a reinterpret to a larger size first.
     */
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * Pointer to a byte sequence of Long.MAX_VALUE elements, so segments derived from it have
     * effectively no size bound. The real length has to come from the caller or another argument,
     * because bounds checks cannot catch an overrun past the true buffer.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * Pointer to a 16-byte block aligned to 4 bytes; the block travels by reference, so the callee
     * works on the caller's memory rather than on a copy.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    /**
     * Same 16-byte size but 8-byte alignment, so it is not interchangeable with the 4-aligned
     * variant wherever the layout is used to derive or check segments.
     */
    AddressLayout ADDRESS$STRUCT_16_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(8));
    /**
     * Pointer to a 24-byte block aligned to 4 bytes, used by slots 44 and 46.
     */
    AddressLayout ADDRESS$STRUCT_24_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * Holder for slot 9: void result, the receiver, two pointer-to-pointer arguments and a
     * trailing int. Slots 11 and 23 use the identical shape but build separate handles.
     */
    class VFUNC9$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$ADDRESS, JAVA_INT);
        /**
         * downcallHandle without an address yields a handle whose first parameter is the target
         * function's MemorySegment, followed by the descriptor's parameters, so one handle can
         * call this slot on any object. Linking runs in this static initializer; if it throws,
         * first use fails with ExceptionInInitializerError and the class stays unusable for the
         * rest of the run.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC10$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC11$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC12$IMPL {
        /**
         * Three ints after the receiver and no pointers, so the call needs no native memory beyond
         * the object itself.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC13$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * One of only two slots here with a JAVA_INT return, so the handle yields an int. An
     * invokeExact call site must be typed to return int, or it throws WrongMethodTypeException.
     */
    class VFUNC14$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT, JAVA_INT, JAVA_INT, ADDRESS$STRUCT_16_8);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC15$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC16$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Holders that share a shape, such as slots 17, 27, 28 and 43, still each link their own
     * handle, so a call through one slot is never routed through another.
     */
    class VFUNC17$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC18$IMPL {
        /**
         * Two trailing unbounded-byte pointers: the layout records no size for the pointed-to
         * data, so callers must allocate buffers large enough for what the native side will touch.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC19$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC20$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC21$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC22$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC23$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC24$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC25$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC26$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC27$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC28$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC29$IMPL {
        /**
         * The third parameter uses plain ADDRESS with no target layout, unlike the other pointer
         * arguments; as an argument this makes no difference, since only the address is passed.
         * This is the second int-returning slot.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS, JAVA_INT, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC30$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC31$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC32$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC33$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$ADDRESS, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC34$IMPL {
        /**
         * Ints sit between address arguments here, and argument order must match the descriptor
         * exactly, because the linker maps each Java argument to its native position by index.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$ADDRESS, ADDRESS$ADDRESS, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC35$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC36$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC37$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC38$IMPL {
        /**
         * Only the receiver is declared, so the handle takes just the function address and the
         * object pointer.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC39$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC40$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC41$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC42$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC43$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC44$IMPL {
        /**
         * The int precedes the 24-byte block pointer; slot 45 has the same shape but with the
         * 16-byte, 4-aligned block.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$STRUCT_24_4);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC45$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$STRUCT_16_4);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC46$IMPL {
        /**
         * Nine parameters mixing ints and pointers. The linker places each one according to the
         * host calling convention using this descriptor alone, so a wrong layout here would
         * misplace every later argument without any Java-side error.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS, JAVA_INT, ADDRESS$STRUCT_24_4);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC47$IMPL {
        /**
         * Last slot covered: the receiver plus two pointer-to-pointer arguments, the same shape as
         * slot 9 without the trailing int.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
}
