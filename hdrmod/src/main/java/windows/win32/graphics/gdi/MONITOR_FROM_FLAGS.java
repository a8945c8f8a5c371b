/*
 * Holds three distinct integer flag constants, 0, 1 and 2; the private constructor keeps the class
 * from being instantiated.
 */
package windows.win32.graphics.gdi;

public class MONITOR_FROM_FLAGS {
    private MONITOR_FROM_FLAGS() {}

    public static final int MONITOR_DEFAULTTONULL = 0x00000000;
    public static final int MONITOR_DEFAULTTOPRIMARY = 0x00000001;
    public static final int MONITOR_DEFAULTTONEAREST = 0x00000002;
}
