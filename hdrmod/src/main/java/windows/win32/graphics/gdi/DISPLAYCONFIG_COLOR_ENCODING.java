package windows.win32.graphics.gdi;

public class DISPLAYCONFIG_COLOR_ENCODING {
    private DISPLAYCONFIG_COLOR_ENCODING() {}

    /**
     * RGB color encoding.
     */
    public static final int RGB = 0x00000000;
    /**
     * YCbCr color with 4:4:4 sampling
     */
    public static final int YCBCR444 = 0x00000001;
    /**
     * YCbCr color with 4:2:2 sampling
     */
    public static final int YCBCR422 = 0x00000002;
    /**
     * YCbCr color with 4:2:0 sampling
     */
    public static final int YCBCR420 = 0x00000003;
    /**
     * Color encoding is intensity only.
     */
    public static final int INTENSITY = 0x00000004;
}
