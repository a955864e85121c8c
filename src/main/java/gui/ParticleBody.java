/*
 * Particle whose distance, rotation and size grow while it fades out over a life of 20 to 29
 * ticks.
 */
package gui;

import java.util.Random;

public class ParticleBody extends Particle {
	private final float scale;
	private final float spin;
	private final float gravity=0.5f;
	private final float damping=1.4f;
	private final float friction=0.5f;
	public ParticleBody(float x, float y, float z) {
		super(x, y, z, 20+ParticleMath.random.nextInt(10)
				, ParticleTextures.BLOOD_0);
		Random rand=ParticleMath.random;
		scale=Float.valueOf(0.7f+rand.nextFloat()*0.2f);
		// The bracket spans -0.5 to 0.5, so after the factors π/2 and 0.5 the spin lies within
		// about ±π/8 radians.
		spin=Float.valueOf((float)(Math.PI/2*(0.5F-rand.nextFloat())))*0.5f;

		setAlpha(friction);
		setScale(gravity, gravity);
		setBrightness(0.8f);

	}
	@Override
	public void onUpdate() {
		super.onUpdate();
		ParticleRandom e=ParticleMath.random;
		float len=getProgress();
		// size is interpolated over the lifetime while the alpha fades out
		float drag=ParticleMath.lerp(gravity, damping, len);
		// Each tick adds scale/maxAge, so over a full life the distance grows by about scale (0.7
		// to 0.9) and the rotation by spin.
		setDistance(getDistance()+scale*(1f/getMaxAge()));
		setRotation(getRotation()+spin*(1f/getMaxAge()));
		setScale(drag, drag);
		setAlpha((1f-len)*friction);
		updateMotion();
	}

}
