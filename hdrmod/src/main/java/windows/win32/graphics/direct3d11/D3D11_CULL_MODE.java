package windows.win32.graphics.direct3d11;

public class D3D11_CULL_MODE {
    /**
     * Always draw all triangles.
     */
    public static final int D3D11_CULL_NONE = (int)1L;
    /**
     * Do not draw triangles that are front-facing.
     */
    public static final int D3D11_CULL_FRONT = (int)2L;
    /**
     * Do not draw triangles that are back-facing.
     */
    public static final int D3D11_CULL_BACK = (int)3L;

    private D3D11_CULL_MODE() {}
}
