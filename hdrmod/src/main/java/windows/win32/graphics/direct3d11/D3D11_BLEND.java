/*
 * Integer codes for blend factors. The values are sequential rather than powers of two, so a field
 * holds exactly one factor and codes are never OR-ed together.
 */
package windows.win32.graphics.direct3d11;

/**
 * Describes blend factors, which modulate values for the pixel shader and render target.
 */
public class D3D11_BLEND {

    /**
     * Codes begin at 1, not 0.
     */
    public static final int ZERO = 1;

    public static final int ONE = 2;

    public static final int SRC_COLOR = 3;

    public static final int INV_SRC_COLOR = 4;

    public static final int SRC_ALPHA = 5;

    public static final int INV_SRC_ALPHA = 6;

    public static final int DEST_ALPHA = 7;

    public static final int INV_DEST_ALPHA = 8;

    public static final int DEST_COLOR = 9;

    public static final int INV_DEST_COLOR = 10;

    public static final int SRC_ALPHA_SAT = 11;

    /**
     * Codes 12 and 13 are skipped, so BLEND_FACTOR follows SRC_ALPHA_SAT at 14 rather than 12.
     */
    public static final int BLEND_FACTOR = 14;

    public static final int INV_BLEND_FACTOR = 15;

    public static final int SRC1_COLOR = 16;

    public static final int INV_SRC1_COLOR = 17;

    public static final int SRC1_ALPHA = 18;

    public static final int INV_SRC1_ALPHA = 19;

    private D3D11_BLEND() {
    }
}
