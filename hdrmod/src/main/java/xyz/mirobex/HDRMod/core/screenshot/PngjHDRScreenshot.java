/*
 * Captures the game's color target as a 16-bit HDR PNG. takeScreenshot converts the render target
 * to BT.2020 primaries with the PQ transfer through a shared color-transform renderer, copies the
 * result into a GPU buffer, and hands the pixels to a consumer once that copy completes. grab
 * supplies the consumer: it picks a downscaled size and a free file name, queues PNG encoding on
 * the IO pool with either a cICP chunk or an embedded ICC profile, and reports the file name
 * through the callback.
 */
package xyz.mirobex.HDRMod.core.screenshot;

import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.ImageLineInt;
import ar.com.hjg.pngj.PngWriter;
import ar.com.hjg.pngj.chunks.ChunkRaw;
import ar.com.hjg.pngj.chunks.PngChunk;
import ar.com.hjg.pngj.chunks.PngChunkICCP;
import ar.com.hjg.pngj.chunks.PngChunkSingle;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.renderpearl.api.buffers.GpuBuffer;
import com.mojang.renderpearl.api.buffers.GpuBufferSlice;
import com.mojang.renderpearl.api.textures.GpuTexture;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.util.function.Consumer;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Util;

import org.jspecify.annotations.Nullable;

import xyz.mirobex.HDRMod.HDRMod;
import xyz.mirobex.HDRMod.api.color.Enums;
import xyz.mirobex.HDRMod.config.HDRModConfig;
import xyz.mirobex.HDRMod.core.color.ColorTransformRenderer;

public class PngjHDRScreenshot {
    public static final String SCREENSHOT_DIR = "screenshots";

    // Custom PNG Chunk implementation for cICP compatibility
    protected static class PngChunkCICP extends PngChunkSingle {
        protected static final String ID = "cICP";
        byte primaries = 1;        // Color primaries, BT.709 default
        byte transferFunction = 1;      // Transfer function ,  Rec. ITU-R BT.709-6 default
        boolean isFullRange = true;      // Full range flag   1 default

        protected PngChunkCICP(ImageInfo imgInfo) {
            super(ID, imgInfo);
        }

        @Override
        protected ChunkRaw createRawChunk() {
            // The chunk body is four bytes: primaries, transfer function, a matrix-coefficients
            // byte fixed at 0, and the full-range flag stored as 0 or 1.
            ChunkRaw c = new ChunkRaw(4, ID, true);
            c.data[0] = primaries;
            c.data[1] = transferFunction;
            c.data[2] = 0;
            c.data[3] = (byte) (isFullRange ? 1 : 0);
            return c;
        }

        @Override
        protected void parseFromRaw(ChunkRaw c) {
            // Byte 2 is not read back, and only a stored value of exactly 1 parses as full range.
            primaries = c.data[0];
            transferFunction = c.data[1];
            isFullRange = c.data[3] == 1;
        }

        protected void setCICPData(byte primaries, byte transferFunction, boolean isFullRange) {
            this.primaries = primaries;
            this.transferFunction = transferFunction;
            this.isFullRange = isFullRange;
        }

        // 添加枚举类型支持
        protected void setCICPData(Enums.Primaries primaries, Enums.TransferFunction transferFunction, boolean isFullRange) {
            // Enum values are mapped to their numeric H.273 code points and narrowed to a byte.
            this.primaries = (byte) Enums.Primaries.toH273Id(primaries);
            this.transferFunction = (byte) Enums.TransferFunction.toH273Id(transferFunction);
            this.isFullRange = isFullRange;
        }

        @Override
        public ChunkOrderingConstraint getOrderingConstraint() {
            // The chunk must come before the image data, so readers see the color signalling
            // before any pixels.
            return ChunkOrderingConstraint.BEFORE_IDAT;
        }
    }

    public static void grab(File gameDirectory, RenderTarget renderTarget, Consumer<Component> callback) {
        // A null subfolder saves directly into the screenshots folder.
        grab(gameDirectory, null, renderTarget, callback);
    }

    /**
     * Pixels as 16-bit RGBA, four shorts per pixel in row-major order, sized width by height.
     */
    record ImageBuffer(ShortBuffer shortBuffer, int width, int height) {
    }

    public static void grab(File gameDirectory, @Nullable String subfolderName, RenderTarget renderTarget, Consumer<Component> callback) {
        HDRModConfig config = AutoConfig.getConfigHolder(HDRModConfig.class).getConfig();
        // The downscale factor is read from the config on each call, so a changed setting applies
        // to the next capture.
        grab(gameDirectory, subfolderName, renderTarget, config.screenshotDownscaleFactor, callback);
    }

