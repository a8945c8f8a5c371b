/*
 * Links WaitForSingleObject from KERNEL32.dll via the foreign function API, exposing its
 * descriptor, downcall handle and a wrapper that calls it. The handle is created in a nested
 * holder class on first access, reusing the class's shared lookup, linker and GetLastError capture
 * option.
 */
package windows.win32.system.threading;

import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SymbolLookup;
import java.lang.invoke.MethodHandle;

import static java.lang.foreign.ValueLayout.*;

public class Apis {
    private static final SymbolLookup SYMBOL_LOOKUP = SymbolLookup.libraryLookup("KERNEL32.dll", Arena.global());

    private static final Linker LINKER = Linker.nativeLinker();

    private static final Linker.Option LAST_ERROR_STATE = Linker.Option.captureCallState("GetLastError");

    //uint WaitForSingleObject(void* hHandle,uint dwMilliseconds)
    private static class WaitForSingleObject$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT,ADDRESS,JAVA_INT);
        
        /**
         * findOrThrow fails if the export is absent, and because it runs in the holder's static
         * initializer, that failure surfaces as an initialization error on first use of any of the
         * three accessors.
         */
        private static final MethodHandle HANDLE=LINKER.downcallHandle(SYMBOL_LOOKUP.findOrThrow("WaitForSingleObject"), WaitForSingleObject$IMPL.DESC, LAST_ERROR_STATE);
    }

    public static FunctionDescriptor WaitForSingleObject$descriptor() {
        return WaitForSingleObject$IMPL.DESC;
    }

    public static MethodHandle WaitForSingleObject$handle() {
        return WaitForSingleObject$IMPL.HANDLE;
    }

    public static int WaitForSingleObject(MemorySegment lastErrorState,MemorySegment hHandle,int dwMilliseconds) {
        try {
            return (int)WaitForSingleObject$IMPL.HANDLE.invokeExact(lastErrorState,hHandle, dwMilliseconds);
        } catch (Throwable ex) {
            throw new RuntimeException(ex);
        }
    }
}
