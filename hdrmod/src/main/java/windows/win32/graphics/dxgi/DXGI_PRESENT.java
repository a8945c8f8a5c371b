package windows.win32.graphics.dxgi;

/**
 * Options for presenting a frame to the target output or outputs.
 * @see #TEST
 * @see windows.win32.graphics.dxgi.DXGI_PRESENT
 */
public class DXGI_PRESENT {

    /**
     * Tests whether a presentation call would succeed without presenting the frame.
     */
    public static final int TEST = 1;

    /**
     * Presents without enforcing the presentation sequence.
     */
    public static final int DO_NOT_SEQUENCE = 2;

    /**
     * Discards outstanding queued presents.
     */
    public static final int RESTART = 4;

    /**
     * Returns immediately instead of waiting when the present would block.
     */
    public static final int DO_NOT_WAIT = 8;

    /**
     * Indicates that you want DXGI to present the right eye buffer in the swap chain rather than the left eye buffer. You can only use this flag for a stereo swap chain.
     */
    public static final int STEREO_PREFER_RIGHT = 16;

    /**
     * Presents a stereo swap chain temporarily in mono.
     */
    public static final int STEREO_TEMPORARY_MONO = 32;

    public static final int RESTRICT_TO_OUTPUT = 64;

    /**
     * Uses the present duration.
     */
    public static final int USE_DURATION = 256;

    /**
     * You can create a swap chain with the <b>DXGI_SWAP_CHAIN_FLAG_ALLOW_TEARING</b> flag, if the swap chain had this flag, call <b>Present</b> with this flag to instruct DXGI to present without synchronization to avoid throttling the framerate to the monitor refresh rate (vsync).
     */
    public static final int ALLOW_TEARING = 512;

    private DXGI_PRESENT() {}
}
