// Stand-in for a GPU buffer: memory in native byte order.
package com.mojang.renderpearl.api.buffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GpuBuffer implements AutoCloseable {
    public static final int USAGE_MAP_READ = 1;
    public static final int USAGE_MAP_WRITE = 2;
    public static final int USAGE_COPY_DST = 8;
    public static final int USAGE_UNIFORM = 128;

    private final String label;
    private final int usage;
    private final ByteBuffer data;
    private boolean closed;

    public GpuBuffer(String label, int usage, long size) {
        this.label = label;
        this.usage = usage;
        this.data = ByteBuffer.allocate(Math.toIntExact(size)).order(ByteOrder.nativeOrder());
    }

    public long size() {
        return data.capacity();
    }

    public GpuBufferSlice slice() {
        return new GpuBufferSlice(this, 0, size());
    }

    /** The stand-in's memory. */
    public ByteBuffer data() {
        return data;
    }

    public GpuBufferSlice.MappedView map(boolean read, boolean write) {
        if (closed) {
            throw new IllegalStateException("Buffer already closed: " + label);
        }
        if (read && (usage & USAGE_MAP_READ) == 0 || write && (usage & USAGE_MAP_WRITE) == 0) {
            throw new IllegalStateException("Buffer " + label + " was not created to be mapped that way");
        }
        ByteBuffer view = data.duplicate().clear().order(ByteOrder.nativeOrder());
        return () -> view;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // Only sets the flag, so data() stays readable after close; a real GPU buffer releases its
        // storage when closed.
        closed = true;
    }
}
