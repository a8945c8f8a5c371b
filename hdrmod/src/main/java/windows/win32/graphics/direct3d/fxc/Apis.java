package windows.win32.graphics.direct3d.fxc;

public class Apis {
    private static final java.lang.foreign.SymbolLookup SYMBOL_LOOKUP = java.lang.foreign.SymbolLookup.libraryLookup("D3DCOMPILER_47.dll", java.lang.foreign.Arena.global());

    private static final java.lang.foreign.Linker LINKER = java.lang.foreign.Linker.nativeLinker();

    private static final java.lang.foreign.AddressLayout ADDRESS_ADDRESS = java.lang.foreign.ValueLayout.ADDRESS
        .withTargetLayout(java.lang.foreign.ValueLayout.ADDRESS);

    private static final java.lang.foreign.AddressLayout ADDRESS_UNKNOWN_SIZE = java.lang.foreign.ValueLayout.ADDRESS
        .withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(9223372036854775807L, java.lang.foreign.ValueLayout.JAVA_BYTE));

    private static final java.lang.foreign.AddressLayout ADDRESS_STRUCT_16_8 = java.lang.foreign.ValueLayout.ADDRESS
        .withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(16, java.lang.foreign.ValueLayout.JAVA_BYTE).withByteAlignment(8));

    private static class D3DCompileImpl {
        private static final java.lang.foreign.FunctionDescriptor DESC = java.lang.foreign.FunctionDescriptor.of(
            java.lang.foreign.ValueLayout.JAVA_INT, 
            java.lang.foreign.ValueLayout.ADDRESS, 
            java.lang.foreign.ValueLayout.JAVA_LONG, 
            ADDRESS_UNKNOWN_SIZE, 
            ADDRESS_STRUCT_16_8, 
            ADDRESS_ADDRESS, 
            ADDRESS_UNKNOWN_SIZE, 
            ADDRESS_UNKNOWN_SIZE, 
            java.lang.foreign.ValueLayout.JAVA_INT, 
            java.lang.foreign.ValueLayout.JAVA_INT, 
            ADDRESS_ADDRESS, 
            ADDRESS_ADDRESS);

        private static final java.lang.invoke.MethodHandle HANDLE = LINKER.downcallHandle(
            SYMBOL_LOOKUP.findOrThrow("D3DCompile"),
            DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * HRESULT D3DCompile(const void *pSrcData, SIZE_T SrcDataSize, const char *pSourceName, const D3D_SHADER_MACRO *pDefines, ID3DInclude *pInclude, const char *pEntrypoint, const char *pTarget, UINT Flags1, UINT Flags2, ID3DBlob **ppCode, ID3DBlob **ppErrorMsgs)
     * }
     */
    public static java.lang.foreign.FunctionDescriptor D3DCompile$descriptor() {
        return D3DCompileImpl.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * HRESULT D3DCompile(const void *pSrcData, SIZE_T SrcDataSize, const char *pSourceName, const D3D_SHADER_MACRO *pDefines, ID3DInclude *pInclude, const char *pEntrypoint, const char *pTarget, UINT Flags1, UINT Flags2, ID3DBlob **ppCode, ID3DBlob **ppErrorMsgs)
     * }
     */
    public static java.lang.invoke.MethodHandle D3DCompile$handle() {
        return D3DCompileImpl.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * HRESULT D3DCompile(const void *pSrcData, SIZE_T SrcDataSize, const char *pSourceName, const D3D_SHADER_MACRO *pDefines, ID3DInclude *pInclude, const char *pEntrypoint, const char *pTarget, UINT Flags1, UINT Flags2, ID3DBlob **ppCode, ID3DBlob **ppErrorMsgs)
     * }
     */
    public static int D3DCompile(java.lang.foreign.MemorySegment pSrcData, long SrcDataSize, java.lang.foreign.MemorySegment pSourceName, java.lang.foreign.MemorySegment pDefines, java.lang.foreign.MemorySegment pInclude, java.lang.foreign.MemorySegment pEntrypoint, java.lang.foreign.MemorySegment pTarget, int Flags1, int Flags2, java.lang.foreign.MemorySegment ppCode, java.lang.foreign.MemorySegment ppErrorMsgs) {
        var mh$ = D3DCompileImpl.HANDLE;
        try {
            return (int) mh$.invokeExact(pSrcData, SrcDataSize, pSourceName, pDefines, pInclude, pEntrypoint, pTarget, Flags1, Flags2, ppCode, ppErrorMsgs);
        } catch (Throwable ex$) {
            throw new RuntimeException(ex$);
        }
    }
}
