/*
 * A particle that starts at the origin with a random radius and spin, then moves outward each
 * frame and fades as it ages.
 */
package gui;

import java.util.Random;

public class SpinningEntity extends Particle {

    private final float radius;

    public SpinningEntity(float u, float v, float w, int idx) {
        super(u, v, w, idx, ParticleTextures.TRASH_8);
        Random random = ParticleRandom.random;
        // nextFloat is in [0, 1), so the radius falls in [1.5, 2.2).
        this.radius = (random.nextFloat() * 0.7f + 1.5f);
        this.setPosition(0.0f, 0.0f);
        this.setAngle((float)Math.toRadians(90.0));
        this.setRotation((float)Math.toRadians(360.0f * random.nextFloat()));
        this.setScale(1.0f);
        this.setAlpha(1.0f);
    }

    @Override
    public void onFrame() {
        super.onFrame();
        float scale = this.getAge();
        float magnitude = this.radius * scale;
        this.setPosition(magnitude, magnitude);
        // For example, age 0.5 gives alpha 1 - 0.0625 = 0.9375, so most of the fade comes late.
        this.setAlpha(1.0f - (float)Math.pow(scale, 4.0));
        this.onRemove();
    }
}
