package windows.win32.graphics.direct3d11;

public class D3D11_COUNTER {
    /**
     * Start of device defined counter "slot range".
     */
    public static final int DEVICE_DEPENDENT_0 = (int)1073741824L;

    private D3D11_COUNTER() {}
}
