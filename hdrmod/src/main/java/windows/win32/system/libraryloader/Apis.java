/*
 * Links GetModuleHandleW from KERNEL32.dll with the foreign function API and exposes its
 * descriptor, downcall handle and a static wrapper. The lookup, linker and GetLastError capture
 * option are built at class load. The handle is created lazily in a nested holder.
 */
package windows.win32.system.libraryloader;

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

    private static final Linker.Option LAST_ERROR_STATE = Linker.Option.captureCallState("GetLastError");

    private static final AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, JAVA_BYTE));

    //void* GetModuleHandleW(ushort* lpModuleName)
    private static class GetModuleHandleW$IMPL {
        /**
         * The return layout is plain ADDRESS, so the returned segment has zero length and must be
         * reinterpreted before its memory is read.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ADDRESS,ADDRESS$UNKNOWN_SIZE);
        
        private static final MethodHandle HANDLE=LINKER.downcallHandle(SYMBOL_LOOKUP.findOrThrow("GetModuleHandleW"), GetModuleHandleW$IMPL.DESC, LAST_ERROR_STATE);
    }

    public static FunctionDescriptor GetModuleHandleW$descriptor() {
        return GetModuleHandleW$IMPL.DESC;
    }

    public static MethodHandle GetModuleHandleW$handle() {
        return GetModuleHandleW$IMPL.HANDLE;
    }

    /**
     * lastErrorState receives the captured GetLastError value and must come first, because the
     * capture option places it ahead of the native parameters.
     */
    public static MemorySegment GetModuleHandleW(MemorySegment lastErrorState, MemorySegment lpModuleName) {
        try {
            return (MemorySegment)GetModuleHandleW$IMPL.HANDLE.invokeExact(lastErrorState, lpModuleName);
        } catch (Throwable ex) {
            throw new RuntimeException(ex);
        }
    }
}
