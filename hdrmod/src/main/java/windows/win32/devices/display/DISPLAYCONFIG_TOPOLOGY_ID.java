/*
 * Topology ID constants, each its own bit (1, 2, 4, 8), so a value can be tested with a bitwise
 * AND.
 */
package windows.win32.devices.display;

/**
 * {@link DISPLAYCONFIG_TOPOLOGY_ID} enum
 */
public class DISPLAYCONFIG_TOPOLOGY_ID {

    private DISPLAYCONFIG_TOPOLOGY_ID(){}

    public static final int DISPLAYCONFIG_TOPOLOGY_INTERNAL = 0x00000001;
    public static final int DISPLAYCONFIG_TOPOLOGY_CLONE    = 0x00000002;
    public static final int DISPLAYCONFIG_TOPOLOGY_EXTEND   = 0x00000004;
    public static final int DISPLAYCONFIG_TOPOLOGY_EXTERNAL = 0x00000008;
}
