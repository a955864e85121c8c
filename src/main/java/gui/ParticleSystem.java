package gui;

/**
 * The client's particle system: the engine that holds and ticks the particles the effects spawn
 * (a cargo drop's sparks and landing ring).
 */
public final class ParticleSystem {
    private static final ParticleSystem instance = new ParticleSystem();

    private final ParticleEngine engine = new ParticleEngine();

    private ParticleSystem() {
    }

    public static ParticleSystem getInstance() {
        return instance;
    }

    public ParticleEngine getEngine() {
        return engine;
    }
}
