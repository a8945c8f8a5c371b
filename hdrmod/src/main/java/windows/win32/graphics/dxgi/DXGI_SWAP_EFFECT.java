package windows.win32.graphics.dxgi;

/**
 * <p>Options that control the display of the contents in the back buffers.</p>
 */
public class DXGI_SWAP_EFFECT {

    public static final int DISCARD = 0;
    public static final int SEQUENTIAL = 1;
    public static final int FLIP_SEQUENTIAL = 3;
    public static final int FLIP_DISCARD = 4;

    private DXGI_SWAP_EFFECT() {}

}