    public static void grab(File gameDirectory, @Nullable String subfolderName, RenderTarget renderTarget, float downscaleFactor, Consumer<Component> callback) {
        // Everything in this lambda runs when the GPU copy finishes, not during this call.
        takeScreenshot(renderTarget, imageBuffer -> {
            int origWidth = imageBuffer.width();
            int origHeight = imageBuffer.height();

            // Factors below 1 fall back to 1, so the image is not upscaled.
            float effectiveDownscaleFactor = Math.max(downscaleFactor, 1);

            // New dimensions after downscaling (ensure at least 1x1)
            int newWidth = Math.max((int) (origWidth / effectiveDownscaleFactor), 1);
            // Truncating division: 1920x1080 with factor 2.5 gives 768x432, and the max keeps a
            // very large factor from producing a zero-size image.
            int newHeight = Math.max((int) (origHeight / effectiveDownscaleFactor), 1);

            // Calculate sampling ratios
            float stepX = (float) origWidth / newWidth;
            // Source pixels per output pixel: in the example stepX is 1920/768 = 2.5, so output x
            // = 3 samples source x = (int) 7.5 = 7, nearest-neighbour with no averaging.
            float stepY = (float) origHeight / newHeight;

            File screenshotDir = new File(gameDirectory, SCREENSHOT_DIR);
            // The name is chosen here, before encoding starts, so it can be reported right away.
            File screenshotFile = getScreenshotFile(subfolderName == null ? screenshotDir : new File(screenshotDir, subfolderName));

            HDRMod.LOGGER.debug("Screenshot file location: {}", screenshotFile.getAbsolutePath());

            // Encoding and disk writes run on the shared IO pool, which reads imageBuffer from
            // this task.
            Util.ioPool().execute(() -> {
                // 16 bits per channel with alpha gives four channels, matching the four shorts per
                // pixel in the buffer.
                ImageInfo imi = new ImageInfo(newWidth, newHeight, 16, true);
                PngWriter png = new PngWriter(screenshotFile, imi);
                png.getMetadata().setDpi(100.0);
                png.getMetadata().setTimeNow(0);

                HDRModConfig config = AutoConfig.getConfigHolder(HDRModConfig.class).getConfig();
                // Clamped to -1..9, so 12 becomes 9 and -5 becomes -1; the config is read again
                // here so the value is current when the task runs.
                png.setCompLevel(Math.max(Math.min(config.screenshotCompressLevel, 9), -1));

                // Add HDR metadata based on config
                if (config.screenshotUseCICP) {
                    PngChunkCICP chunkCICP = new PngChunkCICP(imi);
                    chunkCICP.setCICPData(
                            Enums.Primaries.BT2020,
                            Enums.TransferFunction.ST2084_PQ,
                            true
                    );
                    chunkCICP.createRawChunk();
                    png.queueChunk(chunkCICP);
                } else {
                    // Add ICC profile chunk
                    PngChunkICCP chunkICCP = new PngChunkICCP(imi);

                    // Without cICP, the bundled PQ ICC profile is loaded from the classpath and
                    // embedded instead.
                    try (InputStream is = PngjHDRScreenshot.class.getClassLoader().getResourceAsStream("iccs/RGB_D65_202_Rel_PeQ.icc")) {
                        if (is == null) {
                            throw new FileNotFoundException("Could not find icc file: " + subfolderName);
                        }
                        chunkICCP.setProfileNameAndContent("RGB_D65_202_Rel_PeQ", is.readAllBytes());
                        png.queueChunk(chunkICCP);
                    } catch (Exception e) {
                        HDRMod.LOGGER.error("Error while trying to grab screenshot for {}", subfolderName, e);
                        // A missing or unreadable profile ends the task before any rows are
                        // written.
                        return;
                    }
                }

                // Process and downscale the image
                for (int y = newHeight - 1; y >= 0; --y) {
                    // Rows are written from y = newHeight - 1 down to 0, so the first PNG row
                    // comes from the highest source row, which flips the image vertically.
                    int srcY = (int) (y * stepY);
                    ImageLineInt line = new ImageLineInt(imi);
                    int[] scanline = line.getScanline();

                    for (int x = 0; x < newWidth; ++x) {
                        int srcX = (int) (x * stepX);
                        // Index of the pixel's first short; the factor 4 is the source stride per
                        // pixel and does not depend on the output size.
                        int basePos = (srcY * origWidth + srcX) * 4;

                        for (int c = 0; c < png.imgInfo.channels; ++c) {
                            short bits = imageBuffer.shortBuffer().get(basePos + c);
                            // Java shorts are signed, so each value is widened as unsigned: 0xFFFF
                            // stored as -1 becomes 65535.
                            scanline[x * png.imgInfo.channels + c] = Short.toUnsignedInt(bits);
                        }
                    }
                    png.writeRow(line);
                }

                // Completes the PNG once the last row is written.
                png.end();
            });

            // The file name links to the file; the message is sent once the write is queued, not
            // when it ends.
            Component component = Component.literal(screenshotFile.getName())
                    .withStyle(ChatFormatting.UNDERLINE)
                    .withStyle(style -> style.withClickEvent(new ClickEvent.OpenFile(screenshotFile.getAbsoluteFile())));
            callback.accept(Component.translatable("screenshot.success", component));
        });
    }

