/*
 * Computes axis-aligned bounds for a fixed set of mesh buffers, either under a given matrix or in
 * raw model space, and builds a matrix that centres and scales that geometry to a requested size.
 * All children's positions are joined once into a flat array. That array lazily feeds a cached
 * point list and cached raw bounds, and the scale transform is cached for the last requested size.
 * Children are only added in the constructors, and no code resets the caches.
 */
package gui;

import java.util.ArrayList;
import java.util.LinkedList;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.opengl.GL11;

public class BoundingVolumeGroup {
    private final LinkedList<MeshBuffers> children = new LinkedList<>();

    private ArrayList<Vector3f> points;

    private float[] flatPositions;

    private Region cachedBounds;
    private float cachedSize;
    private Matrix4f cachedTransform;

    public BoundingVolumeGroup(SceneNode group) {
        children.addAll(group.getMeshBuffers());
    }

    public BoundingVolumeGroup(MeshBuffers buffers) {
        children.add(buffers);
    }



    /**
     * Draws the box from computeBounds for the given matrix. The enable bits are pushed before
     * texturing is disabled, so glPopAttrib restores texture and blend state. Line width is not
     * part of GL_ENABLE_BIT, so it is set back to 1 by hand.
     */
    public void render(Matrix4f matrix4f, int color) {
        GL11.glLineWidth(2);
        Region region = computeBounds(matrix4f);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        BoundingBoxRenderer.renderPoints(region.toBox(), color);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopAttrib();

        GL11.glLineWidth(1);
    }


    /**
     * Axis-aligned box around all points after applying the given transform.
     */
    public Region computeBounds(Matrix4f matrix4f) {
        // The translation is read before the try, so both fallback returns can build a region at
        // the matrix origin.
        Vector3f translation = matrix4f.getTranslation(new Vector3f());

        try {
            ArrayList<Vector3f> list = getPoints();
            if (list.isEmpty()) {
                System.out.println("Insufficient data to calculate AABB");
                return new Region(translation.x, translation.y, translation.z);
            }
            // Min and max start at the first transformed point, so no sentinel values are needed;
            // the loop visits that point again, which does no harm. For example, points (0,0,0)
            // and (2,1,0) under a translation by (1,0,0) give min (1,0,0) and max (3,1,0), with x,
            // y and z holding the maxima.
            Vector3f vector3f = matrix4f.transformPosition(new Vector3f(list.get(0)));
            float x = vector3f.x;
            float minX = x;
            float y = vector3f.y;
            float minY = y;
            float z = vector3f.z;
            float minZ = z;
            for (Vector3f vector3f1 : list) {
                Vector3f vector3f2 = matrix4f.transformPosition(new Vector3f(vector3f1));
                if (vector3f2.x < minX) {
                    minX = vector3f2.x;
                }
                if (vector3f2.x > x) {
                    x = vector3f2.x;
                }
                if (vector3f2.y < minY) {
                    minY = vector3f2.y;
                }
                if (vector3f2.y > y) {
                    y = vector3f2.y;
                }
                if (vector3f2.z < minZ) {
                    minZ = vector3f2.z;
                }
                if (vector3f2.z > z) {
                    z = vector3f2.z;
                }
            }
            Vector3f vector3f2 = new Vector3f(minX, minY, minZ);
            Vector3f vector3f3 = new Vector3f(x, y, z);
            return new Region(vector3f2.x, vector3f2.y, vector3f2.z, vector3f3.x, vector3f3.y, vector3f3.z);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is printed and turned into a region built from the translation rather
            // than thrown to the caller.
            return new Region(translation.x, translation.y, translation.z).expand(0.5, 0.5, 0.5).expand(-0.5, -0.5, -0.5);
        }
    }


