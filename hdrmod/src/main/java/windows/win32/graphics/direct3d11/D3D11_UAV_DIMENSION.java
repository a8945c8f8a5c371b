package windows.win32.graphics.direct3d11;

/// {@snippet lang = c :
/// enum D3D11_UAV_DIMENSION : DWORD {
///     D3D11_UAV_DIMENSION_UNKNOWN = 0,
///     D3D11_UAV_DIMENSION_BUFFER = 1,
///     D3D11_UAV_DIMENSION_TEXTURE1D = 2,
///     D3D11_UAV_DIMENSION_TEXTURE1DARRAY = 3,
///     D3D11_UAV_DIMENSION_TEXTURE2D = 4,
///     D3D11_UAV_DIMENSION_TEXTURE2DARRAY = 5,
///     D3D11_UAV_DIMENSION_TEXTURE3D = 8
/// }
/// }
public class D3D11_UAV_DIMENSION {

    private D3D11_UAV_DIMENSION() {
        // Should not be called directly
    }

    public static final int UNKNOWN = (int)0L;

    public static final int BUFFER = (int)1L;

    public static final int TEXTURE1D = (int)2L;

    public static final int TEXTURE1DARRAY = (int)3L;

    public static final int TEXTURE2D = (int)4L;

    public static final int TEXTURE2DARRAY = (int)5L;

    public static final int TEXTURE3D = (int)8L;
}
