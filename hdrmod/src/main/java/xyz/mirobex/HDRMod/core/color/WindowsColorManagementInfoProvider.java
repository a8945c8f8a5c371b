/*
 * Finds the SDR white level of the display that shows the game window, using Win32 calls through
 * foreign-memory bindings. MonitorFromWindow picks a monitor, GetMonitorInfoW gives its GDI device
 * name, and QueryDisplayConfig lists the active display paths. Each path's source name is then
 * compared with that device name, and the first match has its target's SDR white level read and
 * converted to nits. Any failure or no match gives NO_VALUE, and the UI brightness then falls back
 * to the config. The EOTF emulation value always comes from the inherited config method.
 */
package xyz.mirobex.HDRMod.core.color;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;

import org.lwjgl.glfw.GLFWNativeWin32;

import windows.win32.devices.display.DISPLAYCONFIG_DEVICE_INFO_HEADER;
import windows.win32.devices.display.DISPLAYCONFIG_DEVICE_INFO_TYPE;
import windows.win32.devices.display.DISPLAYCONFIG_MODE_INFO;
import windows.win32.devices.display.DISPLAYCONFIG_PATH_INFO;
import windows.win32.devices.display.DISPLAYCONFIG_PATH_SOURCE_INFO;
import windows.win32.devices.display.DISPLAYCONFIG_PATH_TARGET_INFO;
import windows.win32.devices.display.DISPLAYCONFIG_SDR_WHITE_LEVEL;
import windows.win32.devices.display.DISPLAYCONFIG_SOURCE_DEVICE_NAME;
import windows.win32.devices.display.QUERY_DISPLAY_CONFIG_FLAGS;
import windows.win32.graphics.gdi.MONITORINFO;
import windows.win32.graphics.gdi.MONITORINFOEXW;
import windows.win32.graphics.gdi.MONITOR_FROM_FLAGS;

/**
 * Colour management info on Windows: the UI brightness is the SDR white level of the display that shows the game
 * window; the config's values where no display matches.
 */
public class WindowsColorManagementInfoProvider extends ConfigColorManagementInfoProvider {

    /** What {@link #getSdrWhiteLevelNits(MemorySegment)} gives when no display's value could be read. */
    public static final float NO_VALUE = -1f;

    /**
     * This is the Win32 success code returned by the display configuration calls.
     */
    private static final int ERROR_SUCCESS = 0;

    @Override
    public float getCurrentUIBrightness(long window) {
        // glfwGetWin32Window returns the HWND as a long, which is wrapped as a memory address for
        // the native calls.
        float nits = getSdrWhiteLevelNits(MemorySegment.ofAddress(GLFWNativeWin32.glfwGetWin32Window(window)));
        // The -1 sentinel can be compared exactly, because a real reading comes from an unsigned
        // value and is never negative.
        return nits == NO_VALUE ? super.getCurrentUIBrightness(window) : nits;
    }

