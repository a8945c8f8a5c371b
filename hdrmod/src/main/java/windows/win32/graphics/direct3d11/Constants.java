/*
 * Holds the integer that D3D11CreateDevice takes as its SDKVersion argument.
 */
package windows.win32.graphics.direct3d11;

public class Constants {

    public static final int D3D11_SDK_VERSION = 7;
}
