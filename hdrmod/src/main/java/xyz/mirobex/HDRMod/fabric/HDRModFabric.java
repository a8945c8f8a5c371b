/*
 * Fabric entry point that runs the mod's shared initialization at startup.
 */
package xyz.mirobex.HDRMod.fabric;

import net.fabricmc.api.ModInitializer;

import xyz.mirobex.HDRMod.HDRMod;

public final class HDRModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        HDRMod.init();
    }
}
