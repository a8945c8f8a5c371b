package windows.win32.graphics.direct3d11;

public class D3D11_COUNTER_TYPE {
    /**
     * 32 bit floating point.
     */
    public static final int FLOAT32 = (int)0L;
    /**
     * 16 bit unsigned integer.
     */
    public static final int UINT16 = (int)1L;
    /**
     * 32 bit unsigned integer.
     */
    public static final int UINT32 = (int)2L;
    /**
     * 64 bit unsigned integer.
     */
    public static final int UINT64 = (int)3L;

    private D3D11_COUNTER_TYPE() {}
}
