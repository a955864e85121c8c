/*
 * Drives a particle that repeatedly spawns on a random point of a circle around a jittered origin,
 * then moves inward and arcs up and down until its step counter reaches 22 and it respawns. The
 * constructor staggers the counter. Each reset call advances one step. activate and deactivate
 * change the counter and the values passed to setValue.
 */
package gui;

import java.util.Random;

public class Sparkle extends Particle {
	private final static int FRAMES = 22;
	private final float originX;
	private final float originY;
	private final float originZ;
	private final float radius;
	private float angle;
	private float velocityY;
	private float velocityZ;
	private int step = 1;
	private float velocityX;

	public Sparkle(float x, float y, float z) {
		super(x, y, z, 100);
		Random random = RandomSource.random;
		// Jitter keeps x and z within 0.08 of the given point, while y ranges from 0.6 below to
		// 1.0 above it.
		originX = (x + (random.nextFloat() * 0.16F - 0.08F));
		originY = (y + (random.nextFloat() * 1.6F - 0.6F));
		originZ = (z + (random.nextFloat() * 0.16F - 0.08F));
		radius = 3.0F;
		angle = ((float) (Math.PI * 2) * random.nextFloat());
		// A random start step in 0..21 makes sparkles respawn on different ticks.
		step = random.nextInt(22);
		setValue(0.1F, 0.1F);
	}

	/** A sparkle that lives that many ticks. */
	public Sparkle(float x, float y, float z, int maxAge) {
		this(x, y, z);
		setMaxAge(maxAge);
	}

	@Override
	public void reset() {
		super.reset();
		Random random = RandomSource.random;
		if (step >= 22) {
			angle = ((float) (Math.PI * 2) * random.nextFloat());
			float x = (float) Math.cos(angle) * radius + originX;
			float z = (float) Math.sin(angle) * radius + originZ;
			setOrigin(x, originY, z);
			setPreviousOrigin(x, originY, z);

			// Velocity points toward the centre: 3 / 22 * 1.5 ≈ 0.2045 per step, so 22 steps cover
			// about 4.5 units and carry the particle 1.5 units past the centre.
			velocityX = ((float) -Math.cos(angle) * radius / 22.0F * 1.5F);
			velocityZ = ((float) -Math.sin(angle) * radius / 22.0F * 1.5F);
			velocityY = 0.9F;
			step = 1;
		}
		// Subtracted before moving, so the first move after a respawn goes up 0.8, then 0.7, and
		// so on.
		velocityY -= 0.1F;
		move(velocityX, velocityY, velocityZ);
		setMotion(0.0F, 0.0F, 0.0F);

		step += 1;
	}

	public void deactivate() {
		Random random = RandomSource.random;
		setValue(0.08F, 0.08F);
		setAngle((float) (Math.PI * 2) * random.nextFloat());
		step = random.nextInt(22);
	}

	public void activate() {
		setValue(0.0F, 0.0F);
		// Forces a respawn on the next reset call.
		step = 22;
	}
}
