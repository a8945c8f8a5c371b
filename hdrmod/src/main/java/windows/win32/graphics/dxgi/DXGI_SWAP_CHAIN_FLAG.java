/*
 * Swap-chain option bits as int constants, each a separate power of two from 1 to 4096, so any set
 * ORs into one int and each tests with AND.
 */
package windows.win32.graphics.dxgi;

/**
 * <p>Options for swap-chain behavior.</p>
 */
public class DXGI_SWAP_CHAIN_FLAG {

    public static final int NONPREROTATED = 1;
    public static final int ALLOW_MODE_SWITCH = 2;
    public static final int GDI_COMPATIBLE = 4;
    public static final int RESTRICTED_CONTENT = 8;
    public static final int RESTRICT_SHARED_RESOURCE_DRIVER = 16;
    public static final int DISPLAY_ONLY = 32;
    public static final int FRAME_LATENCY_WAITABLE_OBJECT = 64;
    public static final int FOREGROUND_LAYER = 128;
    public static final int FULLSCREEN_VIDEO = 256;
    public static final int YUV_VIDEO = 512;
    public static final int HW_PROTECTED = 1024;
    public static final int ALLOW_TEARING = 2048;
    public static final int RESTRICTED_TO_ALL_HOLOGRAPHIC_DISPLAYS = 4096;

    /**
     * Private constructor: only the static constants are used, never an instance.
     */
    private DXGI_SWAP_CHAIN_FLAG() {}

}
