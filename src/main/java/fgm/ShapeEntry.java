package fgm;

import com.bulletphysics.collision.shapes.ConvexHullShape;
import com.bulletphysics.util.ObjectArrayList;

import org.joml.Matrix4f;

/**
 * A convex hull of the collision thread's shape nodes: a layer item's own shape, or a collision
 * model's root or child placed for an item.
 */
public class ShapeEntry extends ConvexHullShape {

    public ShapeEntry(ObjectArrayList<javax.vecmath.Vector3f> points) {
        super(points);
    }

    /** A copy with every point moved by the matrix. */
    public ShapeEntry transform(Matrix4f matrix) {
        ObjectArrayList<javax.vecmath.Vector3f> moved = new ObjectArrayList<>();
        org.joml.Vector3f v = new org.joml.Vector3f();
        for (int i = 0; i < getPoints().size(); i++) {
            javax.vecmath.Vector3f p = getPoints().getQuick(i);
            matrix.transformPosition(v.set(p.x, p.y, p.z));
            moved.add(new javax.vecmath.Vector3f(v.x, v.y, v.z));
        }
        return new ShapeEntry(moved);
    }

    /** A copy scaled by scale and then turned by rotation degrees about the Y axis. */
    public ShapeEntry toNode(float scale, float rotation) {
        return transform(new Matrix4f().rotateY((float) Math.toRadians(rotation)).scale(scale));
    }

    /** The box around the hull's points. */
    public Aabb getBounds() {
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, minZ = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE, maxZ = -Double.MAX_VALUE;
        for (int i = 0; i < getPoints().size(); i++) {
            javax.vecmath.Vector3f p = getPoints().getQuick(i);
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            minZ = Math.min(minZ, p.z);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
            maxZ = Math.max(maxZ, p.z);
        }
        return getPoints().size() == 0 ? null : new Aabb(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
