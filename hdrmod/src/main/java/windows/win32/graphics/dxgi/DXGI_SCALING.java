package windows.win32.graphics.dxgi;

/**
 * Identifies resize behavior if the back-buffer size does not match the size of the target output.
 * @see #STRETCH
 * @see windows.win32.graphics.dxgi.DXGI_SCALING
 */
public class DXGI_SCALING {

    /**
     * Directs DXGI to make the back-buffer contents scale to fit the presentation target size. This is the implicit behavior of DXGI when you call the IDXGIFactory::CreateSwapChain method. However, it is recommended that you call the IDXGIFactory2::CreateSwapChainForHwnd method in order to explicitly specify this scaling behavior.
     * <p>
     * <b>Note</b>  <b>DXGI_SCALING_STRETCH</b> is not supported for windows created with <b>WS_EX_NOREDIRECTIONBITMAP</b>.
     */
    public static final int STRETCH = 0;

    /**
     * Directs DXGI to make the back-buffer contents appear without any scaling when the presentation target size is not equal to the back-buffer size. The top edges of the back buffer and presentation target are aligned together. If the WS_EX_LAYOUTRTL style is associated with the HWND, the right edges of the back buffer and presentation target are aligned together; otherwise, the left edges are aligned together.
     */
    public static final int NONE = 1;

    /**
     * Directs DXGI to make the back-buffer contents scale to fit the presentation target size, while preserving the aspect ratio of the back-buffer. If the scaled back-buffer does not fill the presentation area, it will be centered with black borders.
     */
    public static final int ASPECT_RATIO_STRETCH = 2;

    private DXGI_SCALING() {}
}
