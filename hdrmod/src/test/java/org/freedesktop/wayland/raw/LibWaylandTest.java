/*
 * Starts a headless weston compositor in a private runtime directory and waits for its socket to
 * appear. It then drives the libwayland-client bindings against that compositor: it connects by
 * absolute socket path, does a roundtrip, gets the fd, flushes and disconnects. Finally it checks
 * that connecting to a path with no socket gives a NULL pointer. The weston log is read only to
 * explain a failed assertion. The outer finally stops weston and the processes it started, whether
 * or not the assertions passed.
 */
package org.freedesktop.wayland.raw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** libwayland-client calls against a real compositor (Debian's weston, headless). */
class LibWaylandTest
{
    @Test
    void connectsRoundtripsFlushesAndDisconnects_missingSocketGivesNull(@TempDir Path tmp) throws Exception
    {
        // weston needs XDG_RUNTIME_DIR (mode 0700, else it warns) and makes its socket there;
        // libwayland-client takes the socket's absolute path, so the JVM's own XDG_RUNTIME_DIR does not matter.
        Path runtimeDir = Files.createDirectory(tmp.resolve("run"),
                PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rwx------")));
        // Weston gets only the file name and puts the socket in XDG_RUNTIME_DIR; the client later
        // connects with the full path, so both point at the same file.
        Path socket = runtimeDir.resolve("hdrmod-test-0");
        Path log = tmp.resolve("weston.log");
        ProcessBuilder pb = new ProcessBuilder("weston", "--backend=headless-backend.so",
                "--socket=" + socket.getFileName(), "--no-config")
                .redirectErrorStream(true).redirectOutput(log.toFile());
        pb.environment().put("XDG_RUNTIME_DIR", runtimeDir.toString());
        // Both variables are removed, so the child's environment names no other display or
        // inherited socket besides the ones set here.
        pb.environment().remove("WAYLAND_DISPLAY");
        pb.environment().remove("WAYLAND_SOCKET");
        Process weston = pb.start();
        try (Arena arena = Arena.ofConfined())
        {
            // Polls every 50 ms for up to 20 s. The loop also stops if weston exits, so a crash
            // fails at the assertion below with the log, not after the full deadline.
            long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
            while (!Files.exists(socket) && weston.isAlive() && System.nanoTime() < deadline)
            {
                Thread.sleep(50);
            }
            assertTrue(Files.exists(socket), () -> "weston made no socket:\n" + read(log));

            // allocateFrom writes a NUL-terminated UTF-8 copy of the path, as the C const char*
            // parameter needs. It lives until the arena closes, after both connect calls.
            MemorySegment display = LibWayland.wl_display_connect(arena.allocateFrom(socket.toString()));
            // A failed wl_display_connect returns NULL, which arrives here as a segment at address
            // 0.
            assertNotEquals(0L, display.address(), () -> "no connection:\n" + read(log));
            try
            {
                // Each call signals an error with a negative result. Roundtrip blocks until the
                // compositor has handled every request sent so far.
                assertTrue(LibWayland.wl_display_roundtrip(display) >= 0, "roundtrip");
                assertTrue(LibWayland.wl_display_get_fd(display) >= 0, "fd");
                assertTrue(LibWayland.wl_display_flush(display) >= 0, "flush");
            }
            finally
            {
                // Disconnecting in finally closes the connection even when one of the assertions
                // above throws.
                LibWayland.wl_display_disconnect(display);
            }

            MemorySegment missing = LibWayland.wl_display_connect(
                    arena.allocateFrom(runtimeDir.resolve("no-such-socket").toString()));
            // Nothing listens at that path, so connect fails and gives NULL.
            assertEquals(0L, missing.address());
        }
        finally
        {
            // Descendants are listed before destroy, because once weston has exited its children
            // can no longer be reached through its handle.
            List<ProcessHandle> clients = weston.descendants().toList();
            weston.destroy();
            // destroy asks weston to terminate; if it has not exited after 10 s it is killed, and
            // that wait has no limit.
            if (!weston.waitFor(10, TimeUnit.SECONDS))
            {
                weston.destroyForcibly().waitFor();
            }
            clients.forEach(ProcessHandle::destroy);
        }
    }

    /**
     * Returns the log text, or the exception's text if the log can't be read, so building an
     * assertion message never throws itself.
     */
    private static String read(Path log)
    {
        try
        {
            return Files.readString(log);
        }
        catch (Exception e)
        {
            return e.toString();
        }
    }
}
