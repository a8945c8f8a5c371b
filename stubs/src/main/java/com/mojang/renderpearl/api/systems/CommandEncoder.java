// Stand-in for the game's GPU command encoder: render passes, buffer writes and texture read-back, run at once.
package com.mojang.renderpearl.api.systems;

import com.mojang.renderpearl.api.buffers.GpuBuffer;
import com.mojang.renderpearl.api.buffers.GpuBufferSlice;
import com.mojang.renderpearl.api.textures.GpuTexture;
import com.mojang.renderpearl.api.textures.GpuTextureView;

import java.nio.ByteBuffer;
import java.util.OptionalInt;
import java.util.function.Supplier;

public class CommandEncoder {
    /**
     * clearColor is ignored, so the attachment keeps its pixels; in the game a present colour
     * clears it first.
     */
    public RenderPass createRenderPass(Supplier<String> label, GpuTextureView colorTexture, OptionalInt clearColor) {
        if ((colorTexture.texture().usage() & GpuTexture.USAGE_RENDER_ATTACHMENT) == 0) {
            throw new IllegalArgumentException("Color texture must have USAGE_RENDER_ATTACHMENT");
        }
        return new RenderPass(colorTexture);
    }

    public void writeToBuffer(GpuBufferSlice slice, ByteBuffer data) {
        slice.buffer().data().put(Math.toIntExact(slice.offset()), data, data.position(), data.remaining());
    }

    public void copyTextureToBuffer(GpuTexture texture, GpuBuffer buffer, long offset, Runnable callback, int mipLevel) {
        if (texture.isClosed() || buffer.isClosed()) {
            throw new IllegalStateException("Copy from or to a closed texture or buffer");
        }
        ByteBuffer pixels = texture.pixels();
        buffer.data().put(Math.toIntExact(offset), pixels, 0, pixels.capacity());
        callback.run();
    }
}
