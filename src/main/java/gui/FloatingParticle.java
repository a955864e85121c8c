/*
 * Drives one short-lived rising particle: the constructor fixes a random rotation and a random
 * peak size, and each update pushes it upward, lets it wander sideways, and shrinks its scale and
 * height as its life ratio grows.
 */
package gui;

import java.util.Random;

public class FloatingParticle
  extends Particle
{
  private final float riseSpeed;
  private final float drag;
  private final float scale;
  private final float height;
  private float motionX = 0.0F;
  private float motionY = 0.0F;
  private float motionZ = 0.0F;
  
  public FloatingParticle(float x, float y, float z)
  {
    // The fourth argument is 25 plus nextInt(4), so from 25 to 28.
    super(x, y, z, 25 + RandomSource.random.nextInt(4), ParticleTextures.TRASH_8);
    
    Random random = RandomSource.random;
    this.riseSpeed = 4.0F;
    this.drag = 0.25F;
    // Random peak in [1.0, 1.8), used as the end value of the per-update interpolation.
    this.scale = (1.0F + random.nextFloat() * 0.8F);
    this.height = 0.25F;
    
    setRotation((float)(random.nextFloat() * 3.141592653589793D * 2.0D));
    
    setVelocity(this.drag, this.drag);
    setHeight(this.height);
  }
  
  @Override
  public void onUpdate()
  {
    super.onUpdate();
    Random random = RandomSource.random;
    // Each update adds jitter in [-0.0045, 0.0045) that accumulates, so sideways motion is a
    // random walk.
    this.motionX += (random.nextFloat() - 0.5F) * 0.009F;
    this.motionZ += (random.nextFloat() - 0.5F) * 0.009F;
    // Rise is 4 divided by the current scale and boosted by life; scale 0.5 at life ratio 0.5
    // gives 4 × 2 × 1.25 = 10.
    setPosY(getPosY() + this.riseSpeed * (1.0F / getScale()) * (1.0F + getLifeRatio() / 2.0F));
    setPosX(getPosX() + this.motionX);
    setPosZ(getPosZ() + this.motionZ);
    
    // Scale falls from 0.5 to 0 as life ratio goes from 0 to 1.
    setScale((1.0F - getLifeRatio()) * 0.5F);
    setHeight((1.0F - getLifeRatio()) * this.height);
    
    // Interpolate the size over the particle's lifetime
    float f = RandomSource.lerp(this.drag, this.scale, getLifeRatio());
        
    setVelocity(f, f);
    onUpdateEnd();
  }
}
