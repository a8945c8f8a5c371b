/*
 * Fabric client setup: registers the mod's key mappings and several end-of-tick handlers that
 * react to them. Each handler drains queued presses with consumeClick, so several presses within
 * one tick each take effect. The keys open the config screen, take an HDR screenshot, toggle HDR
 * in the saved config, and step a brightness value through BrightnessValueControl, whose hold
 * counters are updated each tick before that tick's presses are applied.
 */
package xyz.mirobex.HDRMod.fabric.client;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;

import xyz.mirobex.HDRMod.HDRMod;
import xyz.mirobex.HDRMod.config.HDRModConfig;
import xyz.mirobex.HDRMod.core.color.BrightnessValueControl;
import xyz.mirobex.HDRMod.core.screenshot.PngjHDRScreenshot;

public final class HDRModFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        KeyMappingHelper.registerKeyMapping(HDRMod.OPEN_CONFIG);
        KeyMappingHelper.registerKeyMapping(HDRMod.HDR_SCREENSHOT);
        KeyMappingHelper.registerKeyMapping(HDRMod.TOGGLE_HDR);
        KeyMappingHelper.registerKeyMapping(HDRMod.VALUE_UP);
        KeyMappingHelper.registerKeyMapping(HDRMod.VALUE_DOWN);
        KeyMappingHelper.registerKeyMapping(HDRMod.TOGGLE_VALUE_ADJUSTED);
        KeyMappingHelper.registerKeyMapping(HDRMod.TOGGLE_VALUE_ADJUSTED_BACKWARDS);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (HDRMod.OPEN_CONFIG.consumeClick()) {
                // The current screen is passed as the parent, so closing the config screen returns
                // to it.
                client.gui.setScreen(AutoConfigClient.getConfigScreen(HDRModConfig.class, client.gui.screen()).get());
            }
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (HDRMod.HDR_SCREENSHOT.consumeClick()) {
                PngjHDRScreenshot.grab(client.gameDirectory, client.gameRenderer.mainRenderTarget(), component -> {
                    // The callback runs when the GPU copy completes, so chat and narration updates
                    // are posted to the client's executor.
                    client.execute(() -> {
                        client.gui.hud.getChat().addClientSystemMessage(component);
                        client.getNarrator().saySystemChatQueued(component);
                    });
                });
            }
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (HDRMod.TOGGLE_HDR.consumeClick()) {
                HDRModConfig config = HDRMod.configHolder.getConfig();
                config.enableHDR = !config.enableHDR;
                // The flipped flag is written back and saved to disk at once.
                HDRMod.configHolder.setConfig(config);
                HDRMod.configHolder.save();
            }
        });



        // brightness adjust
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The config is read once per tick, and the step math below uses these values.
            HDRModConfig config = HDRMod.configHolder.getConfig();

            while (HDRMod.TOGGLE_VALUE_ADJUSTED.consumeClick()) {
                BrightnessValueControl.valueSwitchAdjusted();
            }
            while (HDRMod.TOGGLE_VALUE_ADJUSTED_BACKWARDS.consumeClick()) {
                BrightnessValueControl.valueSwitchAdjustedBackwards();
            }

            // tick adjust
            if (!HDRMod.VALUE_DOWN.isDown()) {
                BrightnessValueControl.clearDownTick();
            } else {
                BrightnessValueControl.stepDownTick();
            }

            if (!HDRMod.VALUE_UP.isDown()) {
                BrightnessValueControl.clearUpTick();
            } else {
                BrightnessValueControl.stepUpTick();
            }

            while (HDRMod.VALUE_UP.consumeClick()) {
                if (config.roundStepToInitial) {
                    // With rounding the step is a whole multiple of initialStep: with timeFactor
                    // 0.5, initialStep 10 and an up counter of 45, 22.5/10 rounds to 2, giving
                    // (2+1)*10 = 30, while without rounding the same inputs give round(22.5+10) =
                    // 33.
                    BrightnessValueControl.valueAdjust((Math.round(BrightnessValueControl.currentValueUpTick * config.timeFactor / config.initialStep) + 1) * config.initialStep);
                } else {
                    BrightnessValueControl.valueAdjust(Math.round(BrightnessValueControl.currentValueUpTick * config.timeFactor + config.initialStep));
                }
            }

            while (HDRMod.VALUE_DOWN.consumeClick()) {
                if (config.roundStepToInitial) {
                    // Mirror of the up case with the counter and step negated: the same inputs
                    // give -30, and -32 without rounding, since Math.round takes -32.5 up to -32.
                    BrightnessValueControl.valueAdjust((Math.round(-BrightnessValueControl.currentValueDownTick * config.timeFactor / config.initialStep) - 1) * config.initialStep);
                } else {
                    BrightnessValueControl.valueAdjust(Math.round(-BrightnessValueControl.currentValueDownTick * config.timeFactor - config.initialStep));
                }
            }
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Runs every tick, whatever the key state.
            BrightnessValueControl.consumeClick();
        });
    }
}
