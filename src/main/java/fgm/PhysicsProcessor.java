package fgm;

import com.bulletphysics.collision.shapes.BoxShape;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.dynamics.RigidBodyConstructionInfo;
import com.bulletphysics.linearmath.Clock;
import com.bulletphysics.linearmath.DefaultMotionState;
import com.bulletphysics.linearmath.Transform;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.joml.Vector3f;

import gui.FadingRigidBody;
import net.minecraft.block.Block;
import net.minecraft.world.World;

public class PhysicsProcessor extends Thread
{
	// Timer used to measure the time between physics loops
	protected Clock clock = new Clock();

	/**
	 * Queue for all fading bodies yet to be added to the WorldHolder.
	 */
	private static final Queue<FadingRigidBody> fadingBodies = new ConcurrentLinkedQueue<>();

	/**
	 * Queue for all rigid bodies yet to be added to the WorldHolder.
	 */
	private static final Queue<List<RigidBody>> bodyLists = new ConcurrentLinkedQueue<>();

	/**
	 * Flag to signal the processor is running; when false the processor will
	 * gracefully terminate.
	 */
	private static volatile boolean running = true;

	/**
	 * The physics world that all queued bodies are added to and stepped in.
	 */
	private static final WorldHolder worldHolder = new WorldHolder();

	/** The fading bodies (ragdolls among them) in the physics world, which the skeleton renderer draws. */
	public static List<FadingRigidBody> getObjects()
	{
		return worldHolder.getFadingBodies();
	}

	public PhysicsProcessor()
	{
		super("PhysicsThread-Processor");
	}

	/**
	 * Queues a fading body; null is ignored.
	 */
	public static void addFadingBody(final FadingRigidBody body)
	{
		if (body != null)
		{
			fadingBodies.add(body);
		}
	}

	public static void addBodies(final List<RigidBody> list)
	{
		bodyLists.add(list);
	}

	public static List<RigidBody> createBodies(
			final World source, 
			final Vector3f position, 
			final int range)
	{
		final List<RigidBody> list = new ArrayList<>();

		int x;
		// Bounds are rounded down to block cells and are inclusive. With range 2, each axis
		// covers 5 cells, so 125 lookups.
		final int minX = (int) Math.floor(position.x - range);
		final int maxX = (int) Math.floor(position.x + range);

		int y;
		final int minY = (int) Math.floor(position.y - range);
		final int maxY = (int) Math.floor(position.y + range);

		int z;
		final int minZ = (int) Math.floor(position.z - range);
		final int maxZ = (int) Math.floor(position.z + range);

		for (x = minX; x <= maxX; x++)
		{
			for (y = minY; y <= maxY; y++)
			{
				for (z = minZ; z <= maxZ; z++)
				{
					final Block block = source.getBlock(x, y, z);
					if (block != null && block.getMaterial().isSolid())
					{
						// Blocks sit at integer corners, so the box centre is offset by half a
						// unit.
						final javax.vecmath.Vector3f blockPosition = new javax.vecmath.Vector3f(x + 0.5F, y + 0.5F, z + 0.5F);

						// create a square box with half side length of 0.5
						final BoxShape groundShape = new BoxShape(new javax.vecmath.Vector3f(0.5F, 0.5F, 0.5F));

						final Transform groundTransform = new Transform();
						groundTransform.setIdentity();
						groundTransform.origin.set(blockPosition);

						final DefaultMotionState groundMotionState = new DefaultMotionState(groundTransform);
						// Mass 0 with zero inertia makes each block a static body.
						final RigidBodyConstructionInfo groundRigidBodyCI = new RigidBodyConstructionInfo(0, groundMotionState, groundShape, new javax.vecmath.Vector3f(0, 0, 0));
						final RigidBody groundBody = new RigidBody(groundRigidBodyCI);

						list.add(groundBody);
					}
				}
			}
		}

		return list;
	}

	/**
	 * Gets all the fading bodies currently active in the WorldHolder.
	 */
	public static LinkedList<FadingRigidBody> getFadingBodies()
	{
		// The result is a copy, so callers iterate it apart from the world's own collection.
		return new LinkedList<>(worldHolder.getFadingBodies());
	}

	/**
	 * Stops the processor from running.
	 */
	public static void stopProcessing()
	{
		running = false;
	}

	/**
	 * The processor continually processes physics updates. The time passed
	 * since the previous loop is processed by the physics engine thereby
	 * maintaining a consistent physics simulation regardless of fluctuating
	 * machine performance.
	 * <p>
	 * This thread can be stopped by calling 'stopProcessing()'.
	 */
	@Override
	public void run()
	{
		// Physics is assumed at 60 FPS; this equals the fixedTimeStep for the
		// simulation.
		final float fps = 60.0F;
		final float fixedTimeStep = 1.0F / fps;

		// Sets the maximum time diff (in seconds) between thread ticks.
		// If the system cannot keep up with the physics updates, then the real
		// performance will have to suffer.
		final int maxSubSteps = 10;
		float maxTimeDiff = 0.05F;
		float timeDiff = 0.0F;
		float loopTime = 0.0F;

		// Start the physics loop
		while (running)
		{
			try
			{
				// Pick up new fading bodies
				FadingRigidBody rigidBody = null;
				// Bodies queued from other threads join the world here, on this thread, before
				// stepping.
				while ((rigidBody = fadingBodies.poll()) != null)
				{
					worldHolder.addFadingBody(rigidBody);
				}

				// Add bodies in bulk
				List<RigidBody> list = null;
				while ((list = bodyLists.poll()) != null)
				{
					for (final RigidBody body : list)
					{
						worldHolder.addBody(body);
					}
				}

				// Measure the time diff between physics loops.
				loopTime = measureSeconds() * 0.000001F;

				// Discrete update.
				// (or) Semi-fixed update clamped to a fixed max timeDiff.
				if (loopTime > fixedTimeStep)
				{
					// A long stall is capped at 0.05 s, so one loop never simulates more than
					// about three fixed steps.
					if (loopTime > maxTimeDiff)
					{
						loopTime = maxTimeDiff;
					}

					// The elapsed time is split into fixed chunks, and the last chunk takes the
					// remainder. For example, 0.04 s steps 1/60, 1/60, then about 0.0067.
					do
					{
						if (fixedTimeStep > loopTime)
						{
							timeDiff = loopTime;
						}
						else
						{
							timeDiff = fixedTimeStep;
						}

						worldHolder.step(timeDiff, maxSubSteps);
						loopTime -= timeDiff;
					} while (loopTime > 0);
				}
				else
				{
					// A loop shorter than one fixed step is stepped with its measured time as is.
					worldHolder.step(loopTime, maxSubSteps);
				}
			}
			catch (final Exception e)
			{
				// A failure only skips the rest of this iteration, and the loop keeps running.
				e.printStackTrace();
			}

			try
			{
				Thread.sleep(1);
			}
			catch (final InterruptedException ex)
			{
				// This restores the interrupt flag. Only stopProcessing ends the loop.
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Measure the time passed between last measurements and current
	 * measurement, in microseconds. NOTE: The first call to this function
	 * measures from the creation of the processor.
	 */
	private float measureSeconds()
	{
		final float timeDiff = (float) clock.getTimeMicroseconds();
		clock.reset();
		return timeDiff;
	}
}
