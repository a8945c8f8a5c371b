// Stand-in for Minecraft's chat: prints each message.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class ChatComponent {
    public void addClientSystemMessage(Component message) {
        System.out.println("[CHAT] " + message.getString());
    }
}
