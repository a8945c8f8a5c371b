package windows.win32.graphics.direct3d11;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;

import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * The layout that corresponds to {@code D3D11_TEX1D_ARRAY_UAV}.
 */
public class D3D11_TEX1D_ARRAY_UAV {
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        JAVA_INT.withName("MipSlice"),
        JAVA_INT.withName("FirstArraySlice"),
        JAVA_INT.withName("ArraySize")
    );

    /**
     * The layout that corresponds to {@code D3D11_TEX1D_ARRAY_UAV}.
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * The size in bytes of the data modeled by {@link #layout()}.
     */
    public static long sizeof() {
        return 12L;
    }

    private D3D11_TEX1D_ARRAY_UAV() {}
}
