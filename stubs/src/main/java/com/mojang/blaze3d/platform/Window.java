// Stand-in for Minecraft's Window: only the native window handle.
package com.mojang.blaze3d.platform;

public class Window {
    private final long handle;

    public Window(long handle) {
        this.handle = handle;
    }

    public long handle() {
        return handle;
    }
}
