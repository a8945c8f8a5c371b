/*
 * Binds the native FormatMessageW from KERNEL32.dll through the foreign function API. It exposes
 * the function three ways: its descriptor, its raw downcall handle and a static wrapper that calls
 * it. The lookup, linker and call-state option are shared class-wide. The handle lives in a nested
 * holder, so it is linked only when first used.
 */
package windows.win32.system.diagnostics.debug;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SymbolLookup;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

import static java.lang.foreign.ValueLayout.*;

public class Apis {
    private static final SymbolLookup SYMBOL_LOOKUP = SymbolLookup.libraryLookup("KERNEL32.dll", Arena.global());

    private static final Linker LINKER = Linker.nativeLinker();

    /**
     * Capturing GetLastError adds a leading MemorySegment parameter to the downcall handle, and
     * the error code is stored into it right after the native call, before JVM activity can
     * overwrite it.
     */
    private static final Linker.Option LAST_ERROR_STATE = Linker.Option.captureCallState("GetLastError");

    private static final AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);

    private static final AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));

    //int FormatMessageW(uint dwFlags,void* lpSource,uint dwMessageId,uint dwLanguageId,ushort* lpBuffer,uint nSize,__va_list_tag* Arguments)
    private static class FormatMessageW$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, JAVA_INT, ADDRESS,JAVA_INT,JAVA_INT,ADDRESS$UNKNOWN_SIZE,JAVA_INT,ADDRESS$ADDRESS);

        private static final MethodHandle HANDLE = LINKER.downcallHandle(SYMBOL_LOOKUP.findOrThrow("FormatMessageW"), FormatMessageW$IMPL.DESC, LAST_ERROR_STATE);
    }

    public static FunctionDescriptor FormatMessageW$descriptor() {
        return FormatMessageW$IMPL.DESC;
    }

    public static MethodHandle FormatMessageW$handle() {
        return FormatMessageW$IMPL.HANDLE;
    }

    public static int FormatMessageW(MemorySegment lastErrorState, int dwFlags,MemorySegment lpSource,int dwMessageId,int dwLanguageId,MemorySegment lpBuffer,int nSize,MemorySegment Arguments) {
        try {
            // invokeExact needs the exact static types, hence the (int) cast and the capture
            // segment placed first; any Throwable is rethrown wrapped in a RuntimeException.
            return (int)FormatMessageW$IMPL.HANDLE.invokeExact(lastErrorState, dwFlags, lpSource, dwMessageId, dwLanguageId, lpBuffer, nSize, Arguments);
        } catch (Throwable ex) {
            throw new RuntimeException(ex);
        }
    }
}
