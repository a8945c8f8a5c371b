/*
 * Lays out a native struct of three consecutive pointers, for a message's name string, its
 * signature string and its array of interface pointers, and lets subclasses read or write each
 * one. The FFI struct type built from three pointer entries gives the block size passed to the
 * constructor, and each accessor reads or writes at its field's byte offset.
 */
package org.freedesktop.wayland.util.jaccall;

import org.freedesktop.jaccall.JNI;
import org.freedesktop.jaccall.Pointer;
import org.freedesktop.jaccall.Size;
import org.freedesktop.jaccall.StructType;
import org.freedesktop.jaccall.Types;

abstract class wl_message_Jaccall_StructType extends StructType {
    /**
     * Entry order here must match the offsets below.
     */
    public static final long FFI_TYPE = JNI.ffi_type_struct(new long[] {
        JNI.FFI_TYPE_POINTER,
        JNI.FFI_TYPE_POINTER,
        JNI.FFI_TYPE_POINTER
    });
    public static final int SIZE = JNI.ffi_type_struct_size(FFI_TYPE);

    private static final int OFFSET_0 = 
        0;

    /**
     * Each later field starts after the previous pointer at pointer alignment, so with 8-byte
     * pointers the offsets are 0, 8 and 16.
     */
    private static final int OFFSET_1 = 
        Types.newOffset(Types.alignment((Pointer)null), OFFSET_0 + Size.sizeof((Pointer)null) * 1);

    private static final int OFFSET_2 = 
        Types.newOffset(Types.alignment((Pointer)null), OFFSET_1 + Size.sizeof((Pointer)null) * 1);

    wl_message_Jaccall_StructType() {
        super(SIZE);
    }

    public final Pointer<String> name() {
        return readPointer(OFFSET_0, String.class);
    }

    public final void name(Pointer<String> name) {
        writePointer(OFFSET_0, name);
    }

    public final Pointer<String> signature() {
        return readPointer(OFFSET_1, String.class);
    }

    public final void signature(Pointer<String> signature) {
        writePointer(OFFSET_1, signature);
    }

    public final Pointer<Pointer<wl_interface>> types() {
        // Read as a pointer to wl_interface, then cast to a pointer-to-pointer to match the
        // setter.
        return readPointer(OFFSET_2, wl_interface.class).castpp();
    }

    public final void types(Pointer<Pointer<wl_interface>> types) {
        writePointer(OFFSET_2, types);
    }
}
