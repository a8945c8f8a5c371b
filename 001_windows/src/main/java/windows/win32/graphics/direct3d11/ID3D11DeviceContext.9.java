/*
 * Declares pointer layouts and a table of foreign-function descriptors that give the native
 * signature of each upcall slot for this interface, using the java.lang.foreign API. The five
 * AddressLayout constants attach a target layout to pointer parameters, and that target fixes how
 * large the memory segment handed to Java is when native code passes such a pointer into an
 * upcall. createDescriptors builds one FunctionDescriptor per slot, 115 in all. It uses those
 * constants plus plain int, float, byte and address layouts, and returns them in an array whose
 * index is the only key to each signature. No state is kept beyond the constant layouts, and each
 * call builds a new array.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.ValueLayout;

/**
 * Interface fields are implicitly public, static and final, so these layouts are built once when
 * the interface is initialised and shared by every descriptor below and by any other code that
 * names them.
 */
public interface ID3D11DeviceContext extends ID3D11DeviceChild {
    /**
     * Pointer to a pointer: a segment obtained through this layout is ADDRESS.byteSize() bytes
     * long, for example 8 on a 64-bit JVM, so one address can be read at offset 0 while a read at
     * offset 8 fails with IndexOutOfBoundsException.
     */
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * A target of Long.MAX_VALUE bytes makes a segment obtained through this layout effectively
     * unbounded, so Java-side reads meet no size check and must stay within memory the native side
     * really provides.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * Pointer to 16 bytes with 4-byte alignment recorded on the target; a segment from it allows
     * offsets 0 to 15, for example four 4-byte ints at offsets 0, 4, 8 and 12, and an int read at
     * offset 16 is out of bounds.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    /**
     * Same 16-byte size as ADDRESS$STRUCT_16_4 but with 8-byte alignment on the target, so the two
     * layouts are not equal and are not interchangeable; only slot 14 uses this one.
     */
    AddressLayout ADDRESS$STRUCT_16_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(8));
    /**
     * Pointer to 24 bytes aligned to 4, room for six 4-byte values at offsets 0 to 20; slots 44,
     * 46, 48 and 95 use it.
     */
    AddressLayout ADDRESS$STRUCT_24_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * A class nested in an interface is implicitly public and static, so it needs no enclosing
     * instance; it holds only the private builder below.
     */
    class $UPCALL_IMPL {
        // Builds the upcall function descriptors for the device context's native methods.
        private static FunctionDescriptor[] createDescriptors() {
            // The array length fixes the index range at 0 to 114, and every slot below is filled
            // in order, so none is left null; adding a descriptor means raising this size, or the
            // store throws ArrayIndexOutOfBoundsException.
            final var descriptors = new FunctionDescriptor[115];
            // Every descriptor starts with a plain ValueLayout.ADDRESS parameter that has no
            // target layout, so an upcall receives it as a zero-length segment that must be
            // reinterpreted before any read. Results are JAVA_INT through of, none through ofVoid,
            // or JAVA_FLOAT in slot 56. This slot and slot 6 share one shape: a 16-byte struct
            // pointer and then a pointer-to-pointer.
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$STRUCT_16_4, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Slots 1 and 2 take only the leading address and return an int; slots 112 and 113
            // repeat this shape.
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Slot 4 differs from slot 0 by an unbounded pointer followed by a final plain
            // address, which arrives with zero length.
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$STRUCT_16_4, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            // The last pointer here is plain ADDRESS, so unlike an ADDRESS$ADDRESS argument its
            // segment has size 0 and needs reinterpret before use.
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$STRUCT_16_4, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Two ints followed by a pointer-to-pointer is the most repeated shape, used again in
            // slots 8, 10, 16 and many later slots up to 109; each copy is a separate
            // FunctionDescriptor that compares equal to the others.
            descriptors[7] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[8] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Slots 9 and 11, and several later ones such as 23 and 60, take two
            // pointer-to-pointer arguments and then an int.
            descriptors[9] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[10] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[11] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            // Slots 12 and 13 pass only ints after the leading address: three here and two in the
            // next slot.
            descriptors[12] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[13] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            // The only slot that uses ADDRESS$STRUCT_16_8; it returns an int after a
            // pointer-to-pointer, three ints and the 8-aligned 16-byte struct pointer.
            descriptors[14] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$STRUCT_16_8);
            descriptors[15] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[16] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[17] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Two unbounded pointers close this signature, and each arrives as a segment of
            // Long.MAX_VALUE bytes; slot 79 has the same shape.
            descriptors[18] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[19] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            // Slots 20 and 21 carry five and four ints, with no pointers after the leading
            // address.
            descriptors[20] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[21] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[22] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[23] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            // A lone int follows the leading address, so the upcall needs no memory access beyond
            // the first parameter.
            descriptors[24] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT);
            descriptors[25] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[26] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[27] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[28] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Returns an int and puts a plain zero-length address between a sized
            // pointer-to-pointer and two trailing ints.
            descriptors[29] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[30] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[31] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[32] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[33] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Eight parameters in all; the final unbounded pointer is the only one whose size its
            // layout does not bound.
            descriptors[34] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[35] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ValueLayout.JAVA_INT);
            descriptors[36] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[37] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            // Slot 38 takes just the leading address and returns nothing, as do slots 110 and 111.
            descriptors[38] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS);
            descriptors[39] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[40] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[41] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[42] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[43] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Slots 44 and 45 pass an int and then a struct pointer, 24 bytes here and 16 bytes in
            // the next slot.
            descriptors[44] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$STRUCT_24_4);
            descriptors[45] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$STRUCT_16_4);
            // Nine parameters, the longest list in the table, ending in a 24-byte struct pointer
            // after four ints, a pointer-to-pointer and one more int.
            descriptors[46] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$STRUCT_24_4);
            descriptors[47] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // A plain ADDRESS sits in the middle of this list, so that argument alone arrives with
            // zero length, while the 24-byte struct pointer before it is sized.
            descriptors[48] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$STRUCT_24_4, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[49] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[50] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[51] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[52] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            // The only slot with a JAVA_BYTE parameter, seen in Java as a one-byte byte value; it
            // follows an int and a JAVA_FLOAT.
            descriptors[53] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_FLOAT, ValueLayout.JAVA_BYTE);
            descriptors[54] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[55] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_FLOAT);
            // The only return that is neither void nor int: an upcall bound to this slot must
            // return a Java float.
            descriptors[56] = FunctionDescriptor.of(ValueLayout.JAVA_FLOAT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[57] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[58] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[59] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[60] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[61] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[62] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[63] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[64] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[65] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[66] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[67] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[68] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[69] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[70] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[71] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[72] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[73] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[74] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[75] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[76] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[77] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[78] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[79] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[80] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[81] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[82] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            // A single unbounded pointer follows the leading address, so its segment gives no
            // bound for reads.
            descriptors[83] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[84] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[85] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[86] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[87] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[88] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[89] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[90] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[91] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[92] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[93] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[94] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Slots 95 and 96 reuse the struct layouts of slots 44 and 45 but put an unbounded
            // pointer where those slots have an int.
            descriptors[95] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$STRUCT_24_4);
            descriptors[96] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$STRUCT_16_4);
            descriptors[97] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[98] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[99] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[100] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[101] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[102] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[103] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[104] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[105] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[106] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[107] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[108] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[109] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[110] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS);
            descriptors[111] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS);
            descriptors[112] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[113] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            // The last slot, index 114, returns an int and takes the leading address, an int and a
            // pointer-to-pointer.
            descriptors[114] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Each call returns a new array of immutable descriptors, so a caller that overwrites
            // an element changes only its own copy.
            return descriptors;
        }
    }
}
