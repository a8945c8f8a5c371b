// Stand-in for a GPU texture: its pixels in memory, rows bottom first as OpenGL keeps them,
// channels in native byte order.
package com.mojang.renderpearl.api.textures;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GpuTexture implements AutoCloseable {
    public static final int USAGE_COPY_DST = 1;
    public static final int USAGE_COPY_SRC = 2;
    public static final int USAGE_TEXTURE_BINDING = 4;
    public static final int USAGE_RENDER_ATTACHMENT = 8;

    private final int usage;
    private final TextureFormat format;
    private final int width;
    private final int height;
    private final ByteBuffer pixels;
    private boolean closed;

    public GpuTexture(String label, int usage, TextureFormat format, int width, int height) {
        this.usage = usage;
        this.format = format;
        this.width = width;
        this.height = height;
        this.pixels = ByteBuffer.allocate(width * height * format.pixelSize()).order(ByteOrder.nativeOrder());
    }

    public int usage() {
        return usage;
    }

    public TextureFormat getFormat() {
        return format;
    }

    public int getWidth(int mipLevel) {
        return width >> mipLevel;
    }

    public int getHeight(int mipLevel) {
        return height >> mipLevel;
    }

    /** The stand-in's memory: row 0 is the bottom row. */
    public ByteBuffer pixels() {
        return pixels;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
