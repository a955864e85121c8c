package gui;

import java.util.Random;

public class CampfireFlameParticle extends Particle {

	private static final float ORIGIN = 0F;
	private static final float BASE_SIZE = 0.4F;
	private static final float GROW_SIZE = 0.4F;
	private static final float BASE_RADIUS = 0.25F;
	private static final float MAX_RADIUS = 0.8F;
	private static final int LIFETIME = 28;

	private final float baseY;
	private int age = 1;



	public CampfireFlameParticle (float x, float y, float z, int count) {
		super(x, y, z, count, ParticleTextures.DEFAULT);
		baseY = y - 0.1F;
		setSize(ORIGIN, ORIGIN);
		setRadius(MAX_RADIUS);
	}

	@Override
	public void onUpdate () {
		super.onUpdate();

		if (age > LIFETIME) {
			reset();
		} else {
			// shrink and sink towards the base as the lifetime runs out
			float percentage = age / (float)LIFETIME;
			// At age 14 of 28 the fraction is 0.5, so size is 0.2, height sits 0.2 above base and
			// radius is 0.525.
			float currentSize = MathUtil.lerp(BASE_SIZE, ORIGIN, percentage);
			setSize(currentSize, currentSize);
			setHeight(baseY + GROW_SIZE * (1 - percentage));
			setRotation(ORIGIN, ORIGIN, 0.015F);
			setRadius(BASE_RADIUS + (MAX_RADIUS - BASE_RADIUS) * (1 - percentage));
		}

		age = age + 1;
		updateState();
	}

	public void respawn () {
		Random r = MathUtil.RANDOM;
		setSize(BASE_SIZE, BASE_SIZE);
		setYaw(r.nextFloat() * (float)Math.PI * 2);
		age = 1;
		setHeight(baseY + GROW_SIZE);
		setPreviousHeight(baseY + GROW_SIZE);
	}

	public void reset () {
		setSize(ORIGIN, ORIGIN);
		// Setting age to LIFETIME makes the next update draw size zero. Age then exceeds LIFETIME,
		// and reset repeats each tick until respawn.
		age = LIFETIME;
	}

}
