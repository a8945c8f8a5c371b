package windows.win32.graphics.dxgi;

/**
 * Describes the overlay support. Use with {@code IDXGIOutput3::CheckOverlaySupport}.
 * @see #DIRECT
 * @see windows.win32.graphics.dxgi.DXGI_OVERLAY_SUPPORT_FLAG
 */
public class DXGI_OVERLAY_SUPPORT_FLAG {

    /**
     * The hardware supports direct overlays.
     */
    public static final int DIRECT = 1;

    /**
     * The hardware supports scaling.
     */
    public static final int SCALING = 2;

    private DXGI_OVERLAY_SUPPORT_FLAG() {}
}
