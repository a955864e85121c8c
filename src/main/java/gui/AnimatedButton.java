/*
 * Runs a particle through a 28-tick animation, easing position, rotation speed and alpha from
 * start to end values on each updateAnimation call; resetToStart begins a run at a random angle
 * and resetToStartOffset parks it at the end.
 */
package gui;

import java.util.Random;

public class AnimatedButton extends Particle {
    private static final float START_ANGLE = 0.0F;
    private static final float RADIUS = 4.75F;
    private static final float OFFSET = 2.8F;

    private static final float MIN_SCALE = 0.25F;
    private static final float MAX_SCALE = 0.80F;
    private static final int TICKS = 28;

    private final float baseY;
    private int tick = 1;

    public AnimatedButton(float x, float y, float size) {
        super(x, y, size, 100, ParticleTextures.DEFAULT);
        this.baseY = y - 0.1F;
        this.setPosition(0.0F, 0.0F);
        this.setAlpha(MAX_SCALE);
    }

    @Override
    public void updateAnimation() {
        super.updateAnimation();

        // Past the last tick it parks: tick is set to 28 and then incremented to 29, so every
        // later call lands here until resetToStart.
        if (this.tick > 28)
            this.resetToStartOffset();
        else
        {
            float t = (float)this.tick / 28.0F;                             // 0 → 1 across the animation
            float s = MathUtil.interpolate(RADIUS, START_ANGLE, t);

            this.setPosition(s, s);
            this.setRotationSpeed(this.baseY + OFFSET * (1.0F - t));
            this.setOffset(0.0F, 0.0F, 0.015F);
            // Alpha falls from about 0.78 at tick 1 to 0.25 at tick 28.
            this.setAlpha(0.25F + 0.55F * (1.0F - t));
        }
        this.tick++;
        this.applyChanges();
    }

    public void resetToStart() {
        Random random = MathUtil.RANDOM;
        this.setPosition(RADIUS, RADIUS);
        // Random start angle in [0, 2π).
        this.setStartAngle(6.2831855F * random.nextFloat());
        this.tick = 1;
        this.setRotationSpeed(this.baseY + OFFSET);
        this.setOffsetSpeed(this.baseY + OFFSET);
    }

    public void resetToStartOffset() {
        this.setPosition(0.0F, 0.0F);
        this.tick = 28;
    }

}
