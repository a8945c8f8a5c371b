package windows.win32.graphics.gdi;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SymbolLookup;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

public class Apis {

    private static final SymbolLookup SYMBOL_LOOKUP = SymbolLookup.libraryLookup("USER32.dll", Arena.global());
    private static final Linker LINKER = Linker.nativeLinker();

    // Pointer to a 40-byte, 4-aligned struct (MONITORINFO)
    private static final AddressLayout ADDRESS$STRUCT_40_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(40L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));

    private static class GetMonitorInfoW$IMPL {

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, Apis.ADDRESS$STRUCT_40_4);

        private static final MethodHandle HANDLE = Apis.LINKER.downcallHandle(SYMBOL_LOOKUP.findOrThrow("GetMonitorInfoW"), DESC);

    }

    /**
     * Layout for:
     * {@snippet lang = c :
     * BOOL GetMonitorInfoW(HMONITOR hMonitor, LPMONITORINFO  lpmi)
     *}
     */
    public static FunctionDescriptor GetMonitorInfoW$descriptor() {
        return GetMonitorInfoW$IMPL.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang = c :
     * BOOL GetMonitorInfoW(HMONITOR hMonitor, LPMONITORINFO  lpmi)
     *}
     */
    public static MethodHandle GetMonitorInfoW$handle() {
        return GetMonitorInfoW$IMPL.HANDLE;
    }

    /**
     * Downcall to native code:
     * {@snippet lang = c :
     * BOOL GetMonitorInfoW(HMONITOR hMonitor, LPMONITORINFO  lpmi)
     *}
     */
    public static int GetMonitorInfoW(java.lang.foreign.MemorySegment hMonitor, java.lang.foreign.MemorySegment lpmi) {
        var mh$ = GetMonitorInfoW$IMPL.HANDLE;
        try {
            return (int) mh$.invokeExact(hMonitor, lpmi);
        } catch (Throwable ex$) {
            throw new RuntimeException(ex$);
        }
    }

    private static class MonitorFromWindow$IMPL {

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.ADDRESS, ValueLayout.ADDRESS, ValueLayout.JAVA_INT);

        private static final MethodHandle HANDLE = Apis.LINKER.downcallHandle(SYMBOL_LOOKUP.findOrThrow("MonitorFromWindow"), DESC);

    }

    /**
     * Layout for:
     * {@snippet lang = c :
     * HMONITOR MonitorFromWindow(HWND hwnd, DWORD dwFlags)
     *}
     */
    public static FunctionDescriptor MonitorFromWindow$descriptor() {
        return MonitorFromWindow$IMPL.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang = c :
     * HMONITOR MonitorFromWindow(HWND hwnd, DWORD dwFlags)
     *}
     */
    public static MethodHandle MonitorFromWindow$handle() {
        return MonitorFromWindow$IMPL.HANDLE;
    }

    /**
     * Downcall to native code:
     * {@snippet lang = c :
     * HMONITOR MonitorFromWindow(HWND hwnd, DWORD dwFlags)
     *}
     */
    public static java.lang.foreign.MemorySegment MonitorFromWindow(java.lang.foreign.MemorySegment hwnd, int dwFlags) {
        var mh$ = MonitorFromWindow$IMPL.HANDLE;
        try {
            return (java.lang.foreign.MemorySegment) mh$.invokeExact(hwnd, dwFlags);
        } catch (Throwable ex$) {
            throw new RuntimeException(ex$);
        }
    }

}
