/*
 * Animates a particle for 26 ticks, shrinking its offsets from MAX_ARC to MIN_ARC as its height
 * drops toward startY; settle then zeroes the offsets, and randomize restarts the animation.
 */
package gui;

import java.util.Random;

public class ArcAnimation extends Particle {

	private static final float MIN_ARC = 0.10F, MAX_ARC = 3.50F,
			SWING = 2.8F;
	private static final int DURATION_TICKS = 26;
	private final float startY;
	private int ticksElapsed = 1;

	public ArcAnimation(float x, float y, float z) {
		super(x, y, z, 100, ParticleTextures.LIGHT_ENERG_7);
		this.startY = y;
		setOffsets(0, 0);
	}

	@Override
	public void update() {
		super.update();
		if (ticksElapsed > DURATION_TICKS) {
			settle();
		} else {
			float x = ticksElapsed / (float) DURATION_TICKS;
			float ulp = Interpolation.lerp(
					MAX_ARC, MIN_ARC, x);
	
			setOffsets(ulp * 1.15F, ulp);
			setHeight(startY + SWING * (1 - (float) Math.pow(x, 1.5)));
			setTilt(0, 0, 0.018F);
	
			// width peaks halfway through the animation
			x = x - 0.5F;
			// At either end x is ±0.5, so width is (1 - 0.9375) * 0.25 = 0.015625; at the midpoint
			// it is 0.25.
			setWidth((-x * x * x * x * 15 + 1) * 0.25F);
		}

		ticksElapsed++;
		refresh();
	}

	public void randomize() {
		Random random = Interpolation.RANDOM;
		setOffsets(4.025F, MAX_ARC);
		setRotation(2 * (float) Math.PI * random.nextFloat());
		ticksElapsed = 1;
		setHeight(startY + SWING);
		setDepth(startY + SWING);
	}
	
	public void settle() {
		setOffsets(0, 0);
		// Update then increments past DURATION_TICKS, so settle runs again on every later tick.
		ticksElapsed = DURATION_TICKS;
	}
}
