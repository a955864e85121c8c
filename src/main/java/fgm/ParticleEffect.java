/*
 * Flame-textured particle whose setPosition values grow over two updates and then drop to zero;
 * setRandomOffset restarts that cycle with a random rotation.
 */
package fgm;

import java.util.Random;
import gui.Particle;
import gui.ParticleTextures;
import gui.RandomSource;

public class ParticleEffect extends Particle {

	private static final float DEFAULT_SCALE = 0.3f;
	private static final int MAX_AGE = 2;
	
	private int age = 0;

	public ParticleEffect(float worldX_, float worldY_, float worldZ_, int animation)
	{
		super(worldX_, worldY_, worldZ_, animation, ParticleTextures.FIRE_ANIM_FLAME_0);
		setPosition(0, 0);
		setScale(DEFAULT_SCALE);
		setMaxAge(1.0F);
		
	}
	@Override
	public void onUpdate() {
		super.onUpdate();
		if (age >= MAX_AGE) stopAll();
		else {
			// Age 0 gives 0.3 and age 1 gives 0.45; age 2 takes the stop branch instead.
			float prg = DEFAULT_SCALE + DEFAULT_SCALE*age/(float)MAX_AGE;
			setPosition(prg, prg);
		}
		age++;
		maxDistance();
	}

	public void setRandomOffset() {
		Random r = RandomSource.INSTANCE;
		setPosition(DEFAULT_SCALE, DEFAULT_SCALE);
		// The rotation is uniform over a full turn of 2π radians.
		setRotation(6.2831855F * r.nextFloat());
		age = 0;
	}

	public void stopAll()
	{
		setPosition(0, 0);
	}
}
