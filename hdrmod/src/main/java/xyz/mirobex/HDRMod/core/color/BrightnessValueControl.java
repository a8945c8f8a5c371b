/*
 * Keeps one selected adjustable config value and lets the key handlers switch the selection or
 * change the value. These calls only set flags; consumeClick, run once a tick, acts on them. It
 * saves the config only when the value itself changed and posts a chat message naming the selected
 * value and its current number. The held-key tick counters are only stepped and cleared here.
 */
package xyz.mirobex.HDRMod.core.color;

import java.util.function.ObjIntConsumer;
import java.util.function.ToIntFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import xyz.mirobex.HDRMod.HDRMod;
import xyz.mirobex.HDRMod.config.HDRModConfig;

/**
 * Adjusts the selected colour management value of the config with the value keys.
 */
public final class BrightnessValueControl {
    /**
     * The config values the value keys adjust, in switching order, with their ranges.
     */
    enum AdjustableValue {
        /**
         * The declaration order is the switching order. Ranges are 1..10000 nits for UI brightness
         * and 0..300 for the emulated gamma.
         */
        UI_BRIGHTNESS("uiBrightness", 1, 10000, config -> config.uiBrightness, (config, value) -> config.uiBrightness = value),
        EOTF_EMULATE("eotfEmulate", 0, 300, config -> config.eotfEmulate, (config, value) -> config.eotfEmulate = value);

        final String translationKey;
        final int min;
        final int max;
        final ToIntFunction<HDRModConfig> getter;
        final ObjIntConsumer<HDRModConfig> setter;

        AdjustableValue(String name, int min, int max, ToIntFunction<HDRModConfig> getter, ObjIntConsumer<HDRModConfig> setter) {
            // For example, UI_BRIGHTNESS gets the key "text.hdr_mod.value.uiBrightness".
            this.translationKey = "text." + HDRMod.MOD_ID + ".value." + name;
            this.min = min;
            this.max = max;
            this.getter = getter;
            this.setter = setter;
        }
    }

    // ticks the value keys have been held down
    public static int currentValueUpTick = 0;
    public static int currentValueDownTick = 0;

    /**
     * The selection starts at UI_BRIGHTNESS on each launch and is not stored in the config.
     */
    private static AdjustableValue selected = AdjustableValue.UI_BRIGHTNESS;
    private static boolean valueChanged = false;
    private static boolean selectionChanged = false;

    private BrightnessValueControl() {
    }

    public static void valueSwitchAdjusted() {
        AdjustableValue[] values = AdjustableValue.values();
        // Wraps around: from EOTF_EMULATE (ordinal 1) the index is (1 + 1) % 2 = 0, giving
        // UI_BRIGHTNESS.
        selected = values[(selected.ordinal() + 1) % values.length];
        selectionChanged = true;
    }

    public static void valueSwitchAdjustedBackwards() {
        AdjustableValue[] values = AdjustableValue.values();
        // Adding values.length keeps the dividend non-negative: from ordinal 0 it is (0 + 2 - 1) %
        // 2 = 1, giving EOTF_EMULATE.
        selected = values[(selected.ordinal() + values.length - 1) % values.length];
        selectionChanged = true;
    }

    public static void clearUpTick() {
        currentValueUpTick = 0;
    }

    public static void stepUpTick() {
        ++currentValueUpTick;
    }

    public static void clearDownTick() {
        currentValueDownTick = 0;
    }

    public static void stepDownTick() {
        ++currentValueDownTick;
    }

    /**
     * Changes the selected value by {@code delta}, kept within its range.
     */
    public static void valueAdjust(int delta) {
        HDRModConfig config = HDRMod.configHolder.getConfig();
        int value = selected.getter.applyAsInt(config);
        // Widening to long keeps value + delta from overflowing before the clamp. For example,
        // uiBrightness 9995 with delta 10 is stored as 10000.
        selected.setter.accept(config, Math.clamp((long) value + delta, selected.min, selected.max));
        // Only a flag is set here, so several adjustments within one tick lead to a single save in
        // consumeClick.
        valueChanged = true;
    }

    /**
     * Once a tick: saves a pending change and tells the player the selected value.
     */
    public static void consumeClick() {
        // With nothing pending there is no save and no message.
        if (!valueChanged && !selectionChanged) {
            return;
        }
        if (valueChanged) {
            // Only value changes are written to disk; switching the selection alone just shows the
            // message.
            HDRMod.configHolder.save();
        }
        valueChanged = false;
        selectionChanged = false;

        // The message shows the value read back from the config, so it reflects any clamping.
        Component message = Component.translatable("text." + HDRMod.MOD_ID + ".value",
                Component.translatable(selected.translationKey), selected.getter.applyAsInt(HDRMod.configHolder.getConfig()));
        Minecraft.getInstance().gui.hud.getChat().addClientSystemMessage(message);
    }
}
