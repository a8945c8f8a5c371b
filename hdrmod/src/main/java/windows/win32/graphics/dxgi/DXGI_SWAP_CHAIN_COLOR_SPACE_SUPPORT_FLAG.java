package windows.win32.graphics.dxgi;

/**
 * <p>Values that indicate whether the swap chain supports color space or not.</p>
 */
public class DXGI_SWAP_CHAIN_COLOR_SPACE_SUPPORT_FLAG {

    public static final int PRESENT = 1;
    public static final int OVERLAY_PRESENT = 2;

    private DXGI_SWAP_CHAIN_COLOR_SPACE_SUPPORT_FLAG() {}

}
