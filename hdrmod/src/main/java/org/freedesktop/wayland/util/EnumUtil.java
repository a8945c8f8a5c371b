package org.freedesktop.wayland.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lookup of the Wayland protocol enums (public {@code int getValue()}) by their wire value.
 */
public final class EnumUtil
{
    private static final Map<Class<?>, Map<Integer, ?>> REGISTERED = new ConcurrentHashMap<>();

    private EnumUtil()
    {
    }

    /**
     * @return each constant of {@code type} keyed by its {@code getValue()}
     */
    public static <E extends Enum<E>> Map<Integer, E> buildEnumMap(Class<E> type)
    {
        Map<Integer, E> map = new HashMap<>();
        try
        {
            var getValue = type.getMethod("getValue");
            for (E constant : type.getEnumConstants())
            {
                map.put((Integer) getValue.invoke(constant), constant);
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException(type + " has no public int getValue()", e);
        }
        return Map.copyOf(map);
    }

    /**
     * Records {@code type} among the known protocol enums.
     */
    public static <E extends Enum<E>> void register(Class<E> type)
    {
        REGISTERED.computeIfAbsent(type, t -> buildEnumMap(type));
    }
}
