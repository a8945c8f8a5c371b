package windows.win32.devices.display;

/**
 * {@snippet lang=c :
 * enum DISPLAYCONFIG_SCALING {
 *     DISPLAYCONFIG_SCALING_IDENTITY = 1,
 *     DISPLAYCONFIG_SCALING_CENTERED = 2,
 *     DISPLAYCONFIG_SCALING_STRETCHED = 3,
 *     DISPLAYCONFIG_SCALING_ASPECTRATIOCENTEREDMAX = 4,
 *     DISPLAYCONFIG_SCALING_CUSTOM = 5,
 *     DISPLAYCONFIG_SCALING_PREFERRED = 128
 * }
 * }
 */
public class DISPLAYCONFIG_SCALING {

    private DISPLAYCONFIG_SCALING() {
        // Should not be called directly
    }

    public static final int IDENTITY = 1;
    public static final int CENTERED = 2;
    public static final int STRETCHED = 3;
    public static final int ASPECTRATIOCENTEREDMAX = 4;
    public static final int CUSTOM = 5;
    public static final int PREFERRED = 128;
}
