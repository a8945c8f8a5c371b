package windows.win32.devices.display;

/**
 * {@snippet lang=c :
 * enum DISPLAYCONFIG_PIXELFORMAT {
 *     DISPLAYCONFIG_PIXELFORMAT_8BPP = 1,
 *     DISPLAYCONFIG_PIXELFORMAT_16BPP = 2,
 *     DISPLAYCONFIG_PIXELFORMAT_24BPP = 3,
 *     DISPLAYCONFIG_PIXELFORMAT_32BPP = 4,
 *     DISPLAYCONFIG_PIXELFORMAT_NONGDI = 5
 * }
 * }
 */
public class DISPLAYCONFIG_PIXELFORMAT {

    private DISPLAYCONFIG_PIXELFORMAT() {
        // Should not be called directly
    }

    public static final int _8BPP = 1;
    public static final int _16BPP = 2;
    public static final int _24BPP = 3;
    public static final int _32BPP = 4;
    public static final int NONGDI = 5;
}
