/*
 * Spawns a particle that is pushed along a random direction picked from the angle and a small
 * rising force, both weakening on each update. On each update, its scale follows a curve from
 * ParticleRandom.sin over delta, and its alpha fades as delta grows.
 */
package gui;

import java.util.Random;
import net.minecraft.util.MathHelper;

public class CampfireBlock extends Particle {
    private final float scaleFactor;
    private final float speed;
    private float velocityX = 0.0F;
    private float upwardPush = 0.0F;
    private float velocityY = 0.0F;

    public CampfireBlock(float x, float y, float z, float angle, int iconIndex) {
        super(x, y, z, iconIndex, ParticleTextures.DEFAULT);
        Random random = ParticleRandom.random;
        float radius = 0.5F;
        // The angle argument serves only for cos and sin; each axis gets magnitude
        // 0.5 times a factor in [0.4, 1.0), so 0.2 up to 0.5.
        this.velocityX = MathHelper.cos(angle) * radius * (random.nextFloat() * 0.6F + 0.4F);
        this.velocityY = MathHelper.sin(angle) * radius * (random.nextFloat() * 0.6F + 0.4F);
        // The starting lift lies in [0.01, 0.14); scale lies in [1.0, 1.2) and speed in [2.0,
        // 3.0), and both are fixed here to feed the scale curve.
        this.upwardPush = random.nextFloat() * 0.13F + 0.01F;
        this.scaleFactor = 1.0F + random.nextFloat() * 0.2F;
        this.speed = 2.0F + random.nextFloat() * 1.0F;
        this.setScale(scaleFactor, scaleFactor);
        this.setRotation(0.0F);
    }

    @Override
    public void update() {
        super.update();
        ParticleRandom random = ParticleRandom.random;
        float delta = getDelta();
        // The direction components shrink by 9.5% per update and the lift by 5%, so a lift of 0.1
        // becomes 0.095.
        velocityX *= 0.905F;
        velocityY *= 0.905F;
        upwardPush -= upwardPush * 0.05F;
        // The lift goes in as the middle force component, between the two direction components.
        applyForce(velocityX, upwardPush, velocityY);
        float distance = ParticleRandom.sin(scaleFactor, speed, delta);
        setScale(distance, distance);
        // Alpha is 0.25 when delta is 0 and reaches 0 at delta 1.
        setAlpha((float) Math.pow(1.0F - delta, 1.25F) * 0.25F);
        finish();
    }
}
