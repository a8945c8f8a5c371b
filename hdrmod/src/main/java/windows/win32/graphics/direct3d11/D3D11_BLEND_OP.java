/*
 * Consecutive integer codes 1 through 5 for blend operations, where exactly one code is chosen
 * rather than combined as flags.
 */
package windows.win32.graphics.direct3d11;

/**
 * Describes blend operations.
 */
public class D3D11_BLEND_OP {

    public static final int ADD = 1;

    public static final int SUBTRACT = 2;

    public static final int REV_SUBTRACT = 3;

    public static final int MIN = 4;

    public static final int MAX = 5;

    private D3D11_BLEND_OP() {
    }
}
