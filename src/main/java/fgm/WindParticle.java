/*
 * Defines a dust particle with a maximum age of 20 to 24 that moves along x and z on each update,
 * with shorter steps at larger scales, and fades out before it dies.
 */
package fgm;

import java.util.Random;
import gui.Particle;
import gui.ParticleRandom;
import gui.ParticleTextures;

public class WindParticle extends Particle
{
    private final float drift;
    private final float angle;
    private final float fadeRate;
    private final float spin;
    private final float wobble;
    
    public WindParticle(float x, float y, float z)
    {
        super(x, y, z, 20 + ParticleRandom.random.nextInt(5), ParticleTextures.DUST_1);
        Random rand = ParticleRandom.random;
    
        // The drift falls in [0.4, 0.55).
        this.drift = 0.4F + rand.nextFloat() * 0.15F;
        // (π/4 − r)·0.5 lies in about (−0.107, 0.393], so the z step can be negative or positive.
        this.angle = (float)(Math.PI / 4 - rand.nextFloat()) * 0.5F;
        this.fadeRate = 0.1F;
        this.spin = 0.5F;
        this.wobble = 0.3F;
        this.setAlpha(this.wobble);
        this.setSpeed(this.fadeRate, this.fadeRate);
        this.setScale(1.0F);
    }
    
    @Override
    public void onUpdate()
    {
        super.onUpdate();
        ParticleRandom rand = ParticleRandom.random;
    
        float ageFactor = this.getAge();
        float spinFactor = ParticleRandom.sin(this.fadeRate, this.spin, ageFactor);
    
        // Dividing by scale gives the full drift at scale 1.0; at scale 2.0 the step is halved.
        this.setX(this.getX() + this.drift * (1.0F / this.getScale()));
        this.setZ(this.getZ() + this.angle * (1.0F / this.getScale()));
        this.setSpeed(spinFactor, spinFactor);
    
        // fades out quadratically over the particle's lifetime
        float lifeFraction = ageFactor / this.getMaxAge();
        // Alpha is 0.3 at age 0, 0.3·(1 − 0.25) = 0.225 at half of the maximum age, and 0 at the
        // maximum age.
        this.setAlpha(this.wobble * (1.0F - lifeFraction * lifeFraction));
    
        this.checkDead();
    }
}
