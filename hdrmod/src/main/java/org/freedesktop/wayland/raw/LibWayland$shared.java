/*
 * Holds the C-type layouts and call tracing used by the generated Wayland bindings;
 * TRACE_DOWNCALLS is read once, from a system property, when the class initializes.
 */
package org.freedesktop.wayland.raw;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.ValueLayout;
import java.util.Arrays;
import java.util.stream.Collectors;

import static java.lang.foreign.ValueLayout.JAVA_BYTE;

public class LibWayland$shared {

    LibWayland$shared() {
        // Should not be called directly
    }

    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");

    static void traceDowncall(String name, Object... args) {
         // A null argument throws NullPointerException, since each one is mapped with
         // Object::toString.
         String traceArgs = Arrays.stream(args)
                       .map(Object::toString)
                       .collect(Collectors.joining(", "));
         System.out.printf("%s(%s)\n", name, traceArgs);
    }

    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    /**
     * Dereferencing a pointer of this layout gives a segment of Long.MAX_VALUE bytes, readable at
     * any offset.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS
            .withTargetLayout(MemoryLayout.sequenceLayout(java.lang.Long.MAX_VALUE, JAVA_BYTE));
    public static final ValueLayout.OfLong C_LONG = ValueLayout.JAVA_LONG;
}
