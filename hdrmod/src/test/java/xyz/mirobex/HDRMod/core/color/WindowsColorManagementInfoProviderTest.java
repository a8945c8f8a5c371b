/*
 * Tests WindowsColorManagementInfoProvider.getSdrWhiteLevelNits against the USER32.dll found by
 * library lookup. That library exports two setters, StandIn_SetSdrWhiteLevel and
 * StandIn_SetSourceDeviceName, which choose what the display-config calls report. Each test sets
 * that state, then calls the provider with a fixed window handle. After each test the state goes
 * back to a white level of 1000 and a NULL device name, so no test sees another's settings.
 */
package xyz.mirobex.HDRMod.core.color;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SymbolLookup;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Runs on the USER32.dll stand-in (one display) that the stubs module builds. */
class WindowsColorManagementInfoProviderTest {

    /**
     * The global arena keeps the library loaded for the JVM's life, which the static handles need.
     */
    private static final SymbolLookup USER32 = SymbolLookup.libraryLookup("USER32.dll", Arena.global());
    /**
     * invokeExact needs the call site's types to match the descriptor exactly. That is why the
     * calls below pass an int or a MemorySegment and use the result as a void statement.
     */
    private static final MethodHandle SET_SDR_WHITE_LEVEL = Linker.nativeLinker().downcallHandle(
        USER32.findOrThrow("StandIn_SetSdrWhiteLevel"), FunctionDescriptor.ofVoid(ValueLayout.JAVA_INT));
    private static final MethodHandle SET_SOURCE_DEVICE_NAME = Linker.nativeLinker().downcallHandle(
        USER32.findOrThrow("StandIn_SetSourceDeviceName"), FunctionDescriptor.ofVoid(ValueLayout.ADDRESS));

    /**
     * The handle value is only passed through to the provider.
     */
    private static final MemorySegment HWND = MemorySegment.ofAddress(0x20002);

    @AfterEach
    void restoreDisplay() throws Throwable {
        SET_SDR_WHITE_LEVEL.invokeExact(1000);
        SET_SOURCE_DEVICE_NAME.invokeExact(MemorySegment.NULL);
    }

    @Test
    void givesTheSdrWhiteLevelOfTheWindowsDisplayInNits() throws Throwable {
        SET_SDR_WHITE_LEVEL.invokeExact(2500);
        // SDRWhiteLevel counts in thousandths of 80 nits: 2500 / 1000 × 80 = 200.
        assertEquals(200f, WindowsColorManagementInfoProvider.getSdrWhiteLevelNits(HWND));
    }

    @Test
    void givesNoValueWhenNoDisplayMatchesTheWindowsMonitor() throws Throwable {
        SET_SDR_WHITE_LEVEL.invokeExact(2500);
        try (Arena arena = Arena.ofConfined()) {
            // Once the source device name differs from the monitor's, the provider finds no
            // matching display and returns NO_VALUE.
            SET_SOURCE_DEVICE_NAME.invokeExact(arena.allocateFrom("\\\\.\\DISPLAY2"));
            assertEquals(WindowsColorManagementInfoProvider.NO_VALUE,
                WindowsColorManagementInfoProvider.getSdrWhiteLevelNits(HWND));
        }
    }
}
