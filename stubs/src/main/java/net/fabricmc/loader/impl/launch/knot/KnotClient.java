// Stand-in for the Fabric loader's client launcher and the game it starts: reads fabric.mod.json from the class path,
// calls the "main" then the "client" entrypoints, then runs client ticks driven by lines on standard input:
//   NAME        presses the key mapping NAME (its full name or its last part, any case) for one tick
//   hold NAME N keeps it down N ticks (a click each tick, as key repeat gives)
//   tick N      runs N ticks
// End of input ends the game once the pending writes are done. The game directory is the working directory;
// the main render target holds the picture of the PNG given as the first argument (else a black 854x480 frame).
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.renderpearl.api.textures.GpuTexture;
import com.mojang.renderpearl.api.textures.TextureFormat;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Util;

public final class KnotClient {
    private KnotClient() {
    }

    public static void main(String[] args) throws Exception {
        Minecraft client = start(args.length > 0 ? new File(args[0]) : null);
        try (BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = input.readLine()) != null) {
                if (!line.isBlank()) {
                    handle(client, line.trim().split("\\s+"));
                }
            }
        }
        stop(client);
    }

    /** Starts the game with the main render target holding {@code frame} (or a black frame), and every mod in it. */
    public static Minecraft start(File frame) throws IOException, ReflectiveOperationException {
        Minecraft client = new Minecraft(new File("").getAbsoluteFile(), new RenderTarget(loadFrame(frame)));
        Enumeration<URL> mods = KnotClient.class.getClassLoader().getResources("fabric.mod.json");
        List<JsonObject> entrypoints = new ArrayList<>();
        while (mods.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                entrypoints.add(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints"));
            }
        }
        for (JsonObject mod : entrypoints) {
            for (JsonElement entrypoint : mod.getAsJsonArray("main")) {
                ((ModInitializer) instantiate(entrypoint)).onInitialize();
            }
        }
        for (JsonObject mod : entrypoints) {
            for (JsonElement entrypoint : mod.getAsJsonArray("client")) {
                ((ClientModInitializer) instantiate(entrypoint)).onInitializeClient();
            }
        }
        return client;
    }

    /** Runs one input line: a key's name, "hold NAME N" or "tick N". */
    public static void handle(Minecraft client, String[] words) {
        switch (words[0].toLowerCase(Locale.ROOT)) {
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    client.runTick();
                }
            }
            case "hold" -> press(client, words[1], Integer.parseInt(words[2]));
            default -> press(client, words[0], 1);
        }
    }

    /** Waits for the pending writes, then runs what they handed back to the game. */
    public static void stop(Minecraft client) throws InterruptedException {
        Util.shutdownExecutors();
        client.runPendingTasks();
    }

    private static void press(Minecraft client, String name, int ticks) {
        KeyMapping key = KeyMappingHelper.registered().stream()
                .filter(k -> k.getName().equals(name) || k.getName().substring(k.getName().lastIndexOf('.') + 1).equalsIgnoreCase(name))
                .findFirst().orElse(null);
        if (key == null) {
            System.out.println("Unknown key: " + name);
            return;
        }
        for (int i = 0; i < ticks; i++) {
            key.setDown(true);
            client.runTick();
        }
        key.setDown(false);
        client.runTick();
    }

    private static Object instantiate(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static GpuTexture loadFrame(File frame) throws IOException {
        BufferedImage image = frame != null ? ImageIO.read(frame) : new BufferedImage(854, 480, BufferedImage.TYPE_INT_RGB);
        if (image == null) {
            throw new IOException("Not a readable image: " + frame);
        }
        GpuTexture texture = RenderSystem.getDevice().createTexture(() -> "Main / Color", GpuTexture.USAGE_COPY_SRC
                | GpuTexture.USAGE_TEXTURE_BINDING | GpuTexture.USAGE_RENDER_ATTACHMENT, TextureFormat.RGBA8, image.getWidth(), image.getHeight(), 1, 1);
        ByteBuffer pixels = texture.pixels();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int argb = image.getRGB(x, image.getHeight() - 1 - y);
                int i = (y * image.getWidth() + x) * 4;
                pixels.put(i, (byte) (argb >> 16)).put(i + 1, (byte) (argb >> 8)).put(i + 2, (byte) argb).put(i + 3, (byte) (argb >>> 24));
            }
        }
        return texture;
    }
}
