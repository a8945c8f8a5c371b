/*
 * Int constants for Direct3D driver types, numbered 0 to 5, in a class that cannot be
 * instantiated.
 */
package windows.win32.graphics.direct3d;

public class D3D_DRIVER_TYPE {
    public static final int UNKNOWN = 0;

    public static final int HARDWARE = 1;

    public static final int REFERENCE = 2;

    public static final int NULL = 3;

    public static final int SOFTWARE = 4;

    public static final int WARP = 5;

    private D3D_DRIVER_TYPE() {
    }

}
