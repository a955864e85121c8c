/*
 * Smoke particle that spirals around a jittered origin: each tick it grows its angle and spin,
 * shrinks the orbit radius and moves its height as age nears FADE_TIME. reset(false) launches it
 * into free flight, with velocity drawn from the current angle and orbit progress, where it damps,
 * sinks and fades out.
 */
package fgm;

import java.util.Random;
import gui.Particle;
import gui.RandomSource;

public class SmokeParticle extends Particle {

	private static final float SIZE_START = 1.5f;
	private static final int FADE_TIME = 100;
	/**
	 * 100 * 6 / 10 gives 60 ticks of free flight.
	 */
	private static final int LIFE_TIME = FADE_TIME * 6 / 10;
	
	private final float originX;
	private final float originY;
	private final float originZ;
	
	private final float lifetime;
	private final float drift;
	private final float speed;
	
	private float spin = 2.5f;
	
	private float angle;
	private float radius;
	private boolean orbiting;
	private int age;
	private float fade;
	private float vx;
	private float vy;
	private float vz;
	
	public SmokeParticle(float x, float y, float z, int frame) {
		super(x,y,z,frame);
		Random random = RandomSource.random;
		originY = y - random.nextFloat()*1.2f;
		originX = x + (random.nextFloat()*0.1f - 0.05f);
		originZ = z + (random.nextFloat()*0.1f - 0.05f);
		// A target height, 3.75 to 4.0 above originY, that the orbit moves toward.
		lifetime = originY + 0.75f*5 + random.nextFloat()*0.25f;
		drift = 0.10f + random.nextFloat()*0.30f;
		speed = 0.3f + random.nextFloat()*4.0f;
		
		radius = speed;
		setX(originX + (float) Math.cos(angle)*radius);
		setZ(originZ + (float) Math.sin(angle)*radius);
		
		this.setSize(SIZE_START, SIZE_START);
		this.setRotation((float)(Math.PI*2)*RandomSource.random.nextFloat());
	}

	@Override
	public void update() {
		super.update();
		this.age++;
		
		if(orbiting) {
			this.setX(originX + (float) Math.cos(Math.toRadians(angle))*radius);
			this.setZ(originZ + (float) Math.sin(Math.toRadians(angle))*radius);
			// The factor falls from 1 at age 0 to 0 at age 100 and is clamped there, so age 50
			// gives 0.5.
			radius = RandomSource.lerp(drift, speed, Math.max(1.0f - (float)age/FADE_TIME, 0.0f));
			angle += spin;
			spin += 0.08f;
			this.setY(RandomSource.lerp(lifetime, originY, Math.max(1.0f - (float)age/FADE_TIME, 0.0f)));
		} else {
			// free flight after leaving the orbit, fading out over LIFE_TIME ticks
			radius += fade*0.60f;
			this.translate(vx, vy, vz);
			vx *= 0.86f;
			vz *= 0.86f;
			vy += -0.005f;
			if(this.age >= LIFE_TIME) {
				this.setDead(true);
			}
			this.setAlpha(1.0f - (float)this.age/LIFE_TIME);
		}
	}

	public void reset(boolean orbiting) {
		this.orbiting = orbiting;
		if(!orbiting) {
			Random r = RandomSource.random;
			// Grows with orbit progress: age 50 gives 0.5 times 0.65 to 1.0.
			fade = (1.0f - Math.max(1.0f - (float)age/FADE_TIME, 0.0f)) * (0.65f + r.nextFloat()*0.35f);
			vx = (float) Math.cos(Math.toRadians(angle))*fade * (0.35f + r.nextFloat()*0.3f);
			vz = (float) Math.sin(Math.toRadians(angle))*fade * (0.35f + r.nextFloat()*0.3f);
			// The random term lies in [-0.9, 0.1), so most launches head downward.
			vy = (r.nextFloat() - 0.9f)*(fade*0.3f);
		}
		// Restarts the orbit factor or the free-flight alpha countdown from 1.
		this.age = 0;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}
	
}
