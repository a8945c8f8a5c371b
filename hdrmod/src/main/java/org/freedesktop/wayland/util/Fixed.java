package org.freedesktop.wayland.util;

/**
 * A Wayland {@code wl_fixed_t}: a signed 24.8 fixed-point number.
 */
public class Fixed
{
    private final int raw;

    /**
     * @param raw the {@code wl_fixed_t} bits (the value times 256)
     */
    public Fixed(int raw)
    {
        this.raw = raw;
    }

    /**
     * @return the {@code wl_fixed_t} bits (the value times 256)
     */
    public int getRaw()
    {
        return raw;
    }
}
