/*
 * Points come from getVertices, which builds and caches the list on its first call, and every
 * other method starts from it; each transforming method copies a point before transforming it, so
 * the cached coordinates never change.
 */
package gui;

import java.util.ArrayList;

import lombok.Getter;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import net.minecraft.util.AxisAlignedBB;

/**
 * Holds a flat vertex coordinate array and builds transformed vertex lists, hull shapes and bounding boxes from it.
 */

public class MeshData {

    @Getter
    private final String name;
    @Getter
    private final int dimension;
    protected float[] coords;
    @Getter
    protected ArrayList<Vector3f> vertexList;

    public MeshData(String name, int dimension, float[] coords) {
        this.name = name;
        this.dimension = dimension;
        this.coords = coords;
    }

    /**
     * Hands the transformed points and halfExtent to OffsetConvexHullShape.computeBounds; the mesh
     * itself is left as it was.
     */
    public OffsetConvexHullShape getTransformedBounds(Matrix4f transform, Vector3f halfExtent) {
        ArrayList<Vector3f> transformed = getTransformedVertices(transform);
        return OffsetConvexHullShape.computeBounds(transformed, halfExtent);
    }

    public ArrayList<Vector3f> getVertices() {
        // Filled only once; later calls return the same list, so changes made to coords afterwards
        // are not seen.
        if (vertexList == null) {
            vertexList = new ArrayList();
            if (coords.length % 3 != 0) {
                System.out.println("The length of the array must be a multiple of three.");
            }

            // Each point takes three consecutive floats, e.g. coords {1,2,3,4,5,6} gives (1,2,3)
            // and (4,5,6).
            for (int i = 0; i < coords.length; i += 3) {
                Vector3f point = new Vector3f(coords[i], coords[i + 1], coords[i + 2]);
                vertexList.add(point);
            }
        }

        return vertexList;
    }

    public ArrayList<Vector3f> getTransformedVertices(Matrix4f transform) {
        ArrayList<Vector3f> vertices = new ArrayList();
        ArrayList<Vector3f> tmp = new ArrayList(getVertices());

        for (Vector3f vector3f : tmp) {
            // mulPosition changes the vector it is called on, so each cached point is copied
            // first.
            vertices.add(new Vector3f(vector3f).mulPosition(transform));
        }

        return vertices;
    }

    public AxisAlignedBB computeBounds(Matrix4f transform, Vector3f halfExtent) {
        ArrayList<Vector3f> vertices = new ArrayList(getVertices());

        if (vertices.isEmpty()) {
            System.out.println("Insufficient data to calculate AABB");
            // With no points, returns a zero-size box sitting at the halfExtent point.
            return AxisAlignedBB.getBoundingBox(halfExtent.x, halfExtent.y, halfExtent.z, halfExtent.x, halfExtent.y, halfExtent.z);
        }

        // Starts min and max at the first transformed point; the loop visits that point again,
        // which changes nothing.
        Vector3f vector3f = transform.transformPosition(new Vector3f(vertices.get(0)));
        float xmin = vector3f.x;
        float xmax = vector3f.x;
        float ymin = vector3f.y;
        float ymax = vector3f.y;
        float zmin = vector3f.z;
        float zmax = vector3f.z;

        for (Vector3f p : vertices) {
            // transformPosition writes into its argument, hence the copy. Example with an identity
            // transform: points (0,0,0) and (1,2,-1) give the box (0,0,-1) to (1,2,0).
            Vector3f pt = transform.transformPosition(new Vector3f(p));
            if (pt.x < xmin) xmin = pt.x;
            if (pt.x > xmax) xmax = pt.x;
            if (pt.y < ymin) ymin = pt.y;
            if (pt.y > ymax) ymax = pt.y;
            if (pt.z < zmin) zmin = pt.z;
            if (pt.z > zmax) zmax = pt.z;
        }

        Vector3f min = new Vector3f(xmin, ymin, zmin);
        Vector3f max = new Vector3f(xmax, ymax, zmax);

        return AxisAlignedBB.getBoundingBox(min.x, min.y, min.z, max.x, max.y, max.z);
    }

}
