/*
 * Pairs each supported primaries set and transfer function with two numbers: the id returned by
 * getId() and the matching ITU-T H.273 code point returned by the static toH273Id.
 */
package xyz.mirobex.HDRMod.api.color;

public final class Enums {
    private Enums() {
    }

    public enum Primaries {
        BT709(0, 1),
        BT2020(1, 9);

        /**
         * The value getId returns: 0 for BT709 and 1 for BT2020, separate from the H.273 code
         * point.
         */
        private final int id;
        private final int h273Id;

        Primaries(int id, int h273Id) {
            this.id = id;
            this.h273Id = h273Id;
        }

        public int getId() {
            return id;
        }

        /**
         * @return the ColourPrimaries code point of ITU-T H.273
         */
        public static int toH273Id(Primaries primaries) {
            // For example, toH273Id(BT2020) gives 9 and toH273Id(BT709) gives 1.
            return primaries.h273Id;
        }
    }

    public enum TransferFunction {
        SRGB(0, 13),
        ST2084_PQ(1, 16);

        private final int id;
        private final int h273Id;

        TransferFunction(int id, int h273Id) {
            this.id = id;
            this.h273Id = h273Id;
        }

        public int getId() {
            return id;
        }

        /**
         * @return the TransferCharacteristics code point of ITU-T H.273
         */
        public static int toH273Id(TransferFunction transferFunction) {
            // For example, SRGB maps to 13 and ST2084_PQ maps to 16.
            return transferFunction.h273Id;
        }
    }
}
