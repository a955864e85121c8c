/*
 * A flame particle whose tick runs the base tick, then lets height and alpha drift by random-walk
 * rates. It widens by an amount that shrinks as age grows, and shrinks scale and rotation with
 * progress. Meanwhile size moves from 0.25 toward a random end value set per particle. The
 * constructor sets the starting values that tick later reads.
 */
package gui;

import java.util.Random;

public class FlameParticle extends Particle
{
    private float heightDrift;
    private float height2;
    private float yaw;
    private final float lifetime;
    private final float fadeRate;
    private final float spin;
    private final float scaleFactor;

    public FlameParticle(float x, float y, float z)
    {
        super(x, y, z,
                0x50 + MathUtil.RANDOM.nextInt(5), ParticleTextures.FIRE_ANIM_FLAME_0);
        Random random = MathUtil.RANDOM;
        heightDrift = 0.0F;
        height2 = 0.0F;
        yaw = 0.0F;
        lifetime = 15F;
        fadeRate = 0.25F;
        // The end size for tick's interpolation, drawn once from [1.25, 2.05).
        spin = 1.25F + random.nextFloat() * 0.8F;
        scaleFactor = 0.25F;
        // A random starting yaw in radians, from 0 up to 2π.
        setYaw((float)(random.nextFloat() * Math.PI * 2.0D));
        // Starts at fadeRate, which is also the start point of tick's interpolation.
        setSize(fadeRate, fadeRate);
        setRotation(scaleFactor);
    }

    @Override
    public void tick()
    {
        super.tick();
        Random random = MathUtil.RANDOM;
        // heightDrift and yaw act as drift rates. Each tick nudges them by up to ±0.0045, and they are
        // then added to height and alpha.
        heightDrift += (random.nextFloat() - 0.5F) * 0.009F;
        yaw += (random.nextFloat() - 0.5F) * 0.009F;
        // Width grows by 15 / age times (1 + progress/2). For example, age 5 at progress 0.5 adds
        // 3 × 1.25 = 3.75.
        setWidth(getWidth() + lifetime * (1.0F / getAge()) * (1.0F + getProgress() / 2.0F));
        setHeight(getHeight() + heightDrift);
        setAlpha(getAlpha() + yaw);
        // Both fall linearly with progress. At 0.5, scale is 0.25 and rotation is 0.125.
        setScale((1.0F - getProgress()) * 0.5F);
        setRotation((1.0F - getProgress()) * scaleFactor);
        float f = MathUtil.interpolate(fadeRate, spin, getProgress());
        setSize(f, f);
        onUpdate();
    }
}
