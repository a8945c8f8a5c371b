/*
 * Holds Win32 wait result codes as int constants.
 */
package windows.win32.foundation;

public class WAIT_EVENT
{

	public static final int WAIT_OBJECT_0 = 0x00000000;
	public static final int WAIT_ABANDONED = 0x00000080;
	/**
	 * Shares its value with WAIT_ABANDONED.
	 */
	public static final int WAIT_ABANDONED_0 = 0x00000080;
	public static final int WAIT_IO_COMPLETION = 0x000000C0;
	public static final int WAIT_TIMEOUT = 0x00000102;
	/**
	 * Reads as -1 in a signed Java int.
	 */
	public static final int WAIT_FAILED = 0xFFFFFFFF;

	private WAIT_EVENT()
	{
	}

}
