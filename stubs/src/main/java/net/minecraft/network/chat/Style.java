// Stand-in for Minecraft's text Style: formatting and click event.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public record Style(Set<ChatFormatting> formats, ClickEvent clickEvent) {
    public static final Style EMPTY = new Style(Set.of(), null);

    /**
     * Formats only accumulate; in the game, RESET and colours replace.
     */
    public Style applyFormat(ChatFormatting formatting) {
        Set<ChatFormatting> set = EnumSet.of(formatting);
        set.addAll(formats);
        return new Style(set, clickEvent);
    }

    public Style withClickEvent(ClickEvent event) {
        return new Style(formats, event);
    }
}
