package gui;

/** The large glow around a dropped artefact: it stays where it was spawned, its radius set by its holder, for its life in ticks. */
public class LargeSparkle extends Particle {

    public LargeSparkle(float x, float y, float z, int maxAge) {
        super(x, y, z, maxAge);
        setRadius(0.5F);
    }
}
