// Stand-in for Minecraft's client: the game directory, GUI, narrator, window, main render target and the client tick.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.Window;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
    private static Minecraft instance;

    public final File gameDirectory;
    public final Gui gui = new Gui();
    public final GameRenderer gameRenderer;
    private final GameNarrator narrator = new GameNarrator();
    private final Window window = new Window(1L);
    private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();

    public Minecraft(File gameDirectory, RenderTarget mainRenderTarget) {
        this.gameDirectory = gameDirectory;
        this.gameRenderer = new GameRenderer(mainRenderTarget);
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        pendingTasks.add(task);
    }

    public GameNarrator getNarrator() {
        return narrator;
    }

    public Window getWindow() {
        return window;
    }

    /** Runs the tasks handed to {@link #execute}, as the game loop does before each tick. */
    public void runPendingTasks() {
        Runnable task;
        while ((task = pendingTasks.poll()) != null) {
            task.run();
        }
    }

    /** One client tick; a tick lasts 50 ms, as in the game. */
    public void runTick() {
        runPendingTasks();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
