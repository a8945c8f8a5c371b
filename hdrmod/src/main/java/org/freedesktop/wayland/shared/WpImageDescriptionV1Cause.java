/*
 * Gives each image-description failure cause a fixed code, from LOW_VERSION as 0 to NO_OUTPUT as
 * 3, and maps a code back to its cause through of() and a static table.
 */
package org.freedesktop.wayland.shared;

import java.util.Map;

import org.freedesktop.wayland.util.EnumUtil;

public enum WpImageDescriptionV1Cause {
  LOW_VERSION(0),

  UNSUPPORTED(1),

  OPERATING_SYSTEM(2),

  NO_OUTPUT(3),
  ;

  /**
   * Final, so each cause keeps its code once constructed.
   */
  public final int value;
  private WpImageDescriptionV1Cause(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  private static final Map<Integer, WpImageDescriptionV1Cause> MAP = EnumUtil.buildEnumMap(WpImageDescriptionV1Cause.class);

  static {
    EnumUtil.register(WpImageDescriptionV1Cause.class);
  }

  public static WpImageDescriptionV1Cause of(int i) {
    return MAP.get(i);
  }
}
