/*
 * Fills a seven-slot Arguments array with one value of each wl_argument kind. The kinds are signed
 * int, unsigned int, fixed, string, object, array, and a second array rebuilt from the first
 * slot's pointer. Each value is read back with the getter for its kind. The anonymous
 * WaylandObject only supplies a fixed pointer, so the object slot is checked by address.
 */
package org.freedesktop.wayland.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.foreign.MemorySegment;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/** A wl_argument[] holds and gives back each kind of argument. */
class ArgumentsTest
{
    @Test
    void holdsAndGivesBackEachKind()
    {
        WaylandObject object = new WaylandObject()
        {
            public int getId() { return 3; }
            public int getVersion() { return 1; }
            public Object getImplementation() { return null; }
            public MemorySegment getPointer() { return MemorySegment.ofAddress(0x1234); }
        };
        // flip sets the limit to the three bytes just written and the position to 0, so the buffer
        // holds exactly {1, 2, 3}.
        ByteBuffer bytes = ByteBuffer.allocateDirect(3).put(new byte[] {1, 2, 3}).flip();

        Arguments args = Arguments.create(7)
                .set(0, -5)
                .set(1, 0xFFFF_FFFE)
                .set(2, new Fixed(-(3 * 256 + 128)))
                .set(3, "wl_compositor")
                .set(4, object)
                .set(5, bytes);
        // Slot 6 wraps the pointer that getA(5) gives back, showing that an array can be rebuilt
        // from what a slot stores.
        args.set(6, new WlArray(args.getA(5)));

        assertEquals(-5, args.getI(0));
        // 0xFFFF_FFFE is -2 as a Java int; comparing it as an unsigned long shows that all 32 bits
        // came back unchanged.
        assertEquals(0xFFFF_FFFEL, Integer.toUnsignedLong(args.getU(1)));
        assertEquals(-(3 * 256 + 128), args.getFixed(2).getRaw());
        assertEquals("wl_compositor", args.getS(3));
        assertEquals(0x1234, args.getO(4).address());
        assertArrayEquals(new byte[] {1, 2, 3}, toArray(new WlArray(args.getA(5)).asByteBuffer()));
        assertArrayEquals(new byte[] {1, 2, 3}, toArray(new WlArray(args.getA(6)).asByteBuffer()));
    }

    /**
     * Copies the bytes from position to limit and moves the position to the limit.
     */
    private static byte[] toArray(ByteBuffer buffer)
    {
        byte[] array = new byte[buffer.remaining()];
        buffer.get(array);
        return array;
    }
}
