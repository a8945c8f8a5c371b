package xyz.mirobex.HDRMod.core.color;

/**
 * Colour management info on Windows: the UI brightness is the SDR white level of the window's display.
 */
public class WindowsColorManagementInfoProvider extends ConfigColorManagementInfoProvider {
}
