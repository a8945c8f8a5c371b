/*
 * Maps the two color-manager error codes, 0 and 1, to constants and back; the value field and
 * getValue() expose the same number.
 */
package org.freedesktop.wayland.shared;

import java.util.Map;

import org.freedesktop.wayland.util.EnumUtil;

public enum WpColorManagerV1Error {
  UNSUPPORTED_FEATURE(0),

  SURFACE_EXISTS(1),
  ;

  public final int value;
  private WpColorManagerV1Error(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Assigned after both constants exist, since enum constants initialize before the other static
   * fields.
   */
  private static final Map<Integer, WpColorManagerV1Error> MAP = EnumUtil.buildEnumMap(WpColorManagerV1Error.class);

  static {
    EnumUtil.register(WpColorManagerV1Error.class);
  }

  public static WpColorManagerV1Error of(int i) {
    return MAP.get(i);
  }
}
