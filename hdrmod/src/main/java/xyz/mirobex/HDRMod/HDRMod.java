/*
 * Holds the mod's shared static state: the logger, the key mappings, the config holder and the
 * colour management info provider. init() must run before anything reads configHolder or
 * colorManagementInfoProvider, because both stay null until then. ScreenshotColorTransformRenderer
 * is a public static slot that is not assigned in this class.
 */
package xyz.mirobex.HDRMod;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.mirobex.HDRMod.api.color.ColorManagementInfoProvider;
import xyz.mirobex.HDRMod.config.HDRModConfig;
import xyz.mirobex.HDRMod.core.color.ColorTransformRenderer;
import xyz.mirobex.HDRMod.core.color.ConfigColorManagementInfoProvider;
import xyz.mirobex.HDRMod.core.color.WindowsColorManagementInfoProvider;

public final class HDRMod {
    public static final String MOD_ID = "hdr_mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The category translation key is built from MOD_ID, so it reads "key.categories.hdr_mod" and
     * is shared by every mapping below.
     */
    private static final String KEY_CATEGORY = "key.categories." + MOD_ID;
    /**
     * Each mapping's name follows "key.hdr_mod.<action>", and the GLFW constant is only its
     * default key.
     */
    public static final KeyMapping OPEN_CONFIG = new KeyMapping("key." + MOD_ID + ".open_config", GLFW.GLFW_KEY_H, KEY_CATEGORY);
    public static final KeyMapping HDR_SCREENSHOT = new KeyMapping("key." + MOD_ID + ".hdr_screenshot", GLFW.GLFW_KEY_F4, KEY_CATEGORY);
    public static final KeyMapping TOGGLE_HDR = new KeyMapping("key." + MOD_ID + ".toggle_hdr", GLFW.GLFW_KEY_KP_DECIMAL, KEY_CATEGORY);
    public static final KeyMapping VALUE_UP = new KeyMapping("key." + MOD_ID + ".value_up", GLFW.GLFW_KEY_KP_ADD, KEY_CATEGORY);
    public static final KeyMapping VALUE_DOWN = new KeyMapping("key." + MOD_ID + ".value_down", GLFW.GLFW_KEY_KP_SUBTRACT, KEY_CATEGORY);
    public static final KeyMapping TOGGLE_VALUE_ADJUSTED = new KeyMapping("key." + MOD_ID + ".toggle_value_adjusted", GLFW.GLFW_KEY_KP_MULTIPLY, KEY_CATEGORY);
    public static final KeyMapping TOGGLE_VALUE_ADJUSTED_BACKWARDS = new KeyMapping("key." + MOD_ID + ".toggle_value_adjusted_backwards", GLFW.GLFW_KEY_KP_DIVIDE, KEY_CATEGORY);

    public static ConfigHolder<HDRModConfig> configHolder;
    public static ColorManagementInfoProvider colorManagementInfoProvider;
    public static ColorTransformRenderer ScreenshotColorTransformRenderer;

    private HDRMod() {
    }

    public static void init() {
        // Registering loads the config through the Gson serializer, or creates it. This has to
        // come before the provider choice, because the config-based provider reads configHolder.
        configHolder = AutoConfig.register(HDRModConfig.class, GsonConfigSerializer::new);
        // Any os.name starting with "Windows" selects the provider that reads the display's SDR
        // white level. Every other platform takes its values from the config only.
        colorManagementInfoProvider = System.getProperty("os.name").startsWith("Windows")
                ? new WindowsColorManagementInfoProvider()
                : new ConfigColorManagementInfoProvider();
        LOGGER.info("HDR mod initialized with {}", colorManagementInfoProvider.getClass().getSimpleName());
    }
}
