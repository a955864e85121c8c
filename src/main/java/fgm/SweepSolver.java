package fgm;

import com.bulletphysics.collision.narrowphase.ConvexCast;
import com.bulletphysics.collision.narrowphase.GjkConvexCast;
import com.bulletphysics.collision.narrowphase.VoronoiSimplexSolver;
import com.bulletphysics.collision.shapes.BoxShape;
import com.bulletphysics.collision.shapes.ConvexShape;
import com.bulletphysics.linearmath.Transform;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;
import gui.Geometry;
import gui.GeometryEvent;
import gui.HitBox;
import gui.MovingEntity;
import net.minecraft.util.AxisAlignedBB;

public class SweepSolver {
	public static void moveAndCollide(MovingEntity e, float deltaX, float deltaY, float deltaZ) {
		final PedestalSnapshot world = e.world;

		// don't do anything if the entity is fixed
		if (!world.enabled || e.isFixed())
			return;

		GeometryCache.refresh(e.getWorldObj());

		// get world geometry
		List<Geometry> geoms = new ArrayList<Geometry>(GeometryCache.getGeometries());

		// Handlers receive the copied list before the empty check, so geometry they add counts.
		FMLCommonHandler.instance().bus().post(new GeometryEvent(geoms));

		Vector3f step = new Vector3f(deltaX, deltaY, deltaZ);

		// geometry present?
		if (geoms.isEmpty())
			return;

		// Neighbour bounds are gathered from e.boundingBox grown by 1.2 on every side.
		for (AxisAlignedBB b : world.query(e, e.boundingBox.expand(+1.2, +1.2, +1.2))) {
			Vector3f halfExtent = new Vector3f((float)((b.maxX - b.minX) * 0.5), (float)((b.maxY - b.minY) * 0.5), (float)((b.maxZ - b.minZ) * 0.5));

			HitBox box = new HitBox(halfExtent);
			box.halfExtents = new Vector3f((float)((b.maxX + b.minX) * 0.5), (float)((b.maxY + b.minY) * 0.5), (float)((b.maxZ + b.minZ) * 0.5));
			geoms.add(box);
		}

		boolean collided = false;
		boolean didMove = false;

		Transform cur = new Transform();
		// worldRect is the same object as e.boundingBox; the recentring inside the loop reads it after
		// each move.
		AxisAlignedBB worldRect = e.boundingBox;
		{
			cur.setIdentity();

			cur.origin.set((float)((worldRect.minX + worldRect.maxX) * 0.5), (float)((worldRect.minY + worldRect.maxY) * 0.5), (float)((worldRect.minZ + worldRect.maxZ) * 0.5));
		}

		ConvexShape shape = new BoxShape(new Vector3f((float)((worldRect.maxX - worldRect.minX) * 0.5), (float)((worldRect.maxY - worldRect.minY) * 0.5), (float)((worldRect.maxZ - worldRect.minZ) * 0.5)));

		// cos(35°) ≈ 0.819, so a normal with y of at least about 0.819 counts as ground.
		final double slope = Math.toRadians(35.0);

		int interations = 0;
		ConvexCast.CastResult result = new ConvexCast.CastResult();

		// At most 10 casts: passes 0 to 8 advance, pass 9 takes the nudge branch and breaks.
		while (interations < 10 && castBox(shape, cur, step, geoms, result)) {
			// if hit
			collided = true;

			// castBox zeroes normal components under 0.001, so a horizontal normal gives exactly 0
			// in the wall test below.
			if (result.normal.dot(new Vector3f(0, 1, 0)) >= Math.cos(slope)) {
				e.onGround = true;
			}

			// wall
			if (result.normal.dot(new Vector3f(0, 1, 0)) == 0) {
				e.hitWall = true;
			}

			// hit! back off a bit
			Vector3f partialStep = new Vector3f(step);
			partialStep.scale(result.fraction);
			// Moves half the distance to contact, e.g. step 1.0 at fraction 0.4 moves 0.2, leaving
			// a gap to the surface.
			e.boundingBox.offset(partialStep.x * 0.5, partialStep.y * 0.5, partialStep.z * 0.5);

			// we still have extra movement?
			if (interations < 9) {
				// in the later iterations, slide the step along the hit normal
				if (interations > 5) {
					if (e.onGround) {
						step.y = 0;

						// project the result vector over the normal
						clampSmall(result.normal, step);
					}
					else {
						clampSmall(result.normal, step);
					}

					didMove = true;
				}

				// reset
				cur.origin.set((float)((worldRect.minX + worldRect.maxX) * 0.5), (float)((worldRect.minY + worldRect.maxY) * 0.5), (float)((worldRect.minZ + worldRect.maxZ) * 0.5));

				interations++;
			}
			else {
				// use these normals to contra-act the stuck thing (like two cubes impinging in some corner)
				Vector3f nudge = new Vector3f(result.normal);
				// The remaining step is replaced by a 0.01 push along the last normal and applied
				// by the final move.
				nudge.scale(0.01f);

				if (world.enabled) {
					e.setStuckOffset(0, 0, 0);
				}

				// prevent hitting infinite loop normals at stuck wrong configs
				step.x = nudge.x;
				step.y = nudge.y;
				step.z = nudge.z;
				break;
			}
		}

		// no collisions?
		if (!collided) {
			// Without a hit the box is not moved here and velocities are kept.
			return;
		}

		// reset the fall distance
		e.fallDistance = 0;

		if (!e.hitWall && !e.onGround && didMove && world.enabled) {
			// remember the remaining step as offset correction
			e.setStuckOffset(step.x, step.y, step.z);
		}

		// update state for the world
		e.moved = true;

		// perform final step if we didn't stick or get cliffed/blocked
		e.boundingBox.offset(step.x, step.y, step.z);

		// failed normal move, try step rise
		if (e.hitWall && e.stuck) {
			sweepStep(e, deltaX, deltaY, deltaZ, geoms);
		}

		// clear deltas
		e.velocityX = 0;
		e.velocityY = 0;
		e.velocityZ = 0;
	}

