package gui;

import com.bulletphysics.collision.shapes.BoxShape;
import com.bulletphysics.collision.shapes.ConvexShape;

import javax.vecmath.Vector3f;

public class HitBox extends BoxShape implements HitShape, Geometry
{
	public Vector3f halfExtents;

	public HitBox(Vector3f halfExtents)
	{
		super(halfExtents);
	}

	@Override
	public Vector3f getExtents()
	{
		return halfExtents;
	}

	/**
	 * A BoxShape is already convex, so the box serves as its own convex shape.
	 */
	@Override
	public ConvexShape getConvexShape()
	{
		return this;
	}

	/** As a collision geometry: the point kept in halfExtents (SweepSolver keeps the box's centre there). */
	@Override
	public Vector3f getCenter()
	{
		return halfExtents;
	}

	@Override
	public ConvexShape getShape()
	{
		return this;
	}
}