    public static void takeScreenshot(RenderTarget renderTarget, Consumer<ImageBuffer> consumer) {
        HDRModConfig config = AutoConfig.getConfigHolder(HDRModConfig.class).getConfig();

        // region process color texture
        if (HDRMod.ScreenshotColorTransformRenderer == null && renderTarget.getColorTextureView() != null) {
            HDRMod.ScreenshotColorTransformRenderer = new ColorTransformRenderer(renderTarget.getColorTextureView(), "Screenshot");
        }

        // It is reused across captures and pointed at a new source only when the target's color
        // view differs.
        if (HDRMod.ScreenshotColorTransformRenderer.getSrcTextureView() != renderTarget.getColorTextureView()) {
            HDRMod.ScreenshotColorTransformRenderer.setSrcTextureView(renderTarget.getColorTextureView());
        }

        // Converts with the window's current UI brightness and EOTF emulation into BT.2020 with
        // PQ, the same encoding the PNG metadata declares.
        HDRMod.ScreenshotColorTransformRenderer.updateColorTransformUniforms(
                HDRMod.colorManagementInfoProvider.getCurrentUIBrightness(Minecraft.getInstance().getWindow().handle()),
                HDRMod.colorManagementInfoProvider.getCurrentEotfEmulate(Minecraft.getInstance().getWindow().handle()),
                Enums.Primaries.BT2020.getId(),
                Enums.TransferFunction.ST2084_PQ.getId());

        // The converted image lands in the renderer's destination texture, which is what gets
        // captured.
        HDRMod.ScreenshotColorTransformRenderer.render();
        GpuTexture gpuTexture = HDRMod.ScreenshotColorTransformRenderer.getDstTexture();
        // endregion

        if (gpuTexture == null) throw new IllegalStateException("color texture is null");

        // region ready for capture screenshot
        int width = gpuTexture.getWidth(0);
        // Mip level 0 gives the full size; the buffer needs width*height*8 bytes, so 1920x1080
        // needs 16,588,800, and the long product keeps large sizes from overflowing int.
        int height = gpuTexture.getHeight(0);

        // 16bit 4 channels
        GpuBuffer gpuBuffer = RenderSystem.getDevice().createBuffer(
                () -> "HDR Mod Screenshot buffer", GpuBuffer.USAGE_MAP_READ | GpuBuffer.USAGE_COPY_DST, (long) width * height * 8L);

        // The copy runs asynchronously and the lambda runs once it completes, so takeScreenshot
        // returns before the consumer sees any pixels.
        RenderSystem.getDevice().createCommandEncoder().copyTextureToBuffer(gpuTexture, gpuBuffer, 0L, () -> {
            // The pixels are copied into a heap buffer so they stay usable after the mapping
            // closes and the GPU buffer is released.
            try (GpuBufferSlice.MappedView mappedView = gpuBuffer.map(true, false)) {
                ShortBuffer shortBuffer = ShortBuffer.allocate(width * height * 4);
                shortBuffer.put(mappedView.data().asShortBuffer());
                // flip sets the limit to the copied length and the position to 0, so absolute
                // reads cover exactly the copied pixels.
                shortBuffer.flip();

                consumer.accept(new ImageBuffer(shortBuffer, width, height));
            } catch (Exception e) {
                HDRMod.LOGGER.error("Error while trying to capture screenshot:", e);
            }

            // Runs after the try, so the GPU buffer is released even when the consumer throws an
            // Exception, which is caught and logged above.
            gpuBuffer.close();
        }, 0);
        // endregion
    }


    /**
     * Creates the directory if needed, logging any failure without stopping, then returns the
     * first free name: base_hdr.png, then base_2_hdr.png, base_3_hdr.png and so on.
     */
    private static File getScreenshotFile(File screenshotDir) {
        if (!screenshotDir.exists()) {
            try {
                Files.createDirectories(screenshotDir.toPath());
            } catch (IOException e) {
                HDRMod.LOGGER.error("Error while creating screenshot directory {}", screenshotDir, e);
            }
        }
        String fileNameBase = Util.getFilenameFormattedDateTime();
        int n = 1;

        while (true) {
            File file = new File(screenshotDir, fileNameBase + (n == 1 ? "" : "_" + n) + "_hdr.png");
            if (!file.exists()) {
                return file;
            }

            ++n;
        }
    }
}
