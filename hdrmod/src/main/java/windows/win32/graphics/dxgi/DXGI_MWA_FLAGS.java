/*
 * Single-bit flags combine with OR; DXGI_MWA_VALID is 7, the OR of all three.
 */
package windows.win32.graphics.dxgi;

public class DXGI_MWA_FLAGS {
 private DXGI_MWA_FLAGS(){}
 public static final int DXGI_MWA_NO_WINDOW_CHANGES = 1;
 public static final int DXGI_MWA_NO_ALT_ENTER = 2;
 public static final int DXGI_MWA_NO_PRINT_SCREEN = 4;
 public static final int DXGI_MWA_VALID = 7;
}
