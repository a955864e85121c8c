/*
 * Keeps a physics entity's helper objects renewed on countdown timers: an emitter, a trail and
 * twelve sparks, plus 150 orbs and 100 rings laid out by angle. onCreate seeds the timers and
 * builds the first sparks. onTickInternal counts every timer down once per tick and rebuilds an
 * object when its timer reaches zero. onReset forces an early emitter rebuild and a fresh spark
 * set. onSpawn builds the orbs and rings, which onRelease deactivates and onDetach expires and
 * drops, while onDestroy releases the emitter, trail and sparks.
 */
package fgm;

import java.util.Random;
import gui.SharedRandom;
import gui.Spark;
import gui.PhysicsEntity;

public class SwarmEntity extends PhysicsEntity {

	/**
	 * Emitter rebuild period in ticks; onReset also uses it as the trail delay.
	 */
	private static final int MAX_EMITTER = 60;
	/**
	 * Rebuild period in ticks for both the trail and the spark set.
	 */
	private static final int MAX_FADE = 120;

	private Emitter emitter;
	private Trail trail;
	private Spark[] sparks;

	private Orb[] orbs;
	private Ring[] rings;

	private int emitterTimer;
	private int trailTimer;
	private int spawnTimer;

	public SwarmEntity(float x, float y, float radius) {
		super(x, y, radius);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Random priority in the range 0 to 99.
		setPriority(SharedRandom.RANDOM.nextInt(100));
		float seed = SharedRandom.RANDOM.nextFloat();
		// stagger the emitter and trail timers from the same random seed
		emitterTimer = (int) (MAX_EMITTER * seed);
		// With seed 0.2, emitterTimer starts at 12 and trailTimer at (0.7 % 1) * 120 = 84, so the trail
		// phase sits half a cycle from the emitter phase.
		trailTimer = (int) (MAX_FADE * ((seed + 0.5f) % 1f));
		// The first spark rebuild comes 120 ticks after creation.
		spawnTimer = MAX_FADE;
		sparks = new Spark[12];
		for (int i = 0; i < sparks.length; i++) {
			Spark spark = new Spark(centerX(), centerY(), radius());
			sparks[i] = spark;
			register(spark);
		}
		// All twelve sparks are registered before any of them is started.
		for (int i = 0; i < sparks.length; i++) {
			sparks[i].start();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onTickInternal(int tickCount, int interpolation) {
		super.onTickInternal(tickCount, interpolation);
		// Each block reloads its timer before the shared decrement at the end, so a timer reloaded
		// to 60 reads 0 again exactly 60 ticks later. With a seed of 0, the emitter is built on
		// the first tick.
		if (emitterTimer == 0) {
			// The old emitter is deactivated and released before its replacement is attached, so
			// only one is held at a time.
			if (emitter != null) {
				emitter.setActive(false);
				emitter.release();
			}
			emitter = new Emitter(centerX(), centerY(), radius());
			attach(emitter);
			emitterTimer = MAX_EMITTER;
		}
		if (trailTimer == 0) {
			if (trail != null) {
				trail.setActive(false);
				trail.release();
			}
			trail = new Trail(centerX(), centerY(), radius());
			register(trail);
			trailTimer = MAX_FADE;
		}
		// The whole spark set is released, rebuilt and restarted in a single tick.
		if (spawnTimer == 0) {
			for (int i = 0; i < sparks.length; i++) {
				if (sparks[i] != null) {
					sparks[i].release();
				}
				Spark spark = new Spark(centerX(), centerY(), radius());
				sparks[i] = spark;
				register(spark);
			}
			for (int i = 0; i < sparks.length; i++) {
				sparks[i].start();
			}
			spawnTimer = MAX_FADE;
		}
		spawnTimer--;
		emitterTimer--;
		trailTimer--;
	}

	@Override
	public void onResize(int width, int height) {
		super.onResize(width, height);
	}

	@Override
	public void onSettle(int width, int height) {
		super.onSettle(width, height);
	}

	@Override
	public void onReset() {
		super.onReset();
		// A zero timer makes the next tick build a new emitter. The trail follows 60 ticks later,
		// and spawnTimer keeps its current count.
		emitterTimer = 0;
		trailTimer = MAX_EMITTER;
		if (sparks != null) {
			for (int i = 0; i < sparks.length; i++) {
				if (sparks[i] != null) {
					sparks[i].release();
				}
			}
		}
		// A fresh array of twelve sparks, registered and then started as in onCreate.
		sparks = new Spark[12];
		for (int i = 0; i < sparks.length; i++) {
			Spark spark = new Spark(centerX(), centerY(), radius());
			sparks[i] = spark;
			register(spark);
		}
		for (int i = 0; i < sparks.length; i++) {
			sparks[i].start();
		}
	}

	@Override
	public void onSpawn() {
		super.onSpawn();
		Random rng = SharedRandom.RANDOM;
		orbs = new Orb[150];
		for (int i = 0, l = orbs.length; i < l; i++) {
			float x = centerX();
			// slight random vertical jitter per orb
			float y = centerY() + 0.5f + rng.nextFloat() * 0.05f - 0.025f;
			float r = radius();
			Orb orb = new Orb(x, y, r, 160);
			// Orb i sits at 360*i/150 degrees, so neighbours are 2.4 degrees apart and orb 75 is
			// at 180.
			orb.setAngle(360f * i / orbs.length);
			orb.setActive(true);
			orbs[i] = orb;
			register(orb);
		}
		rings = new Ring[100];
		for (int i = 0, l = rings.length; i < l; i++) {
			float x = centerX();
			// The same jitter as the orbs puts y in the range from centerY+0.475 up to but not
			// including centerY+0.525.
			float y = centerY() + 0.5f + rng.nextFloat() * 0.05f - 0.025f;
			float r = radius();
			Ring ring = new Ring(x, y, r, 160);
			// Rings are 3.6 degrees apart; ring 25 is at 90 degrees.
			ring.setAngle(360f * i / rings.length);
			ring.setActive(true);
			rings[i] = ring;
			register(ring);
		}
	}

	@Override
	public void onDraw() {
		super.onDraw();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Orbs and rings are not released here; onRelease deactivates them and onDetach expires
		// them.
		if (emitter != null)
			emitter.release();
		if (trail != null)
			trail.release();
		for (int i = 0; i < sparks.length; i++) {
			Spark spark = sparks[i];
			if (spark != null) {
				spark.release();
			}
		}
	}

	@Override
	public void onRelease() {
		super.onRelease();

		// Walks the arrays that onSpawn built, only switching each element off.
		for (int i = 0; i < orbs.length; i++) {
			Orb orb = orbs[i];
			if (orb != null) {
				orb.setActive(false);
			}
		}
		for (int i = 0; i < rings.length; i++) {
			Ring ring = rings[i];
			if (ring != null) {
				ring.setActive(false);
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		for (int i = 0; i < orbs.length; i++) {
			Orb orb = orbs[i];
			if (orb != null) {
				orb.setExpired(true);
			}
		}
		// The array is cleared only after every element has been marked expired.
		orbs = null;
		for (int i = 0; i < rings.length; i++) {
			Ring ring = rings[i];
			if (ring != null) {
				ring.setExpired(true);
			}
		}
		rings = null;
	}

}
