/*
 * Pairs the two image-description errors, NOT_READY and NO_INFORMATION, with codes 0 and 1, and
 * looks a code back up through a map built at class initialization.
 */
package org.freedesktop.wayland.shared;

import java.util.Map;

import org.freedesktop.wayland.util.EnumUtil;

public enum WpImageDescriptionV1Error {
  NOT_READY(0),

  NO_INFORMATION(1),
  ;

  public final int value;
  private WpImageDescriptionV1Error(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Within this enum, only of() reads this table.
   */
  private static final Map<Integer, WpImageDescriptionV1Error> MAP = EnumUtil.buildEnumMap(WpImageDescriptionV1Error.class);

  static {
    EnumUtil.register(WpImageDescriptionV1Error.class);
  }

  public static WpImageDescriptionV1Error of(int i) {
    return MAP.get(i);
  }
}
