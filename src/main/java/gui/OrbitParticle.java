/*
 * Moves a particle inward across a horizontal circle of radius 6 around a slightly jittered
 * center, restarting at a fresh random point on the circle once its tick counter reaches 45. The
 * constructor fixes the center and a random starting tick, and update drives each cycle. reset
 * sets the counter so the next update restarts at once, while respawn picks a new random counter.
 */
package gui;

import java.util.Random;

public class OrbitParticle extends Particle {
    private static final int CYCLE_TICKS = 45;
    private final float baseX;
    private final float baseY;
    private final float baseZ;
    private final float radius;
    private float velocityX;
    private float alpha;
    private float velocityZ;
    private int tick = 1;
    private float angle;

    public OrbitParticle(float x, float y, float z) {
        super(x, y, z, Integer.MAX_VALUE, ParticleTextures.DEFAULT);
        Random random = SharedRandom.RANDOM;
        this.baseX = x + (random.nextFloat() * 0.16F - 0.08F);
        // baseY lies 1.5 to just under 3.1 above y, so every cycle runs at that fixed height.
        this.baseY = y + (random.nextFloat() * 1.6F + 1.5F);
        // baseZ holds the z center of the circle, jittered by up to ±0.08.
        this.baseZ = z + (random.nextFloat() * 0.16F - 0.08F);
        this.radius = 6.0F;
        this.angle = 6.2831855F * random.nextFloat();
        // A random start in 0 to 44 staggers when separate particles first restart.
        this.tick = random.nextInt(45);
        this.setSize(0.35F, 0.35F);
    }

    @Override
    public void update() {
        super.update();
        Random random = SharedRandom.RANDOM;
        // Every 45 ticks restart on a random point of the circle, moving back toward its center.
        if (this.tick >= 45) {
            this.angle = 6.2831855F * random.nextFloat();
            float x = (float)Math.cos((double)this.angle) * this.radius + this.baseX;
            float z = (float)Math.sin((double)this.angle) * this.radius + this.baseZ;
            this.setPosition(x, this.baseY, z);
            // Current and previous positions get the same point, so the jump to a new start leaves
            // no gap between them.
            this.setPreviousPosition(x, this.baseY, z);
            // With radius 6, the inward speed is 6 / 45 × 1.5 = 0.2 per tick, split between x and z
            // by the angle.
            this.velocityX = (float)-Math.cos((double)this.angle) * this.radius / 45.0F * 1.5F;
            this.velocityZ = (float)-Math.sin((double)this.angle) * this.radius / 45.0F * 1.5F;
            this.alpha = 0.9F;
            this.tick = 1;
        }

        // alpha is 0.9 at each restart and drops 0.1 per tick, so the restart tick itself passes
        // 0.8 as the vertical motion component.
        this.alpha -= 0.1F;
        this.setMotion(this.velocityX, this.alpha, this.velocityZ);
        this.applyOffset(0.0F, 0.0F, 0.0F);
        this.setFriction(0.7F);
        ++this.tick;
        advanceAngle();
    }

    public void respawn() {
        Random random = SharedRandom.RANDOM;
        this.setSize(0.35F, 0.35F);
        this.setAngle(6.2831855F * random.nextFloat());
        // Unlike reset, this does not force an immediate restart; the cycle resumes after 45 minus
        // the new tick updates.
        this.tick = random.nextInt(45);
    }

    public void reset() {
        this.setSize(0.0F, 0.0F);
        // A tick of 45 makes the next update take the restart branch at once.
        this.tick = 45;
    }
}
