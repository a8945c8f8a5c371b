// Stand-in for Minecraft's RenderTarget: a colour texture and its view.
package com.mojang.blaze3d.pipeline;

import com.mojang.renderpearl.api.textures.GpuTexture;
import com.mojang.renderpearl.api.textures.GpuTextureView;

public class RenderTarget {
    public final int width;
    public final int height;
    private final GpuTexture colorTexture;
    private final GpuTextureView colorTextureView;

    public RenderTarget(GpuTexture colorTexture) {
        this.width = colorTexture.getWidth(0);
        this.height = colorTexture.getHeight(0);
        this.colorTexture = colorTexture;
        this.colorTextureView = new GpuTextureView(colorTexture);
    }

    public GpuTexture getColorTexture() {
        return colorTexture;
    }

    public GpuTextureView getColorTextureView() {
        return colorTextureView;
    }
}
