// Stand-in for Minecraft's Util: the IO worker (one thread, so its writes run in order) and the screenshot file-name date.
package net.minecraft.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class Util {
    private static final DateTimeFormatter FILENAME_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH.mm.ss");
    private static final ExecutorService IO_POOL = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "IO-Worker");
        thread.setDaemon(true);
        return thread;
    });

    private Util() {
    }

    public static ExecutorService ioPool() {
        return IO_POOL;
    }

    public static String getFilenameFormattedDateTime() {
        return LocalDateTime.now().format(FILENAME_DATE_TIME_FORMATTER);
    }

    /** Waits for the writes handed to the IO pool, as the game does when it stops. */
    public static void shutdownExecutors() throws InterruptedException {
        IO_POOL.shutdown();
        IO_POOL.awaitTermination(1, TimeUnit.MINUTES);
    }
}
