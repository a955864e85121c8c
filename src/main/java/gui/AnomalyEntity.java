/*
 * A physics entity that emits clusters of particles around itself on update, timed by its age,
 * while its lifecycle and tick hooks defer entirely to the parent class. Each cluster picks one
 * random point near the entity and adds two more particles jittered around that point.
 */
package gui;

import java.util.Random;

public class AnomalyEntity extends PhysicsEntity
{
	/**
	 *
	 * @param x X coordinate of entity
	 * @param y Y coordinate of entity
	 * @param z Z coordinate of entity
	 */
	public AnomalyEntity(float x, float y, float z)
	{
		super(x, y, z);
	}

	@Override
	public void onSpawn()
	{
		super.onSpawn();
	}

	@Override
	public void onDespawn()
	{
		super.onDespawn();
	}

	@Override
	public void onUpdate()
	{
		// The parent update runs first, so getAge() below reflects the parent's handling for this
		// tick.
		super.onUpdate();
		Random state = RandomSource.random;

		// Smoke every 10 ticks, a smaller burst every 9 ticks
		if (getAge() % 10 == 1)
		{
			spawnSmoke();
		}

		// Ages 1, 10, 19 fire here; at ages 1 and 91 both remainders are 1, so smoke and burst
		// spawn in the same tick, repeating every 90 ticks.
		if (getAge() % 9 == 1)
		{
			spawnBurst();
		}
	}


	@Override
	public void onTickInternal(int coreX, int coreZ)
	{
		super.onTickInternal(coreX, coreZ);
	}

	@Override
	public void onResize(int coreX, int coreZ)
	{
		super.onResize(coreX, coreZ);
	}

	@Override
	public void onPostTick(int coreX, int coreZ)
	{
		super.onPostTick(coreX, coreZ);
	}


	private void spawnSmoke() {
		Random rng = RandomSource.random;
		// nextFloat() lies in [0, 1), so the horizontal offset lies in [-1.1, 1.1) on each axis.
		float x = getX() + rng.nextFloat() * 2.2f - 1.1f;
		float y = getY() + 0.2f;
		float z = getZ() + rng.nextFloat() * 2.2f - 1.1f;

		addEntity(new AnomalyParticle(x, y, z, 100, 1.2f, ParticleTextures.ANOMALY_18));
		// Each extra particle sits within [-0.4, 0.4) of the first on x and z, at the same height.
		addEntity(new AnomalyParticle(x + (rng.nextFloat() * 0.8f - 0.4f), y, z + (rng.nextFloat() * 0.8f - 0.4f), 100, 1.2f, ParticleTextures.ANOMALY_18));
		addEntity(new AnomalyParticle(x + (rng.nextFloat() * 0.8f - 0.4f), y, z + (rng.nextFloat() * 0.8f - 0.4f), 100, 1.2f, ParticleTextures.ANOMALY_18));

	}


	private void spawnBurst() {
		Random rng = RandomSource.random;
		float x = getX() + rng.nextFloat() * 2.2f - 1.1f;
		float y = getY() + 0.2f;
		float z = getZ() + rng.nextFloat() * 2.2f - 1.1f;

		// Placement matches spawnSmoke; only the two numeric constructor arguments differ.
		addEntity(new AnomalyParticle(x, y, z, 90, 0.6f, ParticleTextures.ANOMALY_18));
		addEntity(new AnomalyParticle(x + (rng.nextFloat() * 0.8f - 0.4f), y, z + (rng.nextFloat() * 0.8f - 0.4f), 90, 0.6f, ParticleTextures.ANOMALY_18));
		addEntity(new AnomalyParticle(x + (rng.nextFloat() * 0.8f - 0.4f), y, z + (rng.nextFloat() * 0.8f - 0.4f), 90, 0.6f, ParticleTextures.ANOMALY_18));

	}
}
