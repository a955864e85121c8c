package gui;

import java.util.Random;

import net.minecraft.util.MathHelper;

/**
 * Small float helpers shared by the renderers, particles and animations: one random source,
 * interpolation, stepping toward a target, clamping, and the host's sine table.
 */
public final class MathUtil {
    public static final Random RANDOM = new Random();
    public static final Random random = RANDOM;

    private MathUtil() {
    }

    /** The largest int not above value. */
    public static int floor(double value) {
        return MathHelper.floor_double(value);
    }

    /** a at t = 0, b at t = 1, in a straight line between. */
    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    public static float interpolate(float a, float b, float t) {
        return lerp(a, b, t);
    }

    /** Moves current by step toward target, stopping on target rather than passing it. */
    public static float approach(float current, float target, float step) {
        float next = current + step;
        if (step > 0 ? next > target : next < target) {
            return target;
        }
        return next;
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float sin(float radians) {
        return MathHelper.sin(radians);
    }

    public static float cos(float radians) {
        return MathHelper.cos(radians);
    }

    /** The phase of a wave at the given angle, from -1 to 1. */
    public static float getPhase(float radians) {
        return MathHelper.sin(radians);
    }
}
