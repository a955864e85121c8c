package gui;

import java.util.Random;

/**
 * One random source shared by the effects that scatter their particles.
 */
public final class SharedRandom {
    public static final Random RANDOM = new Random();
    public static final Random random = RANDOM;

    private SharedRandom() {
    }
}
