package gui;

/**
 * A particle of a cargo drop's landing ring: it flies out flat from the landing point at its angle
 * (degrees), slowing down and fading out over its life.
 */
public class FallParticle extends Particle {
    public FallParticle(float x, float y, float z, float angle, int maxAge) {
        super(x, y, z, maxAge, ParticleTextures.CARGO_LANDING);
        float radians = (float) Math.toRadians(angle);
        setMotion(MathUtil.cos(radians) * 0.2F, 0.0F, MathUtil.sin(radians) * 0.2F);
        setFriction(0.9F);
        setSize(0.5F, 0.5F);
    }

    @Override
    public void onUpdate() {
        setAlpha(1.0F - getProgress());
    }
}
