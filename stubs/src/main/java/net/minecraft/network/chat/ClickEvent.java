// Stand-in for Minecraft's ClickEvent: what clicking a text does.
package net.minecraft.network.chat;

import java.io.File;

public interface ClickEvent {
    record OpenFile(File file) implements ClickEvent {
    }
}
