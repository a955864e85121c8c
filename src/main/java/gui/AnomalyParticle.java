package gui;

/**
 * A particle of an anomaly: it moves by its velocity each tick and fades out over its life.
 */
public class AnomalyParticle extends Particle {
    public float velocityX;
    public float velocityY;
    public float velocityZ;

    public AnomalyParticle(float x, float y, float z, int maxAge, float size, ParticleIcon icon) {
        super(x, y, z, maxAge, icon);
        setSize(size, size);
    }

    @Override
    public void onUpdate() {
        move(velocityX, velocityY, velocityZ);
        setAlpha(1.0F - getProgress());
    }
}
