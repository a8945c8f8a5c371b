/*
 * Bit flags, each a distinct power of two, that can be combined with OR and tested with AND.
 */
package windows.win32.graphics.dxgi;

public class DXGI_ENUM_MODES {
	private DXGI_ENUM_MODES() {
	}

	public static final int INTERLACED = 1;
	public static final int SCALING = 2;
	public static final int STEREO = 4;
	public static final int DISABLED_STEREO = 8;
}
