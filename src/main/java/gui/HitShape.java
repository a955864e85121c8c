package gui;

import com.bulletphysics.collision.shapes.ConvexShape;

import javax.vecmath.Vector3f;

/**
 * A hit volume: its half extents and the convex shape collisions are tested against.
 */
public interface HitShape {
    Vector3f getExtents();

    ConvexShape getConvexShape();
}
