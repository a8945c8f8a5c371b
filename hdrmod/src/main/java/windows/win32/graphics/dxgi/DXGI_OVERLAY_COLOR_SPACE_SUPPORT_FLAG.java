package windows.win32.graphics.dxgi;

/**
 * Describes the overlay color space support. It is used by the {@code IDXGIOutput3::CheckOverlayColorSpaceSupport} method to report overlay support.
 * @see #PRESENT
 * @see windows.win32.graphics.dxgi.DXGI_OVERLAY_COLOR_SPACE_SUPPORT_FLAG
 */
public class DXGI_OVERLAY_COLOR_SPACE_SUPPORT_FLAG {

    /**
     * Overlay is supported.
     */
    public static final int PRESENT = 1;

    private DXGI_OVERLAY_COLOR_SPACE_SUPPORT_FLAG() {}
}
