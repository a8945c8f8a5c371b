// Stand-in for the game's GPU texture formats: 8 and 16 bits per channel RGBA.
package com.mojang.renderpearl.api.textures;

public enum TextureFormat {
    RGBA8(4),
    RGBA16(8);

    private final int pixelSize;

    TextureFormat(int pixelSize) {
        this.pixelSize = pixelSize;
    }

    public int pixelSize() {
        return pixelSize;
    }
}
