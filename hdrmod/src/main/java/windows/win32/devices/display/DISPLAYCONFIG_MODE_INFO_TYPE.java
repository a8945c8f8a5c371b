package windows.win32.devices.display;

/**
 * {@snippet lang=c :
 * enum DISPLAYCONFIG_MODE_INFO_TYPE {
 *     DISPLAYCONFIG_MODE_INFO_TYPE_SOURCE = 1,
 *     DISPLAYCONFIG_MODE_INFO_TYPE_TARGET = 2,
 *     DISPLAYCONFIG_MODE_INFO_TYPE_DESKTOP_IMAGE = 3
 * }
 * }
 */
public class DISPLAYCONFIG_MODE_INFO_TYPE {

    private DISPLAYCONFIG_MODE_INFO_TYPE() {
        // Should not be called directly
    }

    public static final int SOURCE = 1;
    public static final int TARGET = 2;
    public static final int DESKTOP_IMAGE = 3;
}
