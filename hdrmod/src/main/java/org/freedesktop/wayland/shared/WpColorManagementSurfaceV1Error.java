package org.freedesktop.wayland.shared;

import java.util.Map;

import org.freedesktop.wayland.util.EnumUtil;

/**
 * Gives each color-management surface error a fixed integer code, RENDER_INTENT through INERT as 0
 * to 2, and turns a received code back into its constant through of().
 */
public enum WpColorManagementSurfaceV1Error {
  RENDER_INTENT(0),

  IMAGE_DESCRIPTION(1),

  INERT(2),
  ;

  public final int value;
  private WpColorManagementSurfaceV1Error(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  private static final Map<Integer, WpColorManagementSurfaceV1Error> MAP = EnumUtil.buildEnumMap(WpColorManagementSurfaceV1Error.class);

  static {
    EnumUtil.register(WpColorManagementSurfaceV1Error.class);
  }

  /**
   * The codes 0 to 2 also match the constants' declaration order, but the lookup goes through MAP
   * rather than ordinal().
   */
  public static WpColorManagementSurfaceV1Error of(int i) {
    return MAP.get(i);
  }
}
