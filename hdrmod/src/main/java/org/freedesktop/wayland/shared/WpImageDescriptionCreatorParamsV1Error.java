/*
 * Names the six parametric image-description creator errors with contiguous codes 0 through 5,
 * held in the public value field, and resolves a code back to its constant through of().
 */
package org.freedesktop.wayland.shared;

import java.util.Map;

import org.freedesktop.wayland.util.EnumUtil;

public enum WpImageDescriptionCreatorParamsV1Error {
  INCOMPLETE_SET(0),

  ALREADY_SET(1),

  UNSUPPORTED_FEATURE(2),

  INVALID_TF(3),

  INVALID_PRIMARIES_NAMED(4),

  INVALID_LUMINANCE(5),
  ;

  public final int value;
  private WpImageDescriptionCreatorParamsV1Error(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  private static final Map<Integer, WpImageDescriptionCreatorParamsV1Error> MAP = EnumUtil.buildEnumMap(WpImageDescriptionCreatorParamsV1Error.class);

  static {
    EnumUtil.register(WpImageDescriptionCreatorParamsV1Error.class);
  }

  /**
   * Relies on MAP, which is assigned during class initialization and so is ready before this
   * method can run.
   */
  public static WpImageDescriptionCreatorParamsV1Error of(int i) {
    return MAP.get(i);
  }
}
