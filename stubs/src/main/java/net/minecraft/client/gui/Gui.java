// Stand-in for Minecraft's GUI: the HUD and the screen that is set, printed when it changes.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public final Hud hud = new Hud();
    private Screen screen;

    public Screen screen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        System.out.println("[SCREEN] " + screen);
    }
}
