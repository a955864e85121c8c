package gui;

import net.minecraft.util.MathHelper;

/**
 * Sine and cosine of an angle in radians, as floats.
 */
public final class Trig {
    private Trig() {
    }

    public static float sin(float radians) {
        return MathHelper.sin(radians);
    }

    public static float cos(float radians) {
        return MathHelper.cos(radians);
    }
}
