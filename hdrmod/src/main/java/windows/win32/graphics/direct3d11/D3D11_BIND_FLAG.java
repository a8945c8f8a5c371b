/*
 * Bit-flag constants for pipeline binding. Each value is a distinct power of two, so several can
 * be OR-ed into one BindFlags field, e.g. VERTEX_BUFFER | SHADER_RESOURCE gives 9.
 */
package windows.win32.graphics.direct3d11;

/**
 * Value choices for pipeline binding flags.
 */
public class D3D11_BIND_FLAG {

    public static final int D3D11_BIND_VERTEX_BUFFER = 1;

    public static final int D3D11_BIND_INDEX_BUFFER = 2;

    public static final int D3D11_BIND_CONSTANT_BUFFER = 4;

    public static final int D3D11_BIND_SHADER_RESOURCE = 8;

    public static final int D3D11_BIND_STREAM_OUTPUT = 16;

    public static final int D3D11_BIND_RENDER_TARGET = 32;

    public static final int D3D11_BIND_DEPTH_STENCIL = 64;

    public static final int D3D11_BIND_UNORDERED_ACCESS = 128;

    /**
     * The sequence skips 256, so no flag here sets that bit.
     */
    public static final int D3D11_BIND_DECODER = 512;

    public static final int D3D11_BIND_VIDEO_ENCODER = 1024;

    private D3D11_BIND_FLAG() {
    }
}
