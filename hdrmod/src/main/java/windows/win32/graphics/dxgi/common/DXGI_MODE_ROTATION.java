/*
 * Int constants 0 to 4 name rotation settings, with UNSPECIFIED at 0; the private constructor
 * blocks outside instantiation.
 */
package windows.win32.graphics.dxgi.common;

public class DXGI_MODE_ROTATION {

    
    public static final int UNSPECIFIED = ((int)0L);

    
    public static final int IDENTITY = ((int)1L);

    
    public static final int ROTATE90 = ((int)2L);

    
    public static final int ROTATE180 = ((int)3L);

    
    public static final int ROTATE270 = ((int)4L);

    private  DXGI_MODE_ROTATION() {}
}
