// Stand-in for Cloth Config's AutoConfigClient: the config screen, here a screen that lists the config's values.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class AutoConfigClient {
    private AutoConfigClient() {
    }

    /**
     * parent is ignored and the screen only lists values through toString; Cloth Config builds an
     * editable screen that returns to parent.
     */
    public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
        ConfigHolder<T> holder = AutoConfig.getConfigHolder(configClass);
        String name = configClass.getAnnotation(Config.class).name();
        return () -> new Screen(Component.translatable("text.autoconfig." + name + ".title")) {
            @Override
            public String toString() {
                StringBuilder text = new StringBuilder(title.getString());
                for (Field field : configClass.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        try {
                            text.append("\n  ").append(field.getName()).append(" = ").append(field.get(holder.getConfig()));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
                return text.toString();
            }
        };
    }
}
