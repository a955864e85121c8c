/*
 * Animates a smoke particle that stays hidden until spawnWobble starts a 45-tick cycle, growing
 * from 2 to 13 while fading in and out, then shrinks to zero and stays there.
 */
package gui;

import java.util.Random;

public class WobbleAnimator extends Particle {
    private static final float START_SIZE = 13.0F;
    private static final float END_SIZE = 2.0F;
    private static final float OFFSET = 3.8F;
    private static final int LIFETIME = 45;
    private final float baseSize;
    private int age = 1;

    public WobbleAnimator(float x, float baseSize, float z) {
        // The base lifetime is Integer.MAX_VALUE, so the age counter alone ends the animation.
        super(x, baseSize, z, Integer.MAX_VALUE, ParticleTextures.SMOKE_0);
        this.baseSize = baseSize;
        this.setSize(0.0F, 0.0F);
    }

    @Override
    public void tick() {
        super.tick();
        float progress;
        if (this.age > 45) {
            // onExpire sets age to 45 and the increment makes it 46, so later ticks keep it
            // expired.
            this.onExpire();
        } else {
            progress = (float) this.age / 45.0F;
            float size = Interpolation.lerp(2.0F, 13.0F, progress);
            this.setSize(size, size);
            this.setOffset(0.0F, 0.0F, 0.1F);
            // At age 45 centered is 0.5, so alpha is (1 - 15 * 0.0625) * 0.5 = 0.03125.
            float centered = progress - 0.5F;
            // fades in and out, most opaque halfway through the lifetime
            this.setAlpha((-centered * centered * centered * centered * 15.0F + 1.0F) * 0.5F);
        }

        ++this.age;
        this.updateTexture();
    }

    public void spawnWobble() {
        Random random = Interpolation.RANDOM;
        this.setSize(2.3F, 2.0F);
        this.setRotation(6.2831855F * random.nextFloat());
        this.age = 1;
        this.setAngle(this.baseSize + 3.8F);
        this.setPos(this.baseSize + 3.8F);
    }

    public void onExpire() {
        this.setSize(0.0F, 0.0F);
        this.age = 45;
    }
}
