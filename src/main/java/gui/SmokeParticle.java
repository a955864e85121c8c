/*
 * Smoke particle that rises at a random speed fixed per particle and drifts sideways. The
 * constructor sets size, position, random rotation and full opacity; update moves it after the
 * base update, then resets the timer.
 */
package gui;

import java.util.Random;

public class SmokeParticle extends Particle {

	private static final float BASE_SCALE = .1f; // 1/10th
	private final float speed;
	
	public SmokeParticle(float x, float y, float z, int lifetime, float baseScale, ParticleIcon texture) {
		super(x, y, z, lifetime, texture);
		Random rand = MathUtil.random;
		// Speed lies in [1.2, 2.5); update adds speed divided by lifetime to y, e.g. 2.0 over a
		// lifetime of 20 gives 0.1 per update.
		this.speed = 1.2f + rand.nextFloat() * 1.3f; 
		setSize(0.3f, 1f, 0.3f, BASE_SCALE);
		setPosition(baseScale, baseScale);
		setRotation(rand.nextFloat() * 360);
		setAlpha(1);
	}

	@Override
	public void update() {
		super.update();

		Random rand = MathUtil.random;
		
		float r = this.nextFloat() * 2f - 1f;
		this.setY(this.getY() + speed * (1f / getLifetime()));
		// With r in [-1, 1), the drift 0.1 * (1 - r*r) lies in [0, 0.1], so x never decreases.
		this.setX(this.getX() + BASE_SCALE * (1 - r * r));
		resetTimer();
	}
	
}
