package gui;

import java.util.Random;

/**
 * Straight interpolation and the random source of the growing and spinning effects.
 */
public final class Interpolation {
    public static final Random RANDOM = new Random();

    private Interpolation() {
    }

    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /**
     * A step from a toward b: the factor's share of the distance, at least minStep, never past b
     * (the signs of factor and minStep do not matter: the step goes toward b).
     */
    public static float lerp(float a, float b, float factor, float minStep) {
        float step = Math.max(Math.abs((b - a) * factor), Math.abs(minStep));
        return a < b ? Math.min(b, a + step) : Math.max(b, a - step);
    }

    public static float interpolate(float a, float b, float t) {
        return lerp(a, b, t);
    }
}
