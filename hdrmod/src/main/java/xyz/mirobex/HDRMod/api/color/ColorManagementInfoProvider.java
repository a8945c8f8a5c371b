package xyz.mirobex.HDRMod.api.color;

/**
 * Tells the colour transform how the game window's display shows SDR content.
 */
public interface ColorManagementInfoProvider {
    /**
     * @return the brightness of SDR white (UI brightness) in nits
     */
    float getCurrentUIBrightness(long window);

    /**
     * @return the emulated SDR gamma x 100, 0 for the sRGB curve
     */
    int getCurrentEotfEmulate(long window);
}
