package windows.win32.graphics.dxgi;

/**
 * Priority for evicting resources for an application's rendering.
 * @see #MINIMUM
 * @see windows.win32.graphics.dxgi.DXGI_RESOURCE_PRIORITY
 */
public class DXGI_RESOURCE_PRIORITY {

    public static final int MINIMUM = 671088640;

    public static final int LOW = 1342177280;

    public static final int NORMAL = 2013265920;

    public static final int HIGH = -1610612736;

    public static final int MAXIMUM = -939524096;

    private DXGI_RESOURCE_PRIORITY() {}
}
