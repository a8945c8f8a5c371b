package windows.win32.graphics.direct3d11;

public class D3D11_CREATE_DEVICE_FLAG {
    /**
     * Requests creation of a device without multithread protection.
     */
    public static final int D3D11_CREATE_DEVICE_SINGLETHREADED = (int)1L;
    /**
     * Creates the device with the debug layer.
     */
    public static final int D3D11_CREATE_DEVICE_DEBUG = (int)2L;
    public static final int D3D11_CREATE_DEVICE_SWITCH_TO_REF = (int)4L;
    /**
     * Prevents multithreading from being used automatically.
     */
    public static final int D3D11_CREATE_DEVICE_PREVENT_INTERNAL_THREADING_OPTIMIZATIONS = (int)8L;
    public static final int D3D11_CREATE_DEVICE_BGRA_SUPPORT = (int)32L;
    public static final int D3D11_CREATE_DEVICE_DEBUGGABLE = (int)64L;
    public static final int D3D11_CREATE_DEVICE_PREVENT_ALTERING_LAYER_SETTINGS_FROM_REGISTRY = (int)128L;
    public static final int D3D11_CREATE_DEVICE_DISABLE_GPU_TIMEOUT = (int)256L;
    public static final int D3D11_CREATE_DEVICE_VIDEO_SUPPORT = (int)2048L;

    private D3D11_CREATE_DEVICE_FLAG() {}
}
