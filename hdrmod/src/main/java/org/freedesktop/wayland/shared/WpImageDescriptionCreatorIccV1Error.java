/*
 * Names the five ICC image-description creator errors with codes 0 through 4, and of() turns a
 * code into its constant through a table prepared when the class loads.
 */
package org.freedesktop.wayland.shared;

import java.util.Map;

import org.freedesktop.wayland.util.EnumUtil;

public enum WpImageDescriptionCreatorIccV1Error {
  INCOMPLETE_SET(0),

  ALREADY_SET(1),

  BAD_FD(2),

  BAD_SIZE(3),

  OUT_OF_FILE(4),
  ;

  public final int value;
  private WpImageDescriptionCreatorIccV1Error(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  private static final Map<Integer, WpImageDescriptionCreatorIccV1Error> MAP = EnumUtil.buildEnumMap(WpImageDescriptionCreatorIccV1Error.class);

  static {
    EnumUtil.register(WpImageDescriptionCreatorIccV1Error.class);
  }

  public static WpImageDescriptionCreatorIccV1Error of(int i) {
    return MAP.get(i);
  }
}
