/*
 * Gives a body's center point and its convex collision shape.
 */
package gui;

import com.bulletphysics.collision.shapes.ConvexShape;

import javax.vecmath.Vector3f;

public interface Geometry {

	public Vector3f getCenter();
	
	public ConvexShape getShape();
}
