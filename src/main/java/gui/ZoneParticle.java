/*
 * Particle that travels along a unit-length direction and, on each update after the base step,
 * rerolls its size and transparency at random.
 */
package gui;

public class ZoneParticle extends Particle {

    private static final float MIN_SCALE = 0.1F;
    private static final float MAX_SCALE = 1.1F;
    public ZoneParticle(float x, float y, float z, float motionX, float motionY, float motionZ) {
        super(x, y, z, 14, ParticleTextures.ANOMALY_15);
        // Motion is normalised to unit length; zero motion stays zero.
        float length = (float) Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
        if (length == 0.0F) length = 1.0F;
        setMotion(motionX / length, motionY / length, motionZ / length);
        float scale = MIN_SCALE;
        setSize(scale, scale);
        float rand = (float) (Math.random() * (Math.PI * 2));
        setRotation(rand);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        float scale;
        // Multiplying two draws weights sizes toward the minimum; draws of 0.5 and 0.5 give 0.1 +
        // 1.0 * 0.25 = 0.35.
        scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (randomFloat() * randomFloat());
        setSize(scale, scale);
        // Alpha comes from a fresh draw, independent of the size draws.
        setAlpha(1.0F - randomFloat());
    }
}
