/*
 * Starts the game client once for the class through KnotClient, showing a synthetic 8×4 frame,
 * after writing a saved config with a UI brightness of 300. The tests drive the mod by typing key
 * names through KnotClient.handle and reading what the game printed. Standard output is copied
 * into a buffer so that chat and narrator lines can be parsed. Each test starts with a default
 * config saved and an empty buffer. The tests cover start-up registration, the config screen,
 * toggling and adjusting values with wrap and clamping, held-key speed-up, and HDR screenshots
 * (16-bit, downscaled, cICP or ICC, subfolder, numbering). The client and config are static and
 * shared, so every test relies on the per-test reset.
 */
package xyz.mirobex.HDRMod.fabric;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ar.com.hjg.pngj.ImageLineInt;
import ar.com.hjg.pngj.PngReader;
import ar.com.hjg.pngj.chunks.PngChunkICCP;
import ar.com.hjg.pngj.chunks.PngChunkUNKNOWN;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Util;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.mirobex.HDRMod.HDRMod;
import xyz.mirobex.HDRMod.config.HDRModConfig;
import xyz.mirobex.HDRMod.core.color.ConfigColorManagementInfoProvider;
import xyz.mirobex.HDRMod.core.screenshot.PngjHDRScreenshot;

/**
 * The mod started in the stand-in game as its launcher joins it, driven by the keys' names as a player types them.
 * The game directory is surefire's working directory.
 */
class HDRModGameTest {
    /**
     * The path is relative, so it resolves against the working directory, which is the game
     * directory.
     */
    private static final Path CONFIG = Path.of("config", "hdr_mod.json");
    private static final int WIDTH = 8;
    private static final int HEIGHT = 4;
    /**
     * Holds everything printed to System.out once startGame has swapped the stream; it is emptied
     * before each test and each screenshot.
     */
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    /**
     * Kept so that the expected screenshot pixels can be computed from it.
     */
    private static BufferedImage frame;
    private static Minecraft client;
    /**
     * Captured right after start, before the per-test reset overwrites the config.
     */
    private static int uiBrightnessAtStart;

    @BeforeAll
    static void startGame() throws Exception {
        // Deleting both directories first keeps files from an earlier run out of this one.
        deleteRecursively(Path.of("config"));
        deleteRecursively(Path.of("screenshots"));
        HDRModConfig saved = new HDRModConfig();
        // 300 differs from the default of 203 that the config-screen test sees, so reading 300
        // back shows the saved file was loaded.
        saved.uiBrightness = 300;
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, new Gson().toJson(saved));

