// Stand-in for a slice of a GPU buffer and its mapped view.
package com.mojang.renderpearl.api.buffers;

import java.nio.ByteBuffer;

public record GpuBufferSlice(GpuBuffer buffer, long offset, long length) {
    public interface MappedView extends AutoCloseable {
        ByteBuffer data();

        @Override
        default void close() {
        }
    }
}
