package org.freedesktop.wayland.shared;

import java.util.Map;

import org.freedesktop.wayland.util.EnumUtil;

/**
 * Bitfield
 *
 */
public enum WlOutputMode {
  /**
   *
   *         Indicates this is the current mode.
   *
   */
  CURRENT(0x1),

  /**
   *
   *         Indicates this is the preferred mode.
   *
   */
  PREFERRED(0x2),
  ;

  public final int value;
  private WlOutputMode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  private static final Map<Integer, WlOutputMode> MAP = EnumUtil.buildEnumMap(WlOutputMode.class);

  static {
    EnumUtil.register(WlOutputMode.class);
  }

  public static WlOutputMode of(int i) {
    return MAP.get(i);
  }
}
