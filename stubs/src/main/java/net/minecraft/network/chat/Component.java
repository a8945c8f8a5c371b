// Stand-in for Minecraft's chat Component: literal or translatable text with a style; getString() resolves
// translations from the assets/<namespace>/lang/en_us.json files on the class path.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/**
 * A class here, not an interface as in the game; withStyle changes this object and returns it,
 * like the game's MutableComponent.
 */
public class Component {
    private final String text;
    private final boolean translatable;
    private final Object[] args;
    private Style style = Style.EMPTY;

    private Component(String text, boolean translatable, Object[] args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    public static Component literal(String text) {
        return new Component(text, false, new Object[0]);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, true, args);
    }

    public Component withStyle(ChatFormatting formatting) {
        style = style.applyFormat(formatting);
        return this;
    }

    public Component withStyle(UnaryOperator<Style> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    public String getString() {
        if (!translatable) {
            return text;
        }
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            resolved[i] = args[i] instanceof Component component ? component.getString() : args[i];
        }
        return Language.getInstance().format(text, resolved);
    }
}
