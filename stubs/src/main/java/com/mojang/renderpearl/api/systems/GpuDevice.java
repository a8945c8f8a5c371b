// Stand-in for the game's GPU device: textures and buffers are memory, commands run at once.
package com.mojang.renderpearl.api.systems;

import com.mojang.renderpearl.api.buffers.GpuBuffer;
import com.mojang.renderpearl.api.textures.GpuTexture;
import com.mojang.renderpearl.api.textures.GpuTextureView;
import com.mojang.renderpearl.api.textures.TextureFormat;

import java.util.function.Supplier;

public class GpuDevice {
    /**
     * Makes one 2D level whatever depthOrLayers and mipLevels say; the game's device allocates
     * them all.
     */
    public GpuTexture createTexture(Supplier<String> label, int usage, TextureFormat format, int width, int height, int depthOrLayers, int mipLevels) {
        return new GpuTexture(label.get(), usage, format, width, height);
    }

    public GpuTextureView createTextureView(GpuTexture texture) {
        return new GpuTextureView(texture);
    }

    public GpuBuffer createBuffer(Supplier<String> label, int usage, long size) {
        return new GpuBuffer(label.get(), usage, size);
    }

    public CommandEncoder createCommandEncoder() {
        return new CommandEncoder();
    }
}
