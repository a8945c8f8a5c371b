package windows.win32.devices.display;

/**
 * {@snippet lang=c :
 * enum DISPLAYCONFIG_ROTATION {
 *     DISPLAYCONFIG_ROTATION_IDENTITY = 1,
 *     DISPLAYCONFIG_ROTATION_ROTATE90 = 2,
 *     DISPLAYCONFIG_ROTATION_ROTATE180 = 3,
 *     DISPLAYCONFIG_ROTATION_ROTATE270 = 4
 * }
 * }
 */
public class DISPLAYCONFIG_ROTATION {

    private DISPLAYCONFIG_ROTATION() {
        // Should not be called directly
    }

    public static final int IDENTITY = 1;
    public static final int ROTATE90 = 2;
    public static final int ROTATE180 = 3;
    public static final int ROTATE270 = 4;
}
