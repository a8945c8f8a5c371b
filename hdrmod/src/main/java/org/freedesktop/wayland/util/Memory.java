package org.freedesktop.wayland.util;

import java.lang.foreign.Arena;

/**
 * Native memory shared by the Wayland bindings.
 */
public final class Memory
{
    /**
     * Memory allocated here is freed once nothing references it any more.
     */
    public static final Arena ARENA_AUTO = Arena.ofAuto();

    private Memory()
    {
    }
}