    /**
     * These are raw model-space bounds with no transform, computed once. With no positions the
     * loop never runs, so min stays at Float.MAX_VALUE and max at -Float.MAX_VALUE.
     */
    public Region getBounds() {
        if (cachedBounds == null) {

            float[] vertices = getFlatPositions();
            float minX = Float.MAX_VALUE;
            // -Float.MAX_VALUE is the lowest finite float, while Float.MIN_VALUE is the smallest
            // positive one, so any negative coordinate correctly replaces this start value.
            float maxX = -Float.MAX_VALUE;
            float minY = Float.MAX_VALUE;
            float maxY = -Float.MAX_VALUE;
            float minZ = Float.MAX_VALUE;
            float maxZ = -Float.MAX_VALUE;

            for (int i = 0; i < vertices.length; i += 3) {
                float x=vertices[i], y=vertices[i+1], z=vertices[i+2];
                if (x<minX) minX = x;
                if (x>maxX) maxX = x;
                if (y<minY) minY = y;
                if (y>maxY) maxY = y;
                if (z<minZ) minZ = z;
                if (z>maxZ) maxZ= z;
            }

            cachedBounds = new Region(minX, minY, minZ, maxX, maxY, maxZ);
        }
        return cachedBounds;
    }


    /**
     * Callers always get a copy, so changing the returned matrix cannot corrupt the cached one.
     * Fewer than three floats gives identity without touching the cache.
     */
    public Matrix4f getScaleTransform(float size) {
        float[] vertices = getFlatPositions();

        if (vertices == null || vertices.length < 3) {
            return new Matrix4f().identity();
        }

        // cachedSize starts at 0, so the null check forces a computation on the first call, even
        // when size is 0.
        if (cachedSize == size && cachedTransform != null) {
            return new Matrix4f(cachedTransform);
        }
        cachedTransform = computeScale(size);
        cachedSize = size;
        return new Matrix4f(cachedTransform);
    }

    /**
     * Concatenates the positions of all children.
     */
    public float[] getFlatPositions() {
        // Two passes are used: the first sums the lengths so the array is sized exactly, and the
        // second copies each child in list order at a running offset. For example, children with 9
        // and 6 floats give 15 floats, with the second child starting at index 9.
        if (flatPositions == null) {
            int totalSize = 0;
            for (MeshBuffers child : children) {
                totalSize += child.getPositions().length;
            }
            float[] vertices = new float[totalSize];
            int position = 0;

            for (MeshBuffers child : children) {
                float[] toAdd = child.getPositions();
                System.arraycopy(toAdd, 0, vertices, position, toAdd.length);
                position += toAdd.length;
            }

            flatPositions = vertices;
        }
        return flatPositions;
    }


    /**
     * If the length is not a multiple of three, an empty list is cached and returned, and
     * computeBounds treats that as having no data.
     */
    public ArrayList<Vector3f> getPoints() {
        if (points == null) {
            points = new ArrayList<>();
            float[] flatPositions = getFlatPositions();
            if (flatPositions.length % 3 != 0) {
                System.out.println("The length of the array must be a multiple of three.");
                return points;
            }
            for (int i = 0; i < flatPositions.length; i+=3) {
                points.add(new Vector3f(flatPositions[i], flatPositions[i+1], flatPositions[i+2]));
            }
        }

        return points;
    }

    /**
     * Scale to a global model space that is in `size` units in every direction.
     */
    private Matrix4f computeScale(float size) {
        Region region = getBounds();

        double maxDim = Math.max(region.maxX - region.minX, Math.max(region.maxY - region.minY, region.maxZ - region.minZ));
        // Flat or empty geometry would divide by zero here, so identity is returned instead.
        if (maxDim == 0.0) return new Matrix4f().identity();
        double scale = size / maxDim;

        double cx = 0.5 * (region.minX + region.maxX);
        double cy = 0.5 * (region.minY + region.maxY);
        double cz = 0.5 * (region.minZ + region.maxZ);

        // JOML post-multiplies, so the translation is applied to a point first: the centre moves
        // to the origin, then the point is scaled. For example, with x in 2..6 as the longest
        // extent and size 1, the scale is 0.25 and x=6 maps to (6-4)*0.25 = 0.5.
        return new Matrix4f().identity().scale((float) scale).translate((float) -cx, (float) -cy, (float) -cz);
    }

    public ArrayList<Vector3f> transformPoints(Matrix4f matrix4f) {
        ArrayList<Vector3f> result = new ArrayList<>();

        // Each cached vector is copied before mulPosition, which works in place, so the cached
        // points stay untouched.
        for (Vector3f vector3f: new ArrayList<>(getPoints())) {
            result.add(new Vector3f(vector3f).mulPosition(matrix4f));
        }

        return result;
    }
}
