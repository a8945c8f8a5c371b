package org.freedesktop.wayland.util;

import java.lang.foreign.MemorySegment;
import java.nio.ByteBuffer;

import org.freedesktop.wayland.raw.wl_array;

/**
 * A native {@code struct wl_array}.
 */
public class WlArray
{
    private final MemorySegment pointer;

    /**
     * @param pointer the address of a {@code struct wl_array}
     */
    public WlArray(MemorySegment pointer)
    {
        this.pointer = pointer.reinterpret(wl_array.sizeof());
    }

    /**
     * @return the array's {@code size} bytes of {@code data}, without copying them
     */
    public ByteBuffer asByteBuffer()
    {
        return wl_array.data(pointer).reinterpret(wl_array.size(pointer)).asByteBuffer();
    }
}
