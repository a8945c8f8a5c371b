/*
 * Holds color-space identifiers as plain int constants, each written as a long literal cast to
 * int. There are no methods, and the private constructor keeps the class from being instantiated
 * from outside, so callers use the values directly wherever an int color-space code is expected.
 */
package windows.win32.graphics.dxgi.common;

/**
 * Identifies the color space of swap-chain content.
 */
public class DXGI_COLOR_SPACE_TYPE {

    
    /**
     * Values run consecutively from 0 to 24 with no gaps. Narrowing each long literal to int
     * leaves it unchanged because every value fits in 32 bits.
     */
    public static final int DXGI_COLOR_SPACE_RGB_FULL_G22_NONE_P709 = ((int)0L);

    
    public static final int DXGI_COLOR_SPACE_RGB_FULL_G10_NONE_P709 = ((int)1L);

    
    public static final int DXGI_COLOR_SPACE_RGB_STUDIO_G22_NONE_P709 = ((int)2L);

    
    public static final int DXGI_COLOR_SPACE_RGB_STUDIO_G22_NONE_P2020 = ((int)3L);

    
    /**
     * Value 4 carries a reserved name rather than a color space, yet it keeps the sequence
     * unbroken, so every later constant keeps its number.
     */
    public static final int DXGI_COLOR_SPACE_RESERVED = ((int)4L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_FULL_G22_NONE_P709_X601 = ((int)5L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_STUDIO_G22_LEFT_P601 = ((int)6L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_FULL_G22_LEFT_P601 = ((int)7L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_STUDIO_G22_LEFT_P709 = ((int)8L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_FULL_G22_LEFT_P709 = ((int)9L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_STUDIO_G22_LEFT_P2020 = ((int)10L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_FULL_G22_LEFT_P2020 = ((int)11L);

    
    public static final int DXGI_COLOR_SPACE_RGB_FULL_G2084_NONE_P2020 = ((int)12L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_STUDIO_G2084_LEFT_P2020 = ((int)13L);

    
    public static final int DXGI_COLOR_SPACE_RGB_STUDIO_G2084_NONE_P2020 = ((int)14L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_STUDIO_G22_TOPLEFT_P2020 = ((int)15L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_STUDIO_G2084_TOPLEFT_P2020 = ((int)16L);

    
    public static final int DXGI_COLOR_SPACE_RGB_FULL_G22_NONE_P2020 = ((int)17L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_STUDIO_GHLG_TOPLEFT_P2020 = ((int)18L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_FULL_GHLG_TOPLEFT_P2020 = ((int)19L);

    
    public static final int DXGI_COLOR_SPACE_RGB_STUDIO_G24_NONE_P709 = ((int)20L);

    
    public static final int DXGI_COLOR_SPACE_RGB_STUDIO_G24_NONE_P2020 = ((int)21L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_STUDIO_G24_LEFT_P709 = ((int)22L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_STUDIO_G24_LEFT_P2020 = ((int)23L);

    
    public static final int DXGI_COLOR_SPACE_YCBCR_STUDIO_G24_TOPLEFT_P2020 = ((int)24L);

    
    /**
     * This is the only negative value: the cast turns -1L into the int -1, whose 32 bits are all
     * ones. An unsigned reading of the same bits therefore sees 0xFFFFFFFF, not -1.
     */
    public static final int DXGI_COLOR_SPACE_CUSTOM = ((int)-1L);

    private  DXGI_COLOR_SPACE_TYPE() {}
}
