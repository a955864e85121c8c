/*
 * Wraps a JBullet convex hull together with a fixed centre offset and exposes both through the
 * Geometry interface. computeBounds copies JOML points and the offset into vecmath vectors before
 * building the shape. getShape returns the hull itself.
 */
package gui;

import com.bulletphysics.collision.shapes.ConvexHullShape;
import com.bulletphysics.collision.shapes.ConvexShape;
import com.bulletphysics.util.ObjectArrayList;

import java.util.ArrayList;

import javax.vecmath.Vector3f;

public class OffsetConvexHullShape extends ConvexHullShape implements Geometry{

    /**
     * This field is returned by reference from getCenter, so a caller that mutates the returned
     * vector changes this shape's centre.
     */
    private final Vector3f offset;

    public OffsetConvexHullShape(ObjectArrayList<Vector3f> list, Vector3f offset) {
        super(list);
        this.offset = offset;
    }

    // Converts JOML points and offset into the vecmath types used by JBullet
    public static OffsetConvexHullShape computeBounds(ArrayList<org.joml.Vector3f> list, org.joml.Vector3f offset){
        ObjectArrayList<javax.vecmath.Vector3f> converted = new ObjectArrayList<>();
        for (org.joml.Vector3f v : list)
            converted.add(new javax.vecmath.Vector3f(v.x, v.y, v.z));
        return new OffsetConvexHullShape(converted, new javax.vecmath.Vector3f(offset.x, offset.y, offset.z));
    }

    @Override
    public javax.vecmath.Vector3f getCenter() {
        return offset;
    }

    @Override
    public ConvexShape getShape() {
        return this;
    }
}