        frame = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                // Red is x × 30, green is y × 60, blue is 128, and alpha is opaque; for example x
                // = 2, y = 1 gives 0xFF3C3C80. The largest values, 210 and 180, stay below 256.
                frame.setRGB(x, y, 0xFF000000 | (x * 30) << 16 | (y * 60) << 8 | 128);
            }
        }
        File framePng = Files.createTempFile("frame", ".png").toFile();
        ImageIO.write(frame, "png", framePng);

        PrintStream out = System.out;
        // Every byte goes both to OUTPUT and to the original stream; the PrintStream flushes
        // automatically.
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                OUTPUT.write(b);
                out.write(b);
            }
        }, true));
        // Start-up runs after the stream swap, so its output is captured too.
        client = KnotClient.start(framePng);
        uiBrightnessAtStart = HDRMod.configHolder.getConfig().uiBrightness;
    }

    @BeforeEach
    void resetConfig() {
        // Saving a fresh default config makes the file and the holder agree. Tests that change
        // holder fields directly rely on a later key action to save them.
        HDRMod.configHolder.setConfig(new HDRModConfig());
        HDRMod.configHolder.save();
        OUTPUT.reset();
    }

    /**
     * Splitting on spaces turns "hold value_up 30" into three tokens for handle.
     */
    private static void type(String line) {
        KnotClient.handle(client, line.split(" "));
    }

    /**
     * Keeps the lines that start with prefix and strips it. For example, "[CHAT] UI brightness
     * (nits): 213" with that label as prefix gives "213".
     */
    private static List<String> lines(String prefix) {
        return OUTPUT.toString().lines().filter(l -> l.startsWith(prefix)).map(l -> l.substring(prefix.length())).toList();
    }

    /**
     * Reads the file on disk, not the in-memory config, so the check shows what was actually
     * saved.
     */
    private static HDRModConfig savedConfig() throws IOException {
        return new Gson().fromJson(Files.readString(CONFIG), HDRModConfig.class);
    }

    /** The values the player was told, in order. */
    private static List<Integer> toldValues(String valueName) {
        List<Integer> values = new ArrayList<>();
        for (String line : lines("[CHAT] " + valueName + ": ")) {
            // parseInt throws if a told value is not an integer, failing the test.
            values.add(Integer.parseInt(line));
        }
        return values;
    }

    @Test
    void startRegistersLoadedConfigKeysAndProvider() {
        // startGame() saved uiBrightness 300 before the start
        assertEquals(300, uiBrightnessAtStart);
        // AutoConfig must hand back the same holder instance the mod keeps.
        assertEquals(HDRMod.configHolder, AutoConfig.getConfigHolder(HDRModConfig.class));
        assertEquals(7, KeyMappingHelper.registered().size());
        assertInstanceOf(ConfigColorManagementInfoProvider.class, HDRMod.colorManagementInfoProvider);
    }

    @Test
    void openConfigSetsTheConfigScreenListingItsValues() {
        type("open_config");
        String screen = client.gui.screen().toString();
        assertTrue(screen.startsWith("HDR Mod config"), screen);
        assertTrue(screen.contains("uiBrightness = 203") && screen.contains("screenshotUseCICP = true"), screen);
    }

    @Test
    void toggleHdrFlipsAndSaves() throws IOException {
        // The default is on, so the first toggle saves false. The upper-case second name shows
        // that key names match regardless of case.
        type("toggle_hdr");
        assertFalse(savedConfig().enableHDR);
        type("TOGGLE_HDR");
        assertTrue(savedConfig().enableHDR);
    }

    @Test
    void valueUpAndDownChangeTheSelectedValueSaveItAndTellThePlayer() throws IOException {
        // Steps of 10: 203 goes up to 213, then down twice to 193, and each change is told.
        type("value_up");
        assertEquals(213, savedConfig().uiBrightness);
        type("value_down");
        type("value_down");
        assertEquals(193, savedConfig().uiBrightness);
        assertEquals(List.of(213, 203, 193), toldValues("UI brightness (nits)"));
    }

    @Test
    void switchingMovesOverTheValuesAndWrapsBothWays() throws IOException {
        // Each switch tells the newly selected value. Forward to gamma tells 220, up tells 230,
        // forward wraps to UI brightness (203), backwards wraps to gamma (230), and backwards
        // again gives UI brightness (203).
        type("toggle_value_adjusted");
        type("value_up");
        type("toggle_value_adjusted");
        type("toggle_value_adjusted_backwards");
        type("toggle_value_adjusted_backwards");
        assertEquals(List.of(220, 230, 230), toldValues("SDR gamma emulated (x100, 0 = sRGB)"));
        assertEquals(List.of(203, 203), toldValues("UI brightness (nits)"));
        assertEquals(230, savedConfig().eotfEmulate);
    }

    @Test
    void holdingAValueKeyStepsFasterAndRoundsToTheInitialStep() {
        // Holding for 30 ticks, the first step is 10 and the last 30. Every step is a multiple of
        // 10 because rounding to the initial step is on by default.
        type("hold value_up 30");
        List<Integer> told = toldValues("UI brightness (nits)");
        assertEquals(10, told.get(1) - told.get(0));
        assertEquals(30, told.get(told.size() - 1) - told.get(told.size() - 2));
        for (int i = 1; i < told.size(); i++) {
            assertEquals(0, (told.get(i) - told.get(i - 1)) % 10, told.toString());
        }

        // Turning rounding off and setting timeFactor lets the step grow by amounts that are not
        // multiples of 10.
        HDRMod.configHolder.getConfig().roundStepToInitial = false;
        HDRMod.configHolder.getConfig().timeFactor = 0.3f;
        OUTPUT.reset();
        type("hold value_down 3");
        told = toldValues("UI brightness (nits)");
        // steps of round(ticks * 0.3 + 10): 10, 11, 11
        assertEquals(List.of(-11, -11), List.of(told.get(1) - told.get(0), told.get(2) - told.get(1)));
    }

    @Test
    void valuesStayWithinTheirRanges() throws IOException {
        // 9995 + 10 = 10005, which is clamped to the maximum of 10000.
        HDRMod.configHolder.getConfig().uiBrightness = 9995;
        type("value_up");
        assertEquals(10000, savedConfig().uiBrightness);

        // 5 − 10 = −5 is clamped to 0. Toggling twice brings the selection back to where it began,
        // as the switching test traces.
        HDRMod.configHolder.getConfig().eotfEmulate = 5;
        type("toggle_value_adjusted");
        type("value_down");
        type("toggle_value_adjusted");
        assertEquals(0, savedConfig().eotfEmulate);
    }

    /**
     * Presses the screenshot key and runs one tick so the key is handled. It then waits on an
     * empty task on Util.ioPool() before reading the output. It checks that chat and narrator
     * report one and the same file name, and returns that name.
     */
    private static String screenshot() throws Exception {
        OUTPUT.reset();
        type("hdr_screenshot");
        type("tick 1");
        Util.ioPool().submit(() -> { }).get();
        List<String> chat = lines("[CHAT] Saved screenshot as ");
        assertEquals(chat, lines("[NARRATOR] Saved screenshot as "));
        assertEquals(1, chat.size());
        return chat.getFirst();
    }

    @Test
    void screenshotIs16BitRgbaOfTheDownscaledFrameWithCicp() throws Exception {
        // A factor of 2 turns the 8×4 frame into a 4×2 image.
        HDRMod.configHolder.getConfig().screenshotDownscaleFactor = 2;
        PngReader png = new PngReader(new File("screenshots", screenshot()));
        assertEquals(16, png.imgInfo.bitDepth);
        assertEquals(4, png.imgInfo.channels);
        assertEquals(WIDTH / 2, png.imgInfo.cols);
        assertEquals(HEIGHT / 2, png.imgInfo.rows);
        for (int y = 0; y < HEIGHT / 2; y++) {
            int[] row = ((ImageLineInt) png.readRow()).getScanline();
            // every second row counted from the bottom, as the frame is kept bottom row first
            int frameY = HEIGHT - 1 - (HEIGHT / 2 - 1 - y) * 2;
            for (int x = 0; x < WIDTH / 2; x++) {
                int argb = frame.getRGB(x * 2, frameY);
                // Multiplying by 257 widens 8 to 16 bits, so 0xFF becomes 0xFFFF and 0x80 becomes
                // 0x8080. Alpha comes last because the scanline is RGBA.
                int[] expected = {(argb >> 16 & 0xFF) * 257, (argb >> 8 & 0xFF) * 257, (argb & 0xFF) * 257, (argb >>> 24) * 257};
                int[] actual = {row[x * 4], row[x * 4 + 1], row[x * 4 + 2], row[x * 4 + 3]};
                assertArrayEquals(expected, actual, "pixel " + x + "," + y);
            }
        }
        // end reads the rest of the file, so the chunk list is complete before it is searched.
        png.end();
        PngChunkUNKNOWN cicp = (PngChunkUNKNOWN) png.getChunksList().getById1("cICP");
        // cICP bytes as defined by ITU-T H.273: primaries 9 (BT.2020), transfer 16 (PQ), matrix 0
        // (RGB) and full range 1.
        assertArrayEquals(new byte[]{9, 16, 0, 1}, cicp.getData());
        assertNull(png.getChunksList().getById1(PngChunkICCP.ID));
    }

    @Test
    void screenshotWithoutCicpCarriesTheIccProfile() throws Exception {
        HDRMod.configHolder.getConfig().screenshotUseCICP = false;
        PngReader png = new PngReader(new File("screenshots", screenshot()));
        png.readRows();
        png.end();
        PngChunkICCP iccp = (PngChunkICCP) png.getChunksList().getById1(PngChunkICCP.ID);
        // The profile's name and bytes must equal the icc resource bundled with the mod.
        assertEquals("RGB_D65_202_Rel_PeQ", iccp.getProfileName());
        try (InputStream profile = HDRMod.class.getClassLoader().getResourceAsStream("iccs/RGB_D65_202_Rel_PeQ.icc")) {
            assertArrayEquals(profile.readAllBytes(), iccp.getProfile());
        }
        assertNull(png.getChunksList().getById1("cICP"));
    }

    @Test
    void screenshotGoesIntoTheGivenSubfolder() throws Exception {
        deleteRecursively(Path.of("screenshots"));
        // Calls grab directly with the subfolder "sub" and a message consumer that does nothing,
        // skipping the key handling.
        PngjHDRScreenshot.grab(client.gameDirectory, "sub", client.gameRenderer.mainRenderTarget(), component -> { });
        Util.ioPool().submit(() -> { }).get();
        try (var files = Files.list(Path.of("screenshots", "sub"))) {
            assertTrue(files.toList().getFirst().toString().endsWith("_hdr.png"));
        }
    }

    @Test
    void secondScreenshotInTheSameSecondIsNumbered() throws Exception {
        Pattern name = Pattern.compile("(.+)_hdr\\.png");
        // Two shots share a base name only if they are taken within the same second, so up to
        // three pairs are tried. When the second base starts with the first base plus "_", it must
        // be exactly "_2".
        for (int attempt = 0; attempt < 3; attempt++) {
            deleteRecursively(Path.of("screenshots"));
            Matcher first = name.matcher(screenshot());
            Matcher second = name.matcher(screenshot());
            assertTrue(first.matches() && second.matches());
            if (second.group(1).startsWith(first.group(1) + "_")) {
                assertEquals(first.group(1) + "_2", second.group(1));
                return;
            }
        }
        // Reached only if all three pairs fell in different seconds.
        throw new AssertionError("no two screenshots in the same second");
    }

    /**
     * Deletes the children first, then the path itself; deleteIfExists lets a missing path pass
     * without error.
     */
    private static void deleteRecursively(Path path) throws IOException {
        if (Files.isDirectory(path)) {
            try (var children = Files.list(path)) {
                for (Path child : children.toList()) {
                    deleteRecursively(child);
                }
            }
        }
        Files.deleteIfExists(path);
    }
}
