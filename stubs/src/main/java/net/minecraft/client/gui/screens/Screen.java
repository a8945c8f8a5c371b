// Stand-in for Minecraft's Screen: a titled screen; the stand-in game prints it when it is set.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;

    protected Screen(Component title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title.getString();
    }
}
