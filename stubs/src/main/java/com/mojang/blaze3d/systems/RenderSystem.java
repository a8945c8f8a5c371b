// Stand-in for Minecraft's RenderSystem: gives the (stand-in) GPU device.
package com.mojang.blaze3d.systems;

import com.mojang.renderpearl.api.systems.GpuDevice;

public final class RenderSystem {
    private static final GpuDevice DEVICE = new GpuDevice();

    private RenderSystem() {
    }

    public static GpuDevice getDevice() {
        return DEVICE;
    }
}
