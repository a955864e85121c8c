/*
 * A spark particle that travels a fixed x distance over its lifetime while its y and z wander in a
 * random walk.
 */
package gui;

import java.util.Random;

public class Spark extends Particle {

	private final float speedX;

	private float driftY = 0, velocityY = 0, velocityZ = 0;

	public Spark(float x, float y, float z) {
		// Default lifetime is 60 to 69 ticks.
		this(x, y, z, 60 + SharedRandom.RANDOM.nextInt(10));
	}

	/** A spark that lives the given number of ticks. */
	public Spark(float x, float y, float z, int maxAge) {
		super(x, y, z, maxAge, ParticleTextures.ANOMALY_15);

		Random random = SharedRandom.RANDOM;

		// Total x travel over the lifetime, from 0.8 up to but not including 1.0.
		speedX = 0.8f + random.nextFloat() * 0.2F;

		setAngle((float) Math.toRadians(-180));
		setGravity(1.0F);

		float size = 0.1f + random.nextFloat() * 0.05f;

		scale(size, size);
	}

	@Override
	public void update() {
		super.update();

		Random random = SharedRandom.RANDOM;

		// Each tick nudges the per-tick y and z steps by up to 0.001 either way, so the drift
		// builds up over time rather than jittering about a fixed point.
		driftY += (random.nextFloat() - 0.5f) * 0.002f;
		velocityZ += (random.nextFloat() - 0.5f) * 0.002f;

		// covers speedX along x over the whole lifetime
		this.setX(getX() + this.speedX * (1.0F / this.getMaxAge()));
		this.setY(getY() + driftY);
		this.setZ(getZ() + velocityZ);
		this.checkDead();
	}
}
