/*
 * Int constants 0 to 2 name scaling choices; the class cannot be instantiated elsewhere.
 */
package windows.win32.graphics.dxgi.common;

public class DXGI_MODE_SCALING {

    
    public static final int UNSPECIFIED = ((int)0L);

    
    public static final int CENTERED = ((int)1L);

    
    public static final int STRETCHED = ((int)2L);

    private  DXGI_MODE_SCALING() {}
}
