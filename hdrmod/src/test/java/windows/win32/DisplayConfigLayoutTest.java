/*
 * Checks the byte sizes and field offsets of five generated struct bindings against fixed x64
 * numbers. Each struct is checked both through its MemoryLayout (byteSize, byteOffset by path) and
 * through its generated sizeof and $offset constants. The two sets of values therefore can't drift
 * apart unnoticed. No native code runs.
 */
package windows.win32;

import org.junit.jupiter.api.Test;
import windows.win32.devices.display.DISPLAYCONFIG_MODE_INFO;
import windows.win32.devices.display.DISPLAYCONFIG_PATH_INFO;
import windows.win32.devices.display.DISPLAYCONFIG_SDR_WHITE_LEVEL;
import windows.win32.devices.display.DISPLAYCONFIG_SOURCE_DEVICE_NAME;
import windows.win32.graphics.gdi.MONITORINFOEXW;

import java.lang.foreign.MemoryLayout.PathElement;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The structs that the display-config calls pass to USER32 match the Win32 (x64) sizes and
 * offsets of wingdi.h / winuser.h, both through the layouts and through the generated constants.
 */
class DisplayConfigLayoutTest {

    @Test
    void pathAndModeInfo() {
        // 72 bytes is a 20-byte source info at 0, a 48-byte target info at 20 and a 4-byte flags
        // field at 68: 20 + 48 = 68, and 68 + 4 = 72.
        assertEquals(72, DISPLAYCONFIG_PATH_INFO.layout().byteSize());
        assertEquals(72, DISPLAYCONFIG_PATH_INFO.sizeof());
        // Inside sourceInfo, id follows the 8-byte adapter LUID, so it sits at 8.
        assertEquals(8, DISPLAYCONFIG_PATH_INFO.layout().byteOffset(PathElement.groupElement("sourceInfo"), PathElement.groupElement("id")));
        assertEquals(20, DISPLAYCONFIG_PATH_INFO.layout().byteOffset(PathElement.groupElement("targetInfo")));
        assertEquals(20, DISPLAYCONFIG_PATH_INFO.targetInfo$offset());
        // targetInfo also starts with an 8-byte LUID, so its id sits at 20 + 8 = 28.
        assertEquals(28, DISPLAYCONFIG_PATH_INFO.layout().byteOffset(PathElement.groupElement("targetInfo"), PathElement.groupElement("id")));
        assertEquals(68, DISPLAYCONFIG_PATH_INFO.layout().byteOffset(PathElement.groupElement("flags")));

        // A 16-byte header (infoType 4, id 4, adapterId 8) is followed by the 48-byte union at 16,
        // for 64 bytes in all.
        assertEquals(64, DISPLAYCONFIG_MODE_INFO.layout().byteSize());
        assertEquals(64, DISPLAYCONFIG_MODE_INFO.sizeof());
        assertEquals(16, DISPLAYCONFIG_MODE_INFO.targetMode$offset());
    }

    @Test
    void deviceInfoPackets() {
        // The 20-byte device-info header (type, size, 8-byte adapterId, id) is followed by the
        // 4-byte SDRWhiteLevel at 20.
        assertEquals(24, DISPLAYCONFIG_SDR_WHITE_LEVEL.layout().byteSize());
        assertEquals(24, DISPLAYCONFIG_SDR_WHITE_LEVEL.sizeof());
        assertEquals(20, DISPLAYCONFIG_SDR_WHITE_LEVEL.layout().byteOffset(PathElement.groupElement("SDRWhiteLevel")));
        assertEquals(20, DISPLAYCONFIG_SDR_WHITE_LEVEL.SDRWhiteLevel$offset());

        // The 20-byte header is followed by 32 WCHARs (64 bytes) of the GDI device name at 20,
        // giving 84.
        assertEquals(84, DISPLAYCONFIG_SOURCE_DEVICE_NAME.layout().byteSize());
        assertEquals(84, DISPLAYCONFIG_SOURCE_DEVICE_NAME.sizeof());
        assertEquals(20, DISPLAYCONFIG_SOURCE_DEVICE_NAME.viewGdiDeviceName$offset());
    }

    @Test
    void monitorInfoEx() {
        // The 40-byte MONITORINFO part (cbSize 4, two 16-byte RECTs, dwFlags 4) is followed by 32
        // WCHARs (64 bytes) of szDevice at 40, giving 104.
        assertEquals(104, MONITORINFOEXW.layout().byteSize());
        assertEquals(104, MONITORINFOEXW.sizeof());
        assertEquals(40, MONITORINFOEXW.layout().byteOffset(PathElement.groupElement("szDevice")));
        assertEquals(40, MONITORINFOEXW.szDevice$offset());
    }
}