    /**
     * The SDR white level, in nits, of the display that shows the window {@code hwnd} (or is nearest to it).
     *
     * @param hwnd the window's HWND
     * @return the SDR white level in nits, or {@link #NO_VALUE} when no active display matches the window's
     *     monitor or a call fails
     */
    public static float getSdrWhiteLevelNits(MemorySegment hwnd) {
        // A confined arena frees every allocation below when the try block exits, including on
        // each early return.
        try (Arena arena = Arena.ofConfined()) {
            // MONITOR_DEFAULTTONEAREST maps even a window lying outside every monitor to the
            // closest one.
            MemorySegment monitor = windows.win32.graphics.gdi.Apis.MonitorFromWindow(
                hwnd, MONITOR_FROM_FLAGS.MONITOR_DEFAULTTONEAREST);
            if (monitor.equals(MemorySegment.NULL)) {
                return NO_VALUE;
            }
            MemorySegment monitorInfo = MONITORINFOEXW.allocate(arena);
            // cbSize must be set to the extended struct's size before the call, so that
            // GetMonitorInfoW also fills szDevice.
            MONITORINFO.cbSize(MONITORINFOEXW.monitorInfo(monitorInfo), (int) MONITORINFOEXW.sizeof());
            // GetMonitorInfoW returns 0 on failure.
            if (windows.win32.graphics.gdi.Apis.GetMonitorInfoW(monitor, monitorInfo) == 0) {
                return NO_VALUE;
            }
            // This GDI device name is what each path's source name is compared against below.
            String monitorDevice = wideString(MONITORINFOEXW.szDevice(monitorInfo));

            MemorySegment numPaths = arena.allocate(ValueLayout.JAVA_INT);
            MemorySegment numModes = arena.allocate(ValueLayout.JAVA_INT);
            // The first call only sizes the arrays. Both calls use QDC_ONLY_ACTIVE_PATHS so that
            // the counts agree.
            if (windows.win32.devices.display.Apis.GetDisplayConfigBufferSizes(
                QUERY_DISPLAY_CONFIG_FLAGS.QDC_ONLY_ACTIVE_PATHS, numPaths, numModes) != ERROR_SUCCESS) {
                return NO_VALUE;
            }
            MemorySegment paths = DISPLAYCONFIG_PATH_INFO.allocateArray(numPaths.get(ValueLayout.JAVA_INT, 0), arena);
            MemorySegment modes = DISPLAYCONFIG_MODE_INFO.allocateArray(numModes.get(ValueLayout.JAVA_INT, 0), arena);
            // QueryDisplayConfig writes back the counts it actually filled, so pathCount is read
            // only after this call.
            if (windows.win32.devices.display.Apis.QueryDisplayConfig(QUERY_DISPLAY_CONFIG_FLAGS.QDC_ONLY_ACTIVE_PATHS,
                numPaths, paths, numModes, modes, MemorySegment.NULL) != ERROR_SUCCESS) {
                return NO_VALUE;
            }

            // One source-name struct is reused for every path, and its header is refilled with
            // that path's adapter id and source id on each pass.
            MemorySegment sourceName = DISPLAYCONFIG_SOURCE_DEVICE_NAME.allocate(arena);
            MemorySegment sourceHeader = DISPLAYCONFIG_SOURCE_DEVICE_NAME.header(sourceName);
            int pathCount = numPaths.get(ValueLayout.JAVA_INT, 0);
            for (int i = 0; i < pathCount; i++) {
                MemorySegment path = DISPLAYCONFIG_PATH_INFO.elementAsSlice(paths, i);
                MemorySegment source = DISPLAYCONFIG_PATH_INFO.sourceInfo(path);
                DISPLAYCONFIG_DEVICE_INFO_HEADER.type(sourceHeader,
                    DISPLAYCONFIG_DEVICE_INFO_TYPE.DISPLAYCONFIG_DEVICE_INFO_GET_SOURCE_NAME);
                DISPLAYCONFIG_DEVICE_INFO_HEADER.size(sourceHeader, (int) DISPLAYCONFIG_SOURCE_DEVICE_NAME.sizeof());
                DISPLAYCONFIG_DEVICE_INFO_HEADER.adapterId(sourceHeader, DISPLAYCONFIG_PATH_SOURCE_INFO.adapterId(source));
                DISPLAYCONFIG_DEVICE_INFO_HEADER.id(sourceHeader, DISPLAYCONFIG_PATH_SOURCE_INFO.id(source));
                // A failed lookup or a different device name moves on to the next path instead of
                // ending the search.
                if (windows.win32.devices.display.Apis.DisplayConfigGetDeviceInfo(sourceName) != ERROR_SUCCESS
                    || !monitorDevice.equals(wideString(DISPLAYCONFIG_SOURCE_DEVICE_NAME.viewGdiDeviceName(sourceName)))) {
                    continue;
                }

                // The white level is asked of the path's target side, while the name match used
                // its source side.
                MemorySegment target = DISPLAYCONFIG_PATH_INFO.targetInfo(path);
                MemorySegment whiteLevel = DISPLAYCONFIG_SDR_WHITE_LEVEL.allocate(arena);
                MemorySegment whiteHeader = DISPLAYCONFIG_SDR_WHITE_LEVEL.header(whiteLevel);
                DISPLAYCONFIG_DEVICE_INFO_HEADER.type(whiteHeader,
                    DISPLAYCONFIG_DEVICE_INFO_TYPE.DISPLAYCONFIG_DEVICE_INFO_GET_SDR_WHITE_LEVEL);
                DISPLAYCONFIG_DEVICE_INFO_HEADER.size(whiteHeader, (int) DISPLAYCONFIG_SDR_WHITE_LEVEL.sizeof());
                DISPLAYCONFIG_DEVICE_INFO_HEADER.adapterId(whiteHeader, DISPLAYCONFIG_PATH_TARGET_INFO.adapterId(target));
                DISPLAYCONFIG_DEVICE_INFO_HEADER.id(whiteHeader, DISPLAYCONFIG_PATH_TARGET_INFO.id(target));
                // Unlike the source-name lookup, a failure here ends the search with NO_VALUE.
                if (windows.win32.devices.display.Apis.DisplayConfigGetDeviceInfo(whiteLevel) != ERROR_SUCCESS) {
                    return NO_VALUE;
                }
                // SDRWhiteLevel is in thousandths of 80 nits (1000 = 80 nits)
                return Integer.toUnsignedLong(DISPLAYCONFIG_SDR_WHITE_LEVEL.SDRWhiteLevel(whiteLevel)) * 80f / 1000f;
            }
            // No active path's source matched the window's monitor.
            return NO_VALUE;
        }
    }

    /** A WCHAR[] field up to its terminating NUL. */
    private static String wideString(MemorySegment chars) {
        StringBuilder text = new StringBuilder();
        // The loop steps two bytes per WCHAR, and offset + 1 < byteSize stops before a trailing
        // odd byte. A field that fills its whole length without a NUL still returns every
        // character.
        for (long offset = 0; offset + 1 < chars.byteSize(); offset += 2) {
            char c = chars.get(ValueLayout.JAVA_CHAR, offset);
            if (c == 0) {
                break;
            }
            text.append(c);
        }
        return text.toString();
    }
}
