/*
 * Integer constants for a native scan-line ordering enum, matching the int that the path target
 * struct stores in its scanLineOrdering field.
 */
package windows.win32.devices.display;

/**
 * {@snippet lang=c :
 * enum DISPLAYCONFIG_SCANLINE_ORDERING {
 *     DISPLAYCONFIG_SCANLINE_ORDERING_UNSPECIFIED = 0,
 *     DISPLAYCONFIG_SCANLINE_ORDERING_PROGRESSIVE = 1,
 *     DISPLAYCONFIG_SCANLINE_ORDERING_INTERLACED = 2,
 *     DISPLAYCONFIG_SCANLINE_ORDERING_INTERLACED_UPPERFIELDFIRST = 2,
 *     DISPLAYCONFIG_SCANLINE_ORDERING_INTERLACED_LOWERFIELDFIRST = 3
 * }
 * }
 */
public class DISPLAYCONFIG_SCANLINE_ORDERING {

    private DISPLAYCONFIG_SCANLINE_ORDERING() {
        // Should not be called directly
    }

    public static final int UNSPECIFIED = 0;
    public static final int PROGRESSIVE = 1;
    public static final int INTERLACED = 2;
    /**
     * Same value as INTERLACED, so a value read back cannot tell them apart, and a switch may list
     * only one of them.
     */
    public static final int INTERLACED_UPPERFIELDFIRST = 2;
    public static final int INTERLACED_LOWERFIELDFIRST = 3;
}
