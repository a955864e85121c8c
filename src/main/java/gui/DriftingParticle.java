/*
 * Makes a smoke particle with one of three textures picked at random. It drifts along angle rot,
 * sinks, changes from a random start size to a random end size, and fades out. The constructor
 * picks the random motion and sizes. Each onUpdate call decays the motion, moves the particle,
 * then sets size and alpha from getPartialProgress.
 */
package gui;

import java.util.Random;

/**
 * Particle that drifts outward along the given angle while sinking, changing size and fading out.
 */
public class DriftingParticle extends Particle {

    private float motionX;
    private float motionY;
    private float motionZ;
    private final float startSize, endSize;

    public DriftingParticle (float x, float y, float z, float rot) {
        super(x, y, z,
                10,
                ParticleTextures
                        .pickRandom(
                                ParticleTextures.SMOKE_0,
                                ParticleTextures.SMOKE_1,
                                ParticleTextures.SMOKE_2
                        )
        );
        Random rand = ParticleMath.RANDOM;
        this.motionX = 0.0F;
        this.motionY = 0.0F;
        this.motionZ = 0.0F;
        float rad = 0.1F;
        // Horizontal speed starts in [0, 0.05) along rot, and each update multiplies it by 0.905.
        this.motionX = Trig.cos(rot) * rad * (rand.nextFloat() * 0.5F);
        this.motionZ = Trig.sin(rot) * rad * (rand.nextFloat() * 0.5F);
        this.motionY = -(rand.nextFloat() * 0.5F);
        this.startSize = rand.nextFloat() * 0.8F;
        this.endSize = rand.nextFloat() * 1.5F;
        this.setSize(this.startSize, this.startSize);
        this.setGravity(0.0F);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        float partialProgress = getPartialProgress();
        this.motionX *= 0.905F;
        this.motionZ *= 0.905F;
        // Halves the vertical speed on each update, so -0.4 becomes -0.2, then -0.1.
        this.motionY -= this.motionY * 0.5F;
        this.move(this.motionX, this.motionY, this.motionZ);
        float partialSize = ParticleMath.lerp(this.startSize, this.endSize, partialProgress);
        this.setSize(partialSize, partialSize);
        // Alpha is 0.25 at progress 0 and falls to 0 at progress 1.
        this.setAlpha((float) Math.pow(1.0F - partialProgress, 1.25) * 0.25F);
        this.updateFade();
    }

}
