/*
 * Bit flags for a display configuration query; each constant is a single distinct bit.
 */
package windows.win32.devices.display;

public class QUERY_DISPLAY_CONFIG_FLAGS {

    private QUERY_DISPLAY_CONFIG_FLAGS(){}

    /**
     * ALL_PATHS (bit 1) and ONLY_ACTIVE_PATHS (bit 2) are separate bits.
     */
    public static final int QDC_ALL_PATHS                   = 0x00000001;

    public static final int QDC_ONLY_ACTIVE_PATHS           = 0x00000002;

    public static final int QDC_DATABASE_CURRENT            = 0x00000004;

    public static final int QDC_VIRTUAL_MODE_AWARE          = 0x00000010;

    public static final int QDC_INCLUDE_HMD                 = 0x00000020;

    public static final int QDC_VIRTUAL_REFRESH_RATE_AWARE  = 0x00000040;
}
