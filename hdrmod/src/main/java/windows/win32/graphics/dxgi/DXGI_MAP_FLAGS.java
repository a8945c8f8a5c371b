/*
 * Each value is a single bit, so the flags combine with bitwise OR.
 */
package windows.win32.graphics.dxgi;

public class DXGI_MAP_FLAGS {
 private DXGI_MAP_FLAGS(){}
 public static final int DXGI_MAP_READ = 1;
 public static final int DXGI_MAP_WRITE = 2;
 public static final int DXGI_MAP_DISCARD = 4;
}
