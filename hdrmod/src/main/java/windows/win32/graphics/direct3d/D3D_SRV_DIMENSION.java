/*
 * Shader resource view dimension constants as plain ints, grouped by prefix: unprefixed, D3D10,
 * D3D10_1 and D3D11. Each group numbers the dimensions it shares with the others identically, so a
 * value from one group equals the constant of the same name in another.
 */
package windows.win32.graphics.direct3d;

public class D3D_SRV_DIMENSION {
    /**
     * Zero is the unknown dimension in every group.
     */
    public static final int D3D_SRV_DIMENSION_UNKNOWN = 0;

    public static final int D3D_SRV_DIMENSION_BUFFER = 1;

    public static final int D3D_SRV_DIMENSION_TEXTURE1D = 2;

    public static final int D3D_SRV_DIMENSION_TEXTURE1DARRAY = 3;

    public static final int D3D_SRV_DIMENSION_TEXTURE2D = 4;

    public static final int D3D_SRV_DIMENSION_TEXTURE2DARRAY = 5;

    /**
     * Multisampled 2D and its array form take 6 and 7, between the plain 2D and 3D values.
     */
    public static final int D3D_SRV_DIMENSION_TEXTURE2DMS = 6;

    public static final int D3D_SRV_DIMENSION_TEXTURE2DMSARRAY = 7;

    public static final int D3D_SRV_DIMENSION_TEXTURE3D = 8;

    public static final int D3D_SRV_DIMENSION_TEXTURECUBE = 9;

    public static final int D3D_SRV_DIMENSION_TEXTURECUBEARRAY = 10;

    /**
     * BUFFEREX, with value 11, is the highest value here and exists only in this group and the
     * D3D11 group.
     */
    public static final int D3D_SRV_DIMENSION_BUFFEREX = 11;

    /**
     * The D3D10 group stops at TEXTURECUBE, 9, and has no cube-array or BUFFEREX entry.
     */
    public static final int D3D10_SRV_DIMENSION_UNKNOWN = 0;

    public static final int D3D10_SRV_DIMENSION_BUFFER = 1;

    public static final int D3D10_SRV_DIMENSION_TEXTURE1D = 2;

    public static final int D3D10_SRV_DIMENSION_TEXTURE1DARRAY = 3;

    public static final int D3D10_SRV_DIMENSION_TEXTURE2D = 4;

    public static final int D3D10_SRV_DIMENSION_TEXTURE2DARRAY = 5;

    public static final int D3D10_SRV_DIMENSION_TEXTURE2DMS = 6;

    public static final int D3D10_SRV_DIMENSION_TEXTURE2DMSARRAY = 7;

    public static final int D3D10_SRV_DIMENSION_TEXTURE3D = 8;

    public static final int D3D10_SRV_DIMENSION_TEXTURECUBE = 9;

    /**
     * The D3D10_1 group adds TEXTURECUBEARRAY at 10 but still has no BUFFEREX.
     */
    public static final int D3D10_1_SRV_DIMENSION_UNKNOWN = 0;

    public static final int D3D10_1_SRV_DIMENSION_BUFFER = 1;

    public static final int D3D10_1_SRV_DIMENSION_TEXTURE1D = 2;

    public static final int D3D10_1_SRV_DIMENSION_TEXTURE1DARRAY = 3;

    public static final int D3D10_1_SRV_DIMENSION_TEXTURE2D = 4;

    public static final int D3D10_1_SRV_DIMENSION_TEXTURE2DARRAY = 5;

    public static final int D3D10_1_SRV_DIMENSION_TEXTURE2DMS = 6;

    public static final int D3D10_1_SRV_DIMENSION_TEXTURE2DMSARRAY = 7;

    public static final int D3D10_1_SRV_DIMENSION_TEXTURE3D = 8;

    public static final int D3D10_1_SRV_DIMENSION_TEXTURECUBE = 9;

    public static final int D3D10_1_SRV_DIMENSION_TEXTURECUBEARRAY = 10;

    /**
     * The D3D11 group repeats the unprefixed values 0 to 11 one for one.
     */
    public static final int D3D11_SRV_DIMENSION_UNKNOWN = 0;

    public static final int D3D11_SRV_DIMENSION_BUFFER = 1;

    public static final int D3D11_SRV_DIMENSION_TEXTURE1D = 2;

    public static final int D3D11_SRV_DIMENSION_TEXTURE1DARRAY = 3;

    public static final int D3D11_SRV_DIMENSION_TEXTURE2D = 4;

    public static final int D3D11_SRV_DIMENSION_TEXTURE2DARRAY = 5;

    public static final int D3D11_SRV_DIMENSION_TEXTURE2DMS = 6;

    public static final int D3D11_SRV_DIMENSION_TEXTURE2DMSARRAY = 7;

    public static final int D3D11_SRV_DIMENSION_TEXTURE3D = 8;

    public static final int D3D11_SRV_DIMENSION_TEXTURECUBE = 9;

    public static final int D3D11_SRV_DIMENSION_TEXTURECUBEARRAY = 10;

    public static final int D3D11_SRV_DIMENSION_BUFFEREX = 11;

    /**
     * The private constructor keeps the class a holder of constants with no instances.
     */
    private D3D_SRV_DIMENSION() {
    }

}
