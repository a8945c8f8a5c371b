/*
 * Draws a source texture through the mod's colour transform shader into an RGBA16 target texture
 * that this object owns. Callers write the uniform block with updateColorTransformUniforms, then
 * call render, then read the result through getDstTexture. The target is reallocated only when the
 * source size changes. close releases the target and the uniform buffer.
 */
package xyz.mirobex.HDRMod.core.color;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.renderpearl.api.buffers.GpuBuffer;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;
import com.mojang.renderpearl.api.systems.GpuDevice;
import com.mojang.renderpearl.api.systems.RenderPass;
import com.mojang.renderpearl.api.textures.GpuTexture;
import com.mojang.renderpearl.api.textures.GpuTextureView;
import com.mojang.renderpearl.api.textures.TextureFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.OptionalInt;

import xyz.mirobex.HDRMod.HDRMod;

/**
 * Renders a source texture through the colour transform shader pass into its own 16-bit RGBA texture.
 */
public class ColorTransformRenderer implements AutoCloseable {
    /**
     * All instances share this pipeline. The sampler and uniform names declared here must match
     * the bindSampler and setUniform calls in render.
     */
    private static final RenderPipeline COLOR_TRANSFORM_PIPELINE = RenderPipeline.builder()
            .withLocation(HDRMod.MOD_ID + ":pipeline/color_transform")
            .withVertexShader(HDRMod.MOD_ID + ":core/color_transform")
            .withFragmentShader(HDRMod.MOD_ID + ":core/color_transform")
            .withSampler("InSampler")
            .withUniform("ColorTransform")
            .build();

    // std140 block: float UiBrightness; int EotfEmulate; int TargetPrimaries; int TargetTransfer;
    private static final int UNIFORM_SIZE = 16;

    private final String name;
    private final GpuBuffer uniformBuffer;
    /**
     * The source view is not owned, so closeDst and close never close it.
     */
    private GpuTextureView srcTextureView;
    private GpuTexture dstTexture;
    private GpuTextureView dstTextureView;

    public ColorTransformRenderer(GpuTextureView srcTextureView, String name) {
        this.name = name;
        // The buffer is created once and lives until close. COPY_DST usage is needed because
        // updates arrive through writeToBuffer.
        this.uniformBuffer = RenderSystem.getDevice().createBuffer(() -> name + " color transform uniforms",
                GpuBuffer.USAGE_UNIFORM | GpuBuffer.USAGE_COPY_DST, UNIFORM_SIZE);
        // dstTexture is still null here, so the constructor always allocates a target.
        setSrcTextureView(srcTextureView);
    }

    public GpuTextureView getSrcTextureView() {
        return srcTextureView;
    }

    /**
     * Renders from {@code srcTextureView} from now on; the target texture follows its size.
     */
    public void setSrcTextureView(GpuTextureView srcTextureView) {
        this.srcTextureView = srcTextureView;
        GpuTexture src = srcTextureView.texture();
        // If the mip 0 width and height match, the existing target is kept. For example, swapping
        // one 1920x1080 source for another reuses it.
        if (dstTexture != null && dstTexture.getWidth(0) == src.getWidth(0) && dstTexture.getHeight(0) == src.getHeight(0)) {
            return;
        }
        // The old target and its view are released before their replacements are created.
        closeDst();
        GpuDevice device = RenderSystem.getDevice();
        // The target is used as the pass's render attachment, as a copy source, and as a texture
        // that can be bound for sampling.
        dstTexture = device.createTexture(() -> name + " color transform", GpuTexture.USAGE_RENDER_ATTACHMENT
                | GpuTexture.USAGE_COPY_SRC | GpuTexture.USAGE_TEXTURE_BINDING, TextureFormat.RGBA16, src.getWidth(0), src.getHeight(0), 1, 1);
        // The view is created together with its texture, so closeDst can rely on both being set.
        dstTextureView = device.createTextureView(dstTexture);
    }

    public void updateColorTransformUniforms(float uiBrightness, int eotfEmulate, int primariesId, int transferId) {
        // The fields are written in native order at offsets 0, 4, 8 and 12, matching the std140
        // layout. flip sets the limit to 16, so the whole block is uploaded.
        ByteBuffer data = ByteBuffer.allocate(UNIFORM_SIZE).order(ByteOrder.nativeOrder())
                .putFloat(uiBrightness).putInt(eotfEmulate).putInt(primariesId).putInt(transferId).flip();
        // This must be called before render for the pass to see the new values.
        RenderSystem.getDevice().createCommandEncoder().writeToBuffer(uniformBuffer.slice(), data);
    }

    public void render() {
        try (RenderPass renderPass = RenderSystem.getDevice().createCommandEncoder()
                .createRenderPass(() -> name + " color transform", dstTextureView, OptionalInt.empty())) {
            renderPass.setPipeline(COLOR_TRANSFORM_PIPELINE);
            renderPass.bindSampler("InSampler", srcTextureView);
            renderPass.setUniform("ColorTransform", uniformBuffer);
            // one triangle covering the screen, made in the vertex shader
            renderPass.draw(0, 3);
        }
    }

    /**
     * The returned texture is replaced and closed when setSrcTextureView changes the size, so
     * references to it should not be kept across that call.
     */
    public GpuTexture getDstTexture() {
        return dstTexture;
    }

    private void closeDst() {
        // Checking the view is enough because the view and the texture are always created
        // together; the view is closed before its texture.
        if (dstTextureView != null) {
            dstTextureView.close();
            dstTexture.close();
        }
    }

    @Override
    public void close() {
        closeDst();
        // The uniform buffer is released only here, after the target.
        uniformBuffer.close();
    }
}