	public static void clearFlags(MovingEntity e) {
		if (e.onGround) {
			e.stuck = true;
			e.fallTime = 0;
			e.fallDistance = 0;
			e.hitCeiling = true;
			e.landed = true;
			e.moved = true;
		}
	}

	/**
	 * Returns the earliest hit over all geometry, with fraction 1 and a zero normal when nothing
	 * is hit. Geometry does not move during the cast, so fromB equals toB.
	 */
	private static boolean castBox(ConvexShape shape, Transform transform, Vector3f step, List<Geometry> geoms, ConvexCast.CastResult result) {
		boolean didCollide = false;
		result.normal.set(0, 0, 0);
		result.fraction = 1;

		ConvexCast.CastResult call = new ConvexCast.CastResult();
		
		
		for (Geometry g : geoms) {
			GjkConvexCast cast = new GjkConvexCast(shape, g.getShape(), new VoronoiSimplexSolver());
			Vector3f gPos = g.getCenter();


			Transform toA = new Transform(transform);
			toA.origin.add(step);


			Transform fromB = new Transform();
			fromB.setIdentity();
			fromB.origin.add(gPos);
			Transform toB = new Transform();
			toB.setIdentity();
			toB.origin.add(gPos);

			if (!cast.calcTimeOfImpact(transform, toA, fromB, toB, call)) {
				continue;
			}

			// find the time step to interpolate between
			if (!didCollide || result.fraction > call.fraction) {
				result.fraction = call.fraction;
				result.normal.set(call.normal);
				result.hitPoint.set(call.hitPoint);

				clampSmall(result.normal);
			}

			didCollide = true;
		}

		return didCollide;
	}

	private static void clampSmall(Vector3f normal) {
		if (Math.abs(normal.x) < 0.001f) {
			normal.x = 0;
		}
		if (Math.abs(normal.y) < 0.001f) {
			normal.y = 0;
		}
		if (Math.abs(normal.z) < 0.001f) {
			normal.z = 0;
		}
	}

	/**
	 * Adds |step·normal| along the normal plus a 0.01 push, e.g. step (1,0,0) against normal
	 * (-1,0,0) becomes (-0.01,0,0).
	 */
	private static void clampSmall(Vector3f normal, Vector3f step) {
		Vector3f dir = new Vector3f(step);
		// A zero step returns before normalize would divide by zero.
		if (step.length() <= 0)
			return;

		dir.normalize();

		float proj = Math.abs(dir.dot(normal));

		// remove the axis component completely
		Vector3f component = new Vector3f(normal);
		component.scale(proj * step.length());

		// increase the push vector by a certain value
		Vector3f push = new Vector3f(normal);
		push.scale(0.01f);

		step.add(component);
		step.add(push);

		clampSmall(step);
	}

	private static void sweepStep(MovingEntity e, float deltaX, float deltaY, float deltaZ, List<Geometry> geoms) {
		AxisAlignedBB worldRect = e.boundingBox;
		Transform cur = new Transform();

		{
			cur.setIdentity();

			cur.origin.set((float)((worldRect.minX + worldRect.maxX) * 0.5), (float)((worldRect.minY + worldRect.maxY) * 0.5), (float)((worldRect.minZ + worldRect.maxZ) * 0.5));
		}

		ConvexShape shape = new BoxShape(new Vector3f((float)((worldRect.maxX - worldRect.minX) * 0.5), (float)((worldRect.maxY - worldRect.minY) * 0.5), (float)((worldRect.maxZ - worldRect.minZ) * 0.5)));

		float stepHeight = e.stepHeight;
		ConvexCast.CastResult result = new ConvexCast.CastResult();

		// cast upwards
		if (castBox(shape, cur, new Vector3f(0, stepHeight, 0), geoms, result)) {
			// hit the ceiling
			return;
		}

		cur.origin.y += stepHeight;

		// step up
		if (castBox(shape, cur, new Vector3f(deltaX, 0, deltaZ), geoms, result)) {
			// hit a wall
			return;
		}

		cur.origin.x += deltaX;
		cur.origin.z += deltaZ;

		// step down
		if (!castBox(shape, cur, new Vector3f(0, -stepHeight, 0), geoms, result)) {
			// floating step in midair
			return;
		}

		Vector3f hitPoint = result.hitPoint;

		// we hit, but are we on ramp? if not, no can step
		final double slope = Math.toRadians(35);

		// Needs a normal y strictly above about 0.819, unlike the inclusive ground test.
		if (result.normal.dot(new Vector3f(0, 1, 0)) <= Math.cos(slope)) {
			return;
		}

		// player can step
		double remainder = hitPoint.y - e.boundingBox.minY;

		// move the player forwards
		e.boundingBox.offset(deltaX, remainder, deltaZ);
	}
}
