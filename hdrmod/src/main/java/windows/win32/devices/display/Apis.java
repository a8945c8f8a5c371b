/*
 * Binds three USER32 display configuration functions through the foreign function linker and
 * exposes, for each, its descriptor, its downcall handle and a plain static wrapper. Each
 * function's descriptor and handle live in a private holder class, so its symbol is looked up and
 * linked the first time any of its three accessors is used. The wrappers return the native status
 * code unchanged and turn any Throwable from the call into a RuntimeException. The usual order is
 * GetDisplayConfigBufferSizes to learn the element counts, then QueryDisplayConfig with arrays of
 * that many elements.
 */
package windows.win32.devices.display;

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

    /**
     * Loaded into the global arena, so the library stays mapped for the program's lifetime; if
     * USER32.dll cannot be loaded, this class fails to initialize.
     */
    private static final SymbolLookup SYMBOL_LOOKUP = SymbolLookup.libraryLookup("USER32.dll", Arena.global());

    private static final Linker LINKER = Linker.nativeLinker();

    /**
     * Pointer whose target is treated as unbounded bytes; used for the UINT32 count outputs and
     * the topology id.
     */
    private static final AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    /**
     * 20 bytes with 4-byte alignment, matching the size of DISPLAYCONFIG_DEVICE_INFO_HEADER (4 + 4
     * + 8 + 4).
     */
    private static final AddressLayout ADDRESS$STRUCT_20_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(20, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * Used for the modeInfoArray parameter of QueryDisplayConfig.
     */
    private static final AddressLayout ADDRESS$STRUCT_64_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(64, ValueLayout.JAVA_BYTE).withByteAlignment(8));

    /**
     * Used for the pathArray parameter of QueryDisplayConfig.
     */
    private static final AddressLayout ADDRESS$STRUCT_72_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(72, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    /**
     * Holder class: the JVM initializes it only on first access, which delays the symbol lookup
     * and linking until this function is needed.
     */
    private static class GetDisplayConfigBufferSizes$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$UNKNOWN_SIZE,
            ADDRESS$UNKNOWN_SIZE
        );

        /**
         * findOrThrow throws when the symbol is absent, which surfaces as a class initialization
         * error on first use.
         */
        private static final MethodHandle HANDLE = LINKER.downcallHandle(
            SYMBOL_LOOKUP.findOrThrow("GetDisplayConfigBufferSizes"),
            DESC
        );
    }

    /**
     * Function descriptor for:
     * {@snippet lang = c :
     * WINERROR GetDisplayConfigBufferSizes(UINT32 flags, UINT32 *numPathArrayElements, UINT32 *numModeInfoArrayElements)
     *}
     */
    public static FunctionDescriptor GetDisplayConfigBufferSizes$descriptor() {
        return GetDisplayConfigBufferSizes$IMPL.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang = c :
     * WINERROR GetDisplayConfigBufferSizes(UINT32 flags, UINT32 *numPathArrayElements, UINT32 *numModeInfoArrayElements)
     *}
     */
    public static MethodHandle GetDisplayConfigBufferSizes$handle() {
        return GetDisplayConfigBufferSizes$IMPL.HANDLE;
    }

    /**
     * {@snippet lang = c :
     * WINERROR GetDisplayConfigBufferSizes(UINT32 flags, UINT32 *numPathArrayElements, UINT32 *numModeInfoArrayElements)
     *}
     */
    public static int GetDisplayConfigBufferSizes(int flags, MemorySegment numPathArrayElements, MemorySegment numModeInfoArrayElements) {
        var mh$ = GetDisplayConfigBufferSizes$IMPL.HANDLE;
        try {
            // invokeExact needs the exact static types of the descriptor, so the int cast and the
            // MemorySegment parameters must stay as written. On success the two segments hold the
            // counts, e.g. 2 paths calls for a 144-byte path array at 72 bytes each.
            return (int)mh$.invokeExact(flags, numPathArrayElements, numModeInfoArrayElements);
        } catch (Throwable ex$ ) {
            throw new RuntimeException(ex$);
        }
    }

    /**
     * Takes one pointer to a request packet whose first 20 bytes are the header, such as a
     * DISPLAYCONFIG_GET_ADVANCED_COLOR_INFO segment, whose header sits at offset 0.
     */
    private static class DisplayConfigGetDeviceInfo$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            ADDRESS$STRUCT_20_4
        );

        private static final MethodHandle HANDLE = LINKER.downcallHandle(
            SYMBOL_LOOKUP.findOrThrow("DisplayConfigGetDeviceInfo"),
            DESC
        );
    }

    /**
     * Function descriptor for:
     * {@snippet lang = c :
     * LONG DisplayConfigGetDeviceInfo(DISPLAYCONFIG_DEVICE_INFO_HEADER *requestPacket)
     *}
     */
    public static FunctionDescriptor DisplayConfigGetDeviceInfo$descriptor() {
        return DisplayConfigGetDeviceInfo$IMPL.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang = c :
     * LONG DisplayConfigGetDeviceInfo(DISPLAYCONFIG_DEVICE_INFO_HEADER *requestPacket)
     *}
     */
    public static MethodHandle DisplayConfigGetDeviceInfo$handle() {
        return DisplayConfigGetDeviceInfo$IMPL.HANDLE;
    }

    /**
     * {@snippet lang = c :
     * LONG DisplayConfigGetDeviceInfo(DISPLAYCONFIG_DEVICE_INFO_HEADER *requestPacket)
     *}
     */
    public static int DisplayConfigGetDeviceInfo(MemorySegment requestPacket) {
        var mh$ = DisplayConfigGetDeviceInfo$IMPL.HANDLE;
        try {
            // The native function fills the rest of the packet in place; the returned code is
            // passed through unchecked.
            return (int)mh$.invokeExact(requestPacket);
        } catch (Throwable ex$ ) {
            throw new RuntimeException(ex$);
        }
    }

    /**
     * Six parameters in the order flags, path count, path array, mode count, mode array, topology
     * id.
     */
    private static class QueryDisplayConfig$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$UNKNOWN_SIZE,
            ADDRESS$STRUCT_72_4,
            ADDRESS$UNKNOWN_SIZE,
            ADDRESS$STRUCT_64_8,
            ADDRESS$UNKNOWN_SIZE
        );

        private static final MethodHandle HANDLE = LINKER.downcallHandle(
            SYMBOL_LOOKUP.findOrThrow("QueryDisplayConfig"),
            DESC
        );
    }

    /**
     * Function descriptor for:
     * {@snippet lang = c :
     * WINERROR QueryDisplayConfig(UINT32 flags, UINT32 *numPathArrayElements, DISPLAYCONFIG_PATH_INFO *pathArray, UINT32 *numModeInfoArrayElements, DISPLAYCONFIG_MODE_INFO *modeInfoArray, DISPLAYCONFIG_TOPOLOGY_ID *currentTopologyId)
     *}
     */
    public static FunctionDescriptor QueryDisplayConfig$descriptor() {
        return QueryDisplayConfig$IMPL.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang = c :
     * WINERROR QueryDisplayConfig(UINT32 flags, UINT32 *numPathArrayElements, DISPLAYCONFIG_PATH_INFO *pathArray, UINT32 *numModeInfoArrayElements, DISPLAYCONFIG_MODE_INFO *modeInfoArray, DISPLAYCONFIG_TOPOLOGY_ID *currentTopologyId)
     *}
     */
    public static MethodHandle QueryDisplayConfig$handle() {
        return QueryDisplayConfig$IMPL.HANDLE;
    }

    /**
     * {@snippet lang = c :
     * WINERROR QueryDisplayConfig(UINT32 flags, UINT32 *numPathArrayElements, DISPLAYCONFIG_PATH_INFO *pathArray, UINT32 *numModeInfoArrayElements, DISPLAYCONFIG_MODE_INFO *modeInfoArray, DISPLAYCONFIG_TOPOLOGY_ID *currentTopologyId)
     *}
     */
    public static int QueryDisplayConfig(int flags, MemorySegment numPathArrayElements, MemorySegment pathArray, MemorySegment numModeInfoArrayElements, MemorySegment modeInfoArray, MemorySegment currentTopologyId) {
        var mh$ = QueryDisplayConfig$IMPL.HANDLE;
        try {
            // The count segments are read as input capacities and hold the filled counts when the
            // call returns; the caller must check the returned code before reading the arrays.
            return (int)mh$.invokeExact(flags, numPathArrayElements, pathArray, numModeInfoArrayElements, modeInfoArray, currentTopologyId);
        } catch (Throwable ex$ ) {
            throw new RuntimeException(ex$);
        }
    }
}
