package windows.win32.graphics.direct3d11;

public class Apis {
    private static final java.lang.foreign.SymbolLookup SYMBOL_LOOKUP = java.lang.foreign.SymbolLookup.libraryLookup("d3d11.dll", java.lang.foreign.Arena.global());

    private static final java.lang.foreign.Linker LINKER = java.lang.foreign.Linker.nativeLinker();

    private static final java.lang.foreign.AddressLayout ADDRESS_ADDRESS = java.lang.foreign.ValueLayout.ADDRESS
            .withTargetLayout(java.lang.foreign.ValueLayout.ADDRESS);

    private static final java.lang.foreign.AddressLayout ADDRESS_UNKNOWN_SIZE = java.lang.foreign.ValueLayout.ADDRESS
            .withTargetLayout(java.lang.foreign.MemoryLayout.sequenceLayout(9223372036854775807L, java.lang.foreign.ValueLayout.JAVA_BYTE));

    private static class D3D11CreateDeviceImpl {

        private static final java.lang.foreign.FunctionDescriptor DESC = java.lang.foreign.FunctionDescriptor.of(
                java.lang.foreign.ValueLayout.JAVA_INT,
                ADDRESS_ADDRESS,
                java.lang.foreign.ValueLayout.JAVA_INT,
                java.lang.foreign.ValueLayout.ADDRESS,
                java.lang.foreign.ValueLayout.JAVA_INT,
                ADDRESS_UNKNOWN_SIZE,
                java.lang.foreign.ValueLayout.JAVA_INT,
                java.lang.foreign.ValueLayout.JAVA_INT,
                ADDRESS_ADDRESS,
                ADDRESS_UNKNOWN_SIZE,
                ADDRESS_ADDRESS);

        private static final java.lang.invoke.MethodHandle HANDLE = LINKER.downcallHandle(
                SYMBOL_LOOKUP.findOrThrow("D3D11CreateDevice"),
                D3D11CreateDeviceImpl.DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * HRESULT D3D11CreateDevice(IDXGIAdapter *pAdapter, D3D_DRIVER_TYPE DriverType, HMODULE Software, UINT Flags, const D3D_FEATURE_LEVEL *pFeatureLevels, UINT FeatureLevels, UINT SDKVersion, ID3D11Device **ppDevice, D3D_FEATURE_LEVEL *pFeatureLevel, ID3D11DeviceContext **ppImmediateContext)
     * }
     */
    public static java.lang.foreign.FunctionDescriptor D3D11CreateDevice$descriptor() {
        return D3D11CreateDeviceImpl.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * HRESULT D3D11CreateDevice(IDXGIAdapter *pAdapter, D3D_DRIVER_TYPE DriverType, HMODULE Software, UINT Flags, const D3D_FEATURE_LEVEL *pFeatureLevels, UINT FeatureLevels, UINT SDKVersion, ID3D11Device **ppDevice, D3D_FEATURE_LEVEL *pFeatureLevel, ID3D11DeviceContext **ppImmediateContext)
     * }
     */
    public static java.lang.invoke.MethodHandle D3D11CreateDevice$handle() {
        return D3D11CreateDeviceImpl.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * HRESULT D3D11CreateDevice(IDXGIAdapter *pAdapter, D3D_DRIVER_TYPE DriverType, HMODULE Software, UINT Flags, const D3D_FEATURE_LEVEL *pFeatureLevels, UINT FeatureLevels, UINT SDKVersion, ID3D11Device **ppDevice, D3D_FEATURE_LEVEL *pFeatureLevel, ID3D11DeviceContext **ppImmediateContext)
     * }
     */
    public static int D3D11CreateDevice(java.lang.foreign.MemorySegment pAdapter, int DriverType, java.lang.foreign.MemorySegment Software, int Flags, java.lang.foreign.MemorySegment pFeatureLevels, int FeatureLevels, int SDKVersion, java.lang.foreign.MemorySegment ppDevice, java.lang.foreign.MemorySegment pFeatureLevel, java.lang.foreign.MemorySegment ppImmediateContext) {
        var mh$ = D3D11CreateDeviceImpl.HANDLE;
        try {
            return (int) mh$.invokeExact(pAdapter, DriverType, Software, Flags, pFeatureLevels, FeatureLevels, SDKVersion, ppDevice, pFeatureLevel, ppImmediateContext);
        } catch (Throwable ex$) {
            throw new RuntimeException(ex$);
        }
    }
}
