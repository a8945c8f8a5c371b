/*
 * Include-type constants as ints; the D3D10 names reuse the same values 0 and 1, so each pair is
 * interchangeable.
 */
package windows.win32.graphics.direct3d;

public class D3D_INCLUDE_TYPE {
    public static final int D3D_INCLUDE_LOCAL = 0;

    public static final int D3D_INCLUDE_SYSTEM = 1;

    public static final int D3D10_INCLUDE_LOCAL = 0;

    public static final int D3D10_INCLUDE_SYSTEM = 1;

    private D3D_INCLUDE_TYPE() {
    }

}
