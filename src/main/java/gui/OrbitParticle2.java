package gui;

import java.util.Random;

/**
 * Orbit style particle
 */
public class OrbitParticle2 extends Particle
{
	/**
	 * Drag to apply to the particle
	 */
	private static final float DRAG = 0.07f;

	/** Number of ticks a released particle fades out over before it expires */
	private static final int HOLD_TICKS = 20;

	/** Number of ticks over which the orbit contracts and rises */
	private static final int FADE_TICKS = 160;

	/**
	 * Y position at the start of the orbit
	 */
	private final float baseline;

	/**
	 * Orbit center X
	 */
	private final float centerX;

	/**
	 * Orbit center Z
	 */
	private final float centerZ;

	/**
	 * Y position at the end of the orbit
	 */
	private final float height;
	
	/**
	 * Radius at the end of the orbit
	 */
	private final float endRadius;

	/**
	 * Radius at the start of the orbit
	 */
	private final float startRadius;

	/**
	 * True while the particle orbits the center, false once it is released
	 */
	private boolean dragging;
	
	/**
	 * Degrees added to the orbit angle each tick
	 */
	private float angularSpeed = 3.0F;

	/**
	 * Ticks since the last phase change
	 */
	private int tick;

	/**
	 * Current orbit angle in degrees
	 */
	private float angle;

	/**
	 * Current orbit radius
	 */
	private float radius;

	/**
	 * Radius growth and launch strength of a released particle
	 */
	private float spread;

	private float velocityX;
	private float velocityY;
	private float velocityZ;
	
	/**
	 * @param centerX Center X
	 * @param y Base Y
	 * @param z Center Z
	 * @param lifetime Particle lifetime
	 */
	public OrbitParticle2(float centerX, float y, float z, int lifetime)
	{
		super(centerX, y, z, lifetime);
		
		Random rand = RandomSource.random;
		
		// The baseline sits 0 to 2 below y, and the top height sits 1.75 to 3.75 above y, so the
		// orbit always rises.
		this.baseline = y - rand.nextFloat() * 2.0f;
		this.centerX = centerX;
		this.centerZ = z;
		this.height = y + 1.75f + 2.0f * rand.nextFloat();
		this.endRadius = 0.1f + 0.4f * rand.nextFloat();
		this.startRadius = rand.nextFloat() * 2.5f;
		this.radius = this.startRadius;
		
		// The angle is still 0 here, so the particle starts at centerX + startRadius, level with
		// the center on Z.
		this.setX(this.centerX + (float)Math.cos(this.angle) * this.radius);
		this.setZ(this.centerZ + (float)Math.sin(this.angle) * this.radius);
		this.setDrag(0.07f, 0.07f);
		
		this.setRotation(2f * (float)Math.PI * RandomSource.random.nextFloat());
	}
	
	@Override
	public void update()
	{
		super.update();
		
		this.tick++;
		
		// Dragging defaults to false, so a particle that is never set to orbit starts released
		// with spread 0 and fades out after HOLD_TICKS.
		if (!this.dragging)
		{
			this.radius += 0.6f * this.spread;
			this.setVelocity(this.velocityX, this.velocityY, this.velocityZ);
			this.velocityX *= 0.92f;
			this.velocityZ *= 0.92f;
			this.velocityY += -0.01f;
			
			if (this.tick >= OrbitParticle2.HOLD_TICKS)
			{
				this.setExpired(true);
			}
			
			// Alpha falls linearly with the tick count, for example 0.5 at tick 10, and reaches 0
			// on the same tick that expires the particle.
			this.setAlpha(1f - this.tick / (float)OrbitParticle2.HOLD_TICKS);
		}
		else
		{
			// Position is set before the radius update, so it uses the previous tick's radius.
			this.setX(this.centerX + (float)Math.cos(Math.toRadians(this.angle)) * this.radius);
			this.setZ(this.centerZ + (float)Math.sin(Math.toRadians(this.angle)) * this.radius);
			// The weight falls from 1 at tick 0 to 0 at FADE_TICKS, for example 0.5 at tick 80,
			// and stays clamped at 0 afterwards.
			this.radius = RandomSource.interpolate(this.endRadius, this.startRadius, Math.max(1f - this.tick / (float)OrbitParticle2.FADE_TICKS, 0f));
			this.angle += this.angularSpeed;
			// The orbit accelerates; after 100 ticks it turns 12 degrees per tick.
			this.angularSpeed += 0.09f;
			this.setSpin(0.0f, 0.0f, 0.6f * this.tick / (float)OrbitParticle2.FADE_TICKS);
			this.setY(RandomSource.interpolate(this.height, this.baseline, Math.max(1f - this.tick / (float)OrbitParticle2.FADE_TICKS, 0f)));
		}
	}

	/**
	 * Switches between the orbit phase and the released phase. On release the
	 * particle is launched along its current orbit angle. Resets the tick
	 * counter.
	 * 
	 * @param dragging True to orbit, false to release
	 */
	public void setDragging(boolean dragging)
	{
		this.dragging = dragging;
		
		if (!dragging)
		{
			Random rand = RandomSource.random;
			
			// Spread is the elapsed share of FADE_TICKS, capped at 1, times a random 0.65 to 1; a
			// release at tick 0 gives no launch.
			this.spread = (1f - Math.max(1f - this.tick / (float)OrbitParticle2.FADE_TICKS, 0f)) * (0.65f + 0.35f * rand.nextFloat());
			this.velocityX = (float)Math.cos(Math.toRadians(this.angle)) * this.spread * 0.5f;
			this.velocityZ = (float)Math.sin(Math.toRadians(this.angle)) * this.spread * 0.5f;
			this.velocityY = (rand.nextFloat() - 0.5f) * (this.spread + 0.05f);
		}
		
		// This must come after the spread calculation, which reads the old tick.
		this.tick = 0;
	}

	/**
	 * Sets the orbit angle
	 * 
	 * @param angle New angle in degrees
	 */
	public void setAngle(float angle)
	{
		this.angle = angle;
	}
}
