package org.freedesktop.wayland.util.jaccall;

/**
 * struct wl_message { const char *name; const char *signature; const struct wl_interface **types; }
 * <p>
 * Its accessors are in the generated {@link wl_message_Jaccall_StructType} kept beside it; it carries no
 * {@code @Struct}, so that the jaccall generator does not write that class a second time.
 */
public final class wl_message extends wl_message_Jaccall_StructType {}
