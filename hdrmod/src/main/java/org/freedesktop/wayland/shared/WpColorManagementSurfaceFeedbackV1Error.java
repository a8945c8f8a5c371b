/*
 * Pairs each surface-feedback error with a fixed integer code, INERT as 0 and UNSUPPORTED_FEATURE
 * as 1, and converts a code back to its constant through a table built once at class
 * initialization.
 */
package org.freedesktop.wayland.shared;

import java.util.Map;

import org.freedesktop.wayland.util.EnumUtil;

public enum WpColorManagementSurfaceFeedbackV1Error {
  INERT(0),

  UNSUPPORTED_FEATURE(1),
  ;

  public final int value;
  private WpColorManagementSurfaceFeedbackV1Error(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Built after both constants exist, because enum constants initialize before the other static
   * fields.
   */
  private static final Map<Integer, WpColorManagementSurfaceFeedbackV1Error> MAP = EnumUtil.buildEnumMap(WpColorManagementSurfaceFeedbackV1Error.class);

  static {
    EnumUtil.register(WpColorManagementSurfaceFeedbackV1Error.class);
  }

  public static WpColorManagementSurfaceFeedbackV1Error of(int i) {
    return MAP.get(i);
  }
}
