/*
 * Lets Arguments store any Wayland object by reading its native pointer.
 */
package org.freedesktop.wayland.util;

import java.lang.foreign.MemorySegment;

public interface WaylandObject
{
    int getId();

    int getVersion();

    Object getImplementation();

    MemorySegment getPointer();
}
