/*
 * Wraps a native array of wl_argument unions and reads or writes each slot by index, with one
 * typed getter per argument kind and chained set overloads. Each slot is a slice of pointer, so
 * writes go straight to native memory that the caller passes on. Setters that store a pointer also
 * add the pointed-to object or segment to a private list, so it stays reachable as long as this
 * Arguments does. Equality and hashing follow the native pointer alone.
 */
package org.freedesktop.wayland.util;

import java.lang.foreign.MemorySegment;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

import org.freedesktop.wayland.raw.wl_argument;
import org.freedesktop.wayland.raw.wl_array;

public class Arguments
{
    public final MemorySegment pointer;
    /**
     * Filled only by setters that write an object, Fixed, string or array; the int setter adds
     * nothing, and entries are never removed.
     */
    private final List<Object> argumentRefs = new LinkedList<>();

    Arguments(MemorySegment pointer)
    {
        this.pointer = pointer;
    }

    public static Arguments create(int size)
    {
        return new Arguments(wl_argument.allocateArray(size, Memory.ARENA_AUTO));
    }

    private MemorySegment getAt(int index)
    {
        // Every getter and setter goes through this per-index slice, so all of them share the same
        // bounds.
        return wl_argument.asSlice(pointer, index);
    }

    public int getI(int index)
    {
        return wl_argument.i(getAt(index));
    }

    public int getU(int index)
    {
        return wl_argument.u(getAt(index));
    }

    public Fixed getFixed(int index)
    {
        return new Fixed(wl_argument.f(getAt(index)));
    }

    public String getS(int index)
    {
        // Follows the stored char pointer and reads a NUL-terminated string from its first byte.
        return wl_argument.s(getAt(index)).getString(0);
    }

    public MemorySegment getO(int index)
    {
        return wl_argument.o(getAt(index));
    }

    public int getN(int index)
    {
        return wl_argument.n(getAt(index));
    }

    public MemorySegment getA(int index)
    {
        return wl_argument.a(getAt(index));
    }

    public int getH(int index)
    {
        return wl_argument.h(getAt(index));
    }

    public Arguments set(int index, int value)
    {
        wl_argument.i(getAt(index), value);
        return this;
    }

    public Arguments set(int index, WaylandObject o)
    {
        argumentRefs.add(o);
        wl_argument.o(getAt(index), o.getPointer());

        return this;
    }

    public Arguments set(int index, Fixed f)
    {
        argumentRefs.add(f);
        wl_argument.f(getAt(index), f.getRaw());

        return this;
    }

    public Arguments set(int index, String s)
    {
        // Copies s into native memory as a NUL-terminated UTF-8 string; the slot holds only its
        // address, which is why the segment is kept in argumentRefs.
        MemorySegment nativeStringValue = Memory.ARENA_AUTO.allocateFrom(s);
        wl_argument.s(getAt(index), nativeStringValue);
        argumentRefs.add(nativeStringValue);
        return this;
    }

    public Arguments set(int index, WlArray array)
    {
        return set(index, array.asByteBuffer());
    }

    public Arguments set(int index, ByteBuffer array)
    {
        MemorySegment wl_array_current = wl_array.allocate(Memory.ARENA_AUTO);
        // Views the buffer's remaining bytes without copying, so later changes to the buffer show
        // through; a buffer with position 4 and limit 16 gives alloc and size of 12.
        MemorySegment dataPtr = MemorySegment.ofBuffer(array);
        wl_array.alloc(wl_array_current, dataPtr.byteSize());
        wl_array.size(wl_array_current, dataPtr.byteSize());
        wl_array.data(wl_array_current, dataPtr);

        wl_argument.a(getAt(index), wl_array_current);
        argumentRefs.add(wl_array_current);
        return this;
    }

    @Override
    public int hashCode()
    {
        return pointer.hashCode();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Arguments arguments = (Arguments) o;
        return pointer.equals(arguments.pointer);
    }
}
