/*
 * Int constants 0 to 3 naming alpha modes; the private constructor keeps the class from being
 * instantiated elsewhere.
 */
package windows.win32.graphics.dxgi.common;

public class DXGI_ALPHA_MODE {

    
    public static final int UNSPECIFIED = ((int)0L);

    
    public static final int PREMULTIPLIED = ((int)1L);

    
    public static final int STRAIGHT = ((int)2L);

    
    public static final int IGNORE = ((int)3L);

    private  DXGI_ALPHA_MODE() {}
}
