/*
 * Describes, for the Java foreign function and memory API, the native call shapes of a run of COM
 * methods on this interface, and builds a downcall method handle for each. The interface constants
 * supply reusable address layouts: a pointer to the COM object, a pointer to a pointer, a pointer
 * to memory of unbounded size, and a pointer to a 24-byte block with 4-byte alignment. Each nested
 * holder class pairs one FunctionDescriptor with a handle linked from it. That handle is bound to
 * no native address, so every call passes the function pointer first, then the COM object pointer,
 * then the remaining arguments in descriptor order. The holders share no mutable state, and each
 * links only when it is first initialized.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

/**
 * The {@code ID3D11DeviceContext} interface inherits from {@link windows.win32.graphics.direct3d11.ID3D11DeviceChild ID3D11DeviceChild}.
 */
public interface ID3D11DeviceContext extends ID3D11DeviceChild {
    // Pointer to a COM object of this interface
    AddressLayout ID3D11DeviceContext$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11DeviceContext$COM_OBJECT_LAYOUT);
    // Pointer to a pointer
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    // Pointer to memory of unknown size
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE,
            ValueLayout.JAVA_BYTE));
    // Pointer to a 24-byte struct aligned to 4 bytes
    AddressLayout ADDRESS$STRUCT_24_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24L,
            ValueLayout.JAVA_BYTE).withByteAlignment(4L));
    
    /**
     * Holder for the widest shape here: object pointer, pointer-to-pointer, int, pointer to the
     * 24-byte 4-aligned block, plain address, then two ints, with no return value. A nested class
     * of an interface is implicitly static, so its fields are built when the holder is first
     * touched, not when the interface itself loads.
     */
    class VFUNC48$IMPL {
        /**
         * Layouts are listed in native argument order; in every descriptor shown the object
         * pointer comes first, since a COM method takes its object as the hidden leading
         * parameter.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT,
            ADDRESS$STRUCT_24_4,
            ValueLayout.ADDRESS,
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT
        );
        /**
         * With no address given, the linker adds a leading MemorySegment for the function pointer,
         * so this handle's type is (MemorySegment, MemorySegment, MemorySegment, int,
         * MemorySegment, MemorySegment, int, int)void, and invokeExact must match it exactly or
         * throw WrongMethodTypeException. Static fields initialize in textual order, so DESC must
         * stay above HANDLE; if they were swapped, DESC would still be null here and the holder
         * would fail to initialize.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Object, pointer-to-pointer, an int, then a second pointer-to-pointer, with no return value.
     */
    class VFUNC49$IMPL {
        /**
         * JAVA_INT carries all 32 bits as a signed Java int, so if the native side reads it as
         * unsigned, values above 2147483647 must be passed as their negative counterparts, for
         * example 4294967295 as -1.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Object, pointer-to-pointer, then a pointer whose target layout is a Long.MAX_VALUE-byte
     * sequence; VFUNC51 and VFUNC52 repeat this exact shape.
     */
    class VFUNC50$IMPL {
        /**
         * A target layout only sizes segments that native code hands back, such as a returned
         * pointer, an upcall argument or an address read through the layout; for an argument going
         * down, only the address of the passed segment reaches the callee.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        /**
         * Linking an equal descriptor in another holder yields a separate handle of identical
         * type; which native routine runs is decided solely by the function pointer passed at call
         * time.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC51$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC52$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Mixes scalar kinds after the pointer-to-pointer: an int, a float and a single byte.
     */
    class VFUNC53$IMPL {
        /**
         * JAVA_BYTE makes the handle's parameter a Java byte, so under invokeExact a value such as
         * 1 needs an explicit (byte) cast; JAVA_FLOAT likewise requires a float, so 0.5 must be
         * written 0.5f.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,   // COM Object Ptr
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_FLOAT,
            ValueLayout.JAVA_BYTE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Minimal shape: only the object pointer and one pointer-to-pointer, with no return value.
     */
    class VFUNC54$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS
        );
        /**
         * The resulting handle takes three MemorySegment arguments, the function pointer, the
         * object and the pointer-to-pointer, and returns void.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Passes a single float after the pointer-to-pointer.
     */
    class VFUNC55$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_FLOAT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * The only holder shown whose native function returns a value.
     */
    class VFUNC56$IMPL {
        /**
         * FunctionDescriptor.of takes the return layout first, so JAVA_FLOAT here is the result,
         * not an argument; an exact call must read it as float, e.g. float v = (float)
         * HANDLE.invokeExact(fn, self, pp).
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_FLOAT,
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Object, pointer-to-pointer, an int, another pointer-to-pointer and two more ints.
     */
    class VFUNC57$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Pointer-to-pointer followed by one int.
     */
    class VFUNC58$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Begins a recurring shape in which two ints precede a single pointer-to-pointer; VFUNC61 to
     * 63, 65 to 67, 70 to 73, 75, 77, 81, 84 and 85 use the same layout list.
     */
    class VFUNC59$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        /**
         * Because those descriptors are equal, their handles share one type, so passing the wrong
         * function pointer still type-checks and the mistake shows only in native behaviour.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Two pointers-to-pointers and then an int; VFUNC64 and VFUNC69 have this same shape.
     */
    class VFUNC60$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC61$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC62$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC63$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC64$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC65$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC66$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC67$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Extends the two-int shape with a trailing unbounded pointer after the pointer-to-pointer.
     */
    class VFUNC68$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        /**
         * Handle type: function pointer, object pointer, int, int, then two MemorySegments,
         * returning void.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC69$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC70$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC71$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC72$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC73$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Two pointers-to-pointers and an unbounded pointer; VFUNC76 and VFUNC82 repeat this shape.
     */
    class VFUNC74$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC75$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC76$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC77$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,   // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Same minimal two-pointer shape as VFUNC54.
     */
    class VFUNC78$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Longest tail of the two-int family: two ints, a pointer-to-pointer and two unbounded
     * pointers.
     */
    class VFUNC79$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Like VFUNC79 without the leading ints: a pointer-to-pointer and two unbounded pointers.
     */
    class VFUNC80$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC81$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC82$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * The only holder whose sole argument after the object is an unbounded pointer, with no
     * pointer-to-pointer at all.
     */
    class VFUNC83$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$UNKNOWN_SIZE
        );
        /**
         * The handle type is (MemorySegment, MemorySegment, MemorySegment)void, the same as
         * VFUNC54's, so the two differ only in the function pointer callers pass.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC84$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Last member of the two-int, pointer-to-pointer family.
     */
    class VFUNC85$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,   // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Last holder: object, pointer-to-pointer and unbounded pointer, the same shape as VFUNC50
     * through VFUNC52.
     */
    class VFUNC86$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        /**
         * HANDLE is private to its holder, so Java access rules let only code inside this
         * interface's body reach it.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
}
