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

    public static float interpolate(float a, float b, float t) {
        return lerp(a, b, t);
    }
}
