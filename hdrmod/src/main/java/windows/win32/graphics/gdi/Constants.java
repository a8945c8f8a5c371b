/*
 * Holds one integer flag constant whose value sets only the lowest bit.
 */
package windows.win32.graphics.gdi;

public class Constants {

    public static final int DISPLAYCONFIG_PATH_ACTIVE = 0x00000001;
}
