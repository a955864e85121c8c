package gui;

/**
 * The particles' shared random source and straight interpolation.
 */
public final class ParticleMath {
    public static final ParticleRandom random = ParticleRandom.random;
    public static final ParticleRandom RANDOM = random;

    private ParticleMath() {
    }

    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
