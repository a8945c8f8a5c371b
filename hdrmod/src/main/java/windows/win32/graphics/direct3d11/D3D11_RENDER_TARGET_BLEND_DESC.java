package windows.win32.graphics.direct3d11;

/**
 * Describes the blend state for a render target.
 *
 * <b>Syntax</b>
 *
 * {@snippet lang=c :
 * typedef struct D3D11_RENDER_TARGET_BLEND_DESC {
 *   BOOL           BlendEnable;
 *   D3D11_BLEND    SrcBlend;
 *   D3D11_BLEND    DestBlend;
 *   D3D11_BLEND_OP BlendOp;
 *   D3D11_BLEND    SrcBlendAlpha;
 *   D3D11_BLEND    DestBlendAlpha;
 *   D3D11_BLEND_OP BlendOpAlpha;
 *   UINT8          RenderTargetWriteMask;
 * } D3D11_RENDER_TARGET_BLEND_DESC;
 * }
 */
public class D3D11_RENDER_TARGET_BLEND_DESC {

    private static final java.lang.foreign.GroupLayout LAYOUT = java.lang.foreign.MemoryLayout.structLayout(
            java.lang.foreign.ValueLayout.JAVA_INT.withName("BlendEnable"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("SrcBlend"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("DestBlend"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("BlendOp"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("SrcBlendAlpha"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("DestBlendAlpha"),
            java.lang.foreign.ValueLayout.JAVA_INT.withName("BlendOpAlpha"),
            java.lang.foreign.ValueLayout.JAVA_BYTE.withName("RenderTargetWriteMask"),
            java.lang.foreign.MemoryLayout.paddingLayout(3));

    /**
     * The layout of this {@code struct} type.
     */
    public static java.lang.foreign.GroupLayout layout() {
        return LAYOUT;
    }

    private D3D11_RENDER_TARGET_BLEND_DESC() {
    }
}
