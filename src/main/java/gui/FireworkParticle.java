/*
 * A firework particle that grows and fades with age: the constructor picks a random size factor
 * and a random orientation, and each update scales the 2D position by factor times age and sets
 * alpha from age.
 */
package gui;

import java.util.Random;

public class FireworkParticle extends Particle {

    private final float scaleFactor;

    public FireworkParticle(float x, float y, float z, int lifespan) {
        super(x, y, z, lifespan, ParticleTextures.DEFAULT);

        Random rand = RandomSource.INSTANCE;
        // The factor spans 1.2 up to 2.5.
        scaleFactor = rand.nextFloat() * 1.3F + 1.2F;

        setPosition2d(0, 0);
        setYaw((float) Math.toRadians(180 * rand.nextFloat()));
        setPitch((float) Math.toRadians(360 * rand.nextFloat()));
        setRoll((float) Math.toRadians(360 * rand.nextFloat()));
        setSpeedX(1F);
        setAlpha(1F);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        
        float age = getAge();
        float scale = scaleFactor * age;

        setPosition2d(scale, scale);
        
        // At age 0.5, alpha is 1 minus 0.42, about 0.58; with factor 2 the position scale is 1.
        float alpha = 1F - (float) Math.pow(age, 1.25F);
        setAlpha(alpha);

        fadeOut();
    }
}
