/*
 * Holds int constants for video output technology codes, kept as plain ints so they can be read
 * from and written to native int fields. The values run from -1 through 18 with no constant for 7,
 * and a last constant sits in the sign bit. Callers compare a read field against these with ==; no
 * method here checks or converts a value.
 */
package windows.win32.devices.display;

/**
 * {@link DISPLAYCONFIG_VIDEO_OUTPUT_TECHNOLOGY} enum
 */
public class DISPLAYCONFIG_VIDEO_OUTPUT_TECHNOLOGY {
    private DISPLAYCONFIG_VIDEO_OUTPUT_TECHNOLOGY() {}

    /**
     * As an unsigned 32-bit value, -1 is 0xFFFFFFFF, the largest possible code.
     */
    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_OTHER                 = -1;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_HD15                  = 0;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_SVIDEO                = 1;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_COMPOSITE_VIDEO       = 2;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_COMPONENT_VIDEO       = 3;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_DVI                   = 4;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_HDMI                  = 5;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_LVDS                  = 6;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_D_JPN                 = 8;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_SDI                   = 9;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_DISPLAYPORT_EXTERNAL  = 10;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_DISPLAYPORT_EMBEDDED  = 11;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_UDI_EXTERNAL          = 12;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_UDI_EMBEDDED          = 13;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_SDTVDONGLE            = 14;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_MIRACAST              = 15;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_INDIRECT_WIRED        = 16;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_INDIRECT_VIRTUAL      = 17;

    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_DISPLAYPORT_USB_TUNNEL= 18;

    /**
     * As a Java int, 0x80000000 is Integer.MIN_VALUE (-2147483648). A signed < or > check
     * therefore ranks it below every other code here, so test it with == or a bit mask.
     */
    public static final int DISPLAYCONFIG_OUTPUT_TECHNOLOGY_INTERNAL              = 0x80000000;
}
