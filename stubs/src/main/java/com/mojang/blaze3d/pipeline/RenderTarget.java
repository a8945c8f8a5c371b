// Stand-in for Minecraft's RenderTarget: the view of its colour texture.
package com.mojang.blaze3d.pipeline;

import com.mojang.renderpearl.api.textures.GpuTexture;
import com.mojang.renderpearl.api.textures.GpuTextureView;

public class RenderTarget {
    private final GpuTextureView colorTextureView;

    public RenderTarget(GpuTexture colorTexture) {
        this.colorTextureView = new GpuTextureView(colorTexture);
    }

    public GpuTextureView getColorTextureView() {
        return colorTextureView;
    }
}
