/*
 * Checks the static of(int) lookup of the listed protocol enums. It spot-checks WlOutputMode, then
 * reflects over each listed enum type. For each one it checks that of maps every constant's public
 * value field back to that same constant, and maps 0x7fff_ffff to null. An enum added to the
 * protocol set is covered only once its class is added to the list.
 */
package org.freedesktop.wayland.shared;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Each protocol enum's of(value) gives its constant, and null for an unknown value. */
class ProtocolEnumsTest
{
    @Test
    void ofGivesTheConstantOrNull() throws Exception
    {
        assertSame(WlOutputMode.PREFERRED, WlOutputMode.of(0x2));
        assertNull(WlOutputMode.of(0x4));

        for (Class<?> type : List.of(WlOutputMode.class, WpColorManagementSurfaceFeedbackV1Error.class,
                WpColorManagementSurfaceV1Error.class, WpColorManagerV1Error.class,
                WpImageDescriptionCreatorIccV1Error.class, WpImageDescriptionCreatorParamsV1Error.class,
                WpImageDescriptionV1Cause.class, WpImageDescriptionV1Error.class))
        {
            // getMethod finds only a public of(int). Because of is static, invoke is called with a
            // null receiver.
            var of = type.getMethod("of", int.class);
            for (Object constant : type.getEnumConstants())
            {
                assertSame(constant, of.invoke(null, type.getField("value").getInt(constant)), constant::toString);
            }
            // 0x7fff_ffff (Integer.MAX_VALUE) serves as a value that none of the listed enums is
            // expected to use.
            assertNull(of.invoke(null, 0x7fff_ffff), type::getName);
        }
    }
}
