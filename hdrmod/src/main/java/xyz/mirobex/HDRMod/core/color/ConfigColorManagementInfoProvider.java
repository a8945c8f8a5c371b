package xyz.mirobex.HDRMod.core.color;

import xyz.mirobex.HDRMod.HDRMod;
import xyz.mirobex.HDRMod.api.color.ColorManagementInfoProvider;

/**
 * Colour management info from the config, where the platform gives none.
 */
public class ConfigColorManagementInfoProvider implements ColorManagementInfoProvider {
    @Override
    public float getCurrentUIBrightness(long window) {
        return HDRMod.configHolder.getConfig().uiBrightness;
    }

    @Override
    public int getCurrentEotfEmulate(long window) {
        return HDRMod.configHolder.getConfig().eotfEmulate;
    }
}
