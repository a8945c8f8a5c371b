// Stand-in for Minecraft's narrator: prints what it would say.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class GameNarrator {
    public void saySystemChatQueued(Component message) {
        System.out.println("[NARRATOR] " + message.getString());
    }
}
