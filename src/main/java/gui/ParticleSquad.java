/*
 * Drives a particle that starts at a random rotation, drifts with accumulated random jitter and
 * fades out over its age.
 */
package gui;

import java.util.Random;

public class ParticleSquad extends Particle {
	private float angle, rotationSpeed;

	private final static float SPEED_FACTOR = 3.5F, SCALE_DECAY = 0.75F,
			ALPHA_START = 0.6F, ALPHA_END = 1.5F;

	public ParticleSquad(float x, float y, float z) {
		super(x, y, z, 90 + MathUtil.random.nextInt(10), ParticleTextures.TRASH_8);
		angle = 0.0F;
		rotationSpeed = 0.0F;

		Random rng = MathUtil.random;
		setRotation((float)Math.toRadians(360) * rng.nextFloat());
		setAlpha(SCALE_DECAY);
		setSize(ALPHA_START, ALPHA_START);
	}

	@Override
	public void onUpdate() {
		super.onUpdate();

		Random rng = MathUtil.random;

		// Both fields random-walk by steps in [-0.00075, 0.00075), feeding the Y and Z motion
		// below.
		rotationSpeed += (rng.nextFloat() - 0.5F) * 0.0015F;
		angle += (rng.nextFloat() - 0.5F) * 0.0015F;

		setMotionX(getMotionX() + SPEED_FACTOR * (1.0F / getAge()));
		setMotionY(getMotionY() + rotationSpeed);
		setMotionZ(getMotionZ() + angle);

		// Cubic fade: at age ratio 0.5, alpha is (1 - 0.125) * 0.75 ≈ 0.66.
		setAlpha((1.0F - getAgeRatio() * getAgeRatio() * getAgeRatio())
				* SCALE_DECAY);
		float size = MathUtil.clamp(ALPHA_START, ALPHA_END, getAgeRatio());
		setSize(size, size);

		updateBounds();
	}
}
