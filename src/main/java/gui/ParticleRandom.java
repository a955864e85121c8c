package gui;

import java.util.Random;

/**
 * The random source the particles share, with the eased step their sizes follow.
 */
public class ParticleRandom extends Random {
    public static final ParticleRandom random = new ParticleRandom();

    /** From a at t = 0 to b at t = 1 along a quarter sine, fast at first and slowing at the end. */
    public static float sin(float a, float b, float t) {
        return a + (b - a) * (float) Math.sin(t * Math.PI / 2);
    }
}
