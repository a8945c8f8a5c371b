/*
 * Int constants 0 to 3 name scanline orders, with UNSPECIFIED at 0; the private constructor blocks
 * outside instantiation.
 */
package windows.win32.graphics.dxgi.common;

public class DXGI_MODE_SCANLINE_ORDER {

    
    public static final int UNSPECIFIED = ((int)0L);

    
    public static final int PROGRESSIVE = ((int)1L);

    
    public static final int UPPER_FIELD_FIRST = ((int)2L);

    
    public static final int LOWER_FIELD_FIRST = ((int)3L);

    private  DXGI_MODE_SCANLINE_ORDER() {}
}
