package gui;

import java.util.Random;

/**
 * A random source, with the one instance the effects share (under the three names they read) and
 * the straight interpolation they step their sizes and heights with.
 */
public class RandomSource extends Random {
    public static final RandomSource random = new RandomSource();
    public static final RandomSource RANDOM = random;
    public static final RandomSource INSTANCE = random;

    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    public static float interpolate(float a, float b, float t) {
        return lerp(a, b, t);
    }
}
