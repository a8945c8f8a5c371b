/*
 * Surface-usage bits as int constants, each a separate power of two from 16 to 1024, so several
 * can be ORed into one value.
 */
package windows.win32.graphics.dxgi;

/**
 * <p>Options for surface-usage and CPU-access.</p>
 */
public class DXGI_USAGE {

    public static final int SHADER_INPUT = 16;
    public static final int RENDER_TARGET_OUTPUT = 32;
    public static final int BACK_BUFFER = 64;
    public static final int SHARED = 128;
    public static final int READ_ONLY = 256;
    public static final int DISCARD_ON_PRESENT = 512;
    public static final int UNORDERED_ACCESS = 1024;

    private DXGI_USAGE() {}

}
