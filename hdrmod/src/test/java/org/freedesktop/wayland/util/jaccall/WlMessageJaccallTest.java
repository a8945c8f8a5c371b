package org.freedesktop.wayland.util.jaccall;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.freedesktop.jaccall.Pointer;
import org.junit.jupiter.api.Test;

/** A wl_message written and read back in native memory through jaccall.runtime. */
class WlMessageJaccallTest
{
    /**
     * jaccall.runtime 1.0.5's libjaccall.so is linked against libffi.so.6; Debian 12 has libffi.so.8 (libffi8) only.
     * The calls used here work with it under the old name, which a JVM can only be given at its start:
     * so {@link #main} runs in a child JVM whose LD_LIBRARY_PATH holds that name.
     */
    @Test
    void wlMessageIsWrittenAndReadBack() throws Exception
    {
        String arch = System.getProperty("os.arch").equals("aarch64") ? "aarch64" : "x86_64";
        Path libs = Files.createTempDirectory("jaccall-libs");
        Files.createSymbolicLink(libs.resolve("libffi.so.6"), Path.of("/usr/lib/" + arch + "-linux-gnu/libffi.so.8"));
        ProcessBuilder pb = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "--enable-native-access=ALL-UNNAMED",
                WlMessageJaccallTest.class.getName()).redirectErrorStream(true);
        pb.environment().put("LD_LIBRARY_PATH", libs.toString());
        pb.environment().put("JACCALL_ARCH", "linux-" + arch);
        Process child = pb.start();
        String output = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try
        {
            assertEquals(true, child.waitFor(60, TimeUnit.SECONDS), output);
            assertEquals(0, child.exitValue(), output);
        }
        finally
        {
            child.destroyForcibly();
            Files.delete(libs.resolve("libffi.so.6"));
            Files.delete(libs);
        }
    }

    public static void main(String[] args)
    {
        wl_interface iface = new wl_interface();
        try (Pointer<String> name = Pointer.nref("get_registry");
             Pointer<String> signature = Pointer.nref("n");
             Pointer<String> ifaceName = Pointer.nref("wl_registry");
             Pointer<Pointer<wl_interface>> types = Pointer.nref(Pointer.ref(iface)))
        {
            iface.name(ifaceName);
            wl_message message = new wl_message();
            message.name(name);
            message.signature(signature);
            message.types(types);

            wl_message read = Pointer.ref(message).dref();
            assertEquals("get_registry", read.name().dref());
            assertEquals("n", read.signature().dref());
            assertEquals("wl_registry", read.types().dref().dref().name().dref());

            // the C layout of struct wl_message: three pointers
            MemorySegment c = MemorySegment.ofAddress(Pointer.ref(message).address).reinterpret(wl_message.SIZE);
            assertEquals(3 * ValueLayout.ADDRESS.byteSize(), wl_message.SIZE);
            assertEquals(name.address, c.get(ValueLayout.ADDRESS, 0).address());
            assertEquals(signature.address, c.get(ValueLayout.ADDRESS, 8).address());
            assertEquals(types.address, c.get(ValueLayout.ADDRESS, 16).address());
            // and of struct wl_interface, as the FFM binding lays it out
            assertEquals(org.freedesktop.wayland.raw.wl_interface.sizeof(), wl_interface.SIZE);
            MemorySegment i = MemorySegment.ofAddress(Pointer.ref(iface).address).reinterpret(wl_interface.SIZE);
            assertEquals(ifaceName.address, org.freedesktop.wayland.raw.wl_interface.name(i).address());
        }
    }
}
