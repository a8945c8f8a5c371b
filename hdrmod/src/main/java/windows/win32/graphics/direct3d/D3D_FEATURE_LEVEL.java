/*
 * Int constants for Direct3D feature levels, in a class with no instances.
 */
package windows.win32.graphics.direct3d;

public class D3D_FEATURE_LEVEL {
    public static final int _1_0_GENERIC = (1 << 8);

    public static final int _1_0_CORE = (1 << 12);

    /**
     * From here on, the major version sits in bits 12 to 15 and the minor version in bits 8 to 11,
     * so 0xb100 is 11.1 and higher levels have larger ints.
     */
    public static final int _9_1 = 0x9100;

    public static final int _9_2 = 0x9200;

    public static final int _9_3 = 0x9300;

    public static final int _10_0 = 0xa000;

    public static final int _10_1 = 0xa100;

    public static final int _11_0 = 0xb000;

    public static final int _11_1 = 0xb100;

    public static final int _12_0 = 0xc000;

    public static final int _12_1 = 0xc100;

    public static final int _12_2 = 0xc200;

    private D3D_FEATURE_LEVEL() {
    }

}
