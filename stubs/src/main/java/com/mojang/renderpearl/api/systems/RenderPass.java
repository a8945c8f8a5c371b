// Stand-in for a GPU render pass: no shading is run; a draw checks that the pipeline's shaders ship and its samplers
// and uniforms are bound, then copies the bound sampler texture into the colour attachment (nearest sample,
// converted to the attachment's format).
package com.mojang.renderpearl.api.systems;

import com.mojang.renderpearl.api.buffers.GpuBuffer;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;
import com.mojang.renderpearl.api.textures.GpuTexture;
import com.mojang.renderpearl.api.textures.GpuTextureView;
import com.mojang.renderpearl.api.textures.TextureFormat;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class RenderPass implements AutoCloseable {
    private final GpuTextureView colorTexture;
    private final Map<String, GpuTextureView> samplers = new HashMap<>();
    private final Map<String, GpuBuffer> uniforms = new HashMap<>();
    private RenderPipeline pipeline;

    RenderPass(GpuTextureView colorTexture) {
        this.colorTexture = colorTexture;
    }

    public void setPipeline(RenderPipeline pipeline) {
        // Shaders are looked up on the class path under assets/<namespace>/shaders/, not through
        // the game's resource manager, and each id needs a colon.
        for (String shader : new String[]{pipeline.vertexShader() + ".vsh", pipeline.fragmentShader() + ".fsh"}) {
            String[] id = shader.split(":", 2);
            if (RenderPass.class.getClassLoader().getResource("assets/" + id[0] + "/shaders/" + id[1]) == null) {
                throw new IllegalStateException("Missing shader " + shader + " of pipeline " + pipeline.location());
            }
        }
        this.pipeline = pipeline;
    }

    public void bindSampler(String name, GpuTextureView view) {
        samplers.put(name, view);
    }

    public void setUniform(String name, GpuBuffer buffer) {
        uniforms.put(name, buffer);
    }

    /**
     * firstVertex and vertexCount are ignored and only the first listed sampler is read, filling
     * the whole attachment, where the game draws just that vertex range through the shaders.
     */
    public void draw(int firstVertex, int vertexCount) {
        if (pipeline == null || !samplers.keySet().containsAll(pipeline.samplers()) || !uniforms.keySet().containsAll(pipeline.uniforms())) {
            throw new IllegalStateException("Draw without its pipeline, samplers or uniforms bound");
        }
        GpuTexture src = samplers.get(pipeline.samplers().getFirst()).texture();
        GpuTexture dst = colorTexture.texture();
        int srcWidth = src.getWidth(0), srcHeight = src.getHeight(0);
        int dstWidth = dst.getWidth(0), dstHeight = dst.getHeight(0);
        for (int y = 0; y < dstHeight; y++) {
            for (int x = 0; x < dstWidth; x++) {
                int srcPixel = (y * srcHeight / dstHeight) * srcWidth + x * srcWidth / dstWidth;
                int dstPixel = y * dstWidth + x;
                for (int c = 0; c < 4; c++) {
                    write(dst, dstPixel, c, read(src, srcPixel, c));
                }
            }
        }
    }

    private static float read(GpuTexture texture, int pixel, int channel) {
        ByteBuffer pixels = texture.pixels();
        return texture.getFormat() == TextureFormat.RGBA8
                ? Byte.toUnsignedInt(pixels.get(pixel * 4 + channel)) / 255f
                : Short.toUnsignedInt(pixels.getShort((pixel * 4 + channel) * 2)) / 65535f;
    }

    private static void write(GpuTexture texture, int pixel, int channel, float value) {
        ByteBuffer pixels = texture.pixels();
        if (texture.getFormat() == TextureFormat.RGBA8) {
            pixels.put(pixel * 4 + channel, (byte) Math.round(value * 255));
        } else {
            pixels.putShort((pixel * 4 + channel) * 2, (short) Math.round(value * 65535));
        }
    }

    @Override
    public void close() {
    }
}
