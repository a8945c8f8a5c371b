package xyz.mirobex.HDRMod.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

import xyz.mirobex.HDRMod.HDRMod;

@Config(name = HDRMod.MOD_ID)
public class HDRModConfig implements ConfigData {
    public boolean enableHDR = true;

    // brightness adjust
    public int initialStep = 10;
    public float timeFactor = 0.5f;
    public boolean roundStepToInitial = true;

    // color management (used where the platform gives no value)
    public int uiBrightness = 203;      // nits
    public int eotfEmulate = 220;       // gamma x 100 emulated for SDR content, 0 = sRGB curve

    // screenshot
    public float screenshotDownscaleFactor = 1.0f;
    public int screenshotCompressLevel = 6;
    public boolean screenshotUseCICP = true;
}
