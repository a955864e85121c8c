package gui;

import java.util.Random;

import lombok.Data;

import org.joml.Matrix4f;
import org.joml.Vector3d;
import org.joml.Vector3f;
import net.minecraft.util.AxisAlignedBB;

@Data
public class Region {
    private static final Random random = new Random();
    private final long id;
    public double maxX;
    public double maxY;
    public double maxZ;
    public double minX;
    public double minY;
    public double minZ;

    /**
     * @param bounds the bounds to copy into this region
     */
    public Region(AxisAlignedBB bounds) {
        this(bounds.minX, bounds.minY, bounds.minZ, bounds.maxX, bounds.maxY, bounds.maxZ);
    }

    /**
     * Set the bounds to be in a point
     *
     * @param x The x coordinate of the region
     * @param y The y coordinate of the region
     * @param z The z coordinate of the region
     */
    public Region(double x, double y, double z) {
        // The result has zero size, so getAverageEdgeLength returns 0.
        this(x, y, z, x, y, z);
    }

    /**
     * Set the region to be an axis aligned bound boxes bounded
     * by the 6 provided coordinates
     *
     * @param minX The minimum x coordinate of the region
     * @param minY The minimum y coordinate of the region
     * @param minZ The minimum z coordinate of the region
     * @param maxX The maximum x coordinate of the region
     * @param maxY The maximum y coordinate of the region
     * @param maxZ The maximum z coordinate of the region
     */
    public Region(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;

        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;

        // Every constructor, including those reached through offset, expand and union, draws a new
        // random id. Lombok's @Data equality includes id, so two regions with equal bounds still
        // compare unequal.
        this.id = random.nextLong();
    }

    /**
     * Add an offset to the region
     *
     * @param x The amount to offset the x coordinate
     * @param y The amount to offset the y coordinate
     * @param z The amount to offset the z coordinate
     * @return The region with the offset applied
     */
    public Region offset(double x, double y, double z) {
        // This region is left unchanged. The shifted copy gets a new id.
        double minX = this.minX + x;
        double minY = this.minY + y;
        double minZ = this.minZ + z;
        double maxX = this.maxX + x;
        double maxY = this.maxY + y;
        double maxZ = this.maxZ + z;

        return new Region(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /**
     * Expand the region by the provided coordinates
     *
     * @param x The amount to expand the x coordinate
     * @param y The amount to expand the y coordinate
     * @param z The amount to expand the z coordinate
     * @return The region expanded by the provided coordinates
     */
    public Region expand(double x, double y, double z) {
        double minX = this.minX;
        double minY = this.minY;
        double minZ = this.minZ;

        double maxX = this.maxX;
        double maxY = this.maxY;
        double maxZ = this.maxZ;

        // Only one face moves per axis. For example, x = -2 on [0, 4] gives [-2, 4], and x = 2
        // gives [0, 6].
        if (x < 0) {
            minX += x;
        } else {
            maxX += x;
        }

        if (y < 0) {
            minY += y;
        } else {
            maxY += y;
        }

        if (z < 0) {
            minZ += z;
        } else {
            maxZ += z;
        }

        return new Region(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /**
     * Compute the average edge length of the region
     *
     * @return The average edge length of the region
     */
    public double getAverageEdgeLength() {
        // For example, edges of 2, 4 and 6 give an average of 4.
        return ((this.maxX - this.minX) + (this.maxY - this.minY) + (this.maxZ - this.minZ)) / 3.0;
    }

    /**
     * Convert the region into a vector representing half of the component size
     *
     * @return A vector representing half of the component size of the region
     */
    public Vector3f halfSize() {
        return new Vector3f((float) ((maxX - minX) * 0.5), (float) ((maxY - minY) * 0.5), (float) ((maxZ - minZ) * 0.5));
    }

    /**
     * Compute the distance from a vector to the maximum corner of the region
     *
     * @param a another vector that is the origin
     * @return The distance from the vector to the maximum corner of the region
     */
    public double distanceTo(Vector3f a) {
        // This measures to the max corner only, not to the nearest point of the region.
        double dx = maxX - a.x;
        double dy = maxY - a.y;
        double dz = maxZ - a.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * Convert the region into a box
     *
     * @return A box representing the region
     */
    public AxisAlignedBB toBox() {
        return AxisAlignedBB.getBoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /**
     * Compute the intersection of a ray with the region
     *
     * @param start     The start of the ray
     * @param direction The direction of the ray
     * @return The intersection of the ray with the region or null if there is no intersection
     */
    public Vector3f intersectRay(Vector3d start, Vector3d direction) {
        return intersectRay(new Vector3f((float) start.x, (float) start.y, (float) start.z), new Vector3f((float) direction.x, (float) direction.y, (float) direction.z));
    }


    /**
     * Compute the intersection of a ray with the region
     *
     * @param start     The start of the ray
     * @param direction The direction of the ray
     * @return The intersection of the ray with the region or null if there is no intersection
     */
    public Vector3f intersectRay(Vector3f start, Vector3f direction) {
        // Compute the slab intervals for each axis
        double tMinX = (minX - start.x) / direction.x;
        double tMaxX = (maxX - start.x) / direction.x;
        if (tMinX > tMaxX) {
            double temp = tMinX;
            tMinX = tMaxX;
            tMaxX = temp;
        }
        double tMinY = (minY - start.y) / direction.y;
        double tMaxY = (maxY - start.y) / direction.y;
        if (tMinY > tMaxY) {
            double temp = tMinY;
            tMinY = tMaxY;
            tMaxY = temp;
        }
        // If the x and y parameter intervals do not overlap, the ray passes beside the box.
        if (tMinX > tMaxY || tMinY > tMaxX) {
            return null;
        }
        // Narrow to the overlap of the intervals, so tMinX is the entry and tMaxX the exit for all
        // axes checked so far.
        if (tMinY > tMinX) {
            tMinX = tMinY;
        }
        if (tMaxY < tMaxX) {
            tMaxX = tMaxY;
        }
        double tMinZ = (minZ - start.z) / direction.z;
        double tMaxZ = (maxZ - start.z) / direction.z;
        if (tMinZ > tMaxZ) {
            double temp = tMinZ;
            tMinZ = tMaxZ;
            tMaxZ = temp;
        }
        if (tMinX > tMaxZ || tMinZ > tMaxX) {
            return null;
        }
        if (tMinZ > tMinX) {
            tMinX = tMinZ;
        }
        if (tMaxZ < tMaxX) {
            tMaxX = tMaxZ;
        }
        // A hit behind the start is reported as null. This includes a start inside the region,
        // because its entry distance is then negative.
        if (tMinX < 0) {
            return null;
        }
        // JOML's mul and add change the vectors they are called on, so this overwrites the
        // caller's direction and start and returns start itself. The Vector3d overload passes
        // fresh copies, so its arguments are left unchanged.
        return start.add(direction.mul((float) tMinX));
    }

    /**
     * Convert the region into a transformation matrix
     *
     * @return A transformation matrix representing the region
     */
    public Matrix4f toMatrix4f() {
        Matrix4f bounds = new Matrix4f();
        float translationX = (float) (this.minX + this.maxX) / 2;
        float translationY = (float) (this.minY + this.maxY) / 2;
        float translationZ = (float) (this.minZ + this.maxZ) / 2;
        float scaleX = (float) (this.maxX - this.minX);
        float scaleY = (float) (this.maxY - this.minY);
        float scaleZ = (float) (this.maxZ - this.minZ);
        // Translating to the centre and then scaling by the full size maps a unit cube centred on
        // the origin onto the region. For example, min 0 and max 4 give centre 2 and scale 4.
        bounds.translate(translationX, translationY, translationZ).scale(scaleX, scaleY, scaleZ);
        return bounds;
    }

    /**
     * Compute the union of two regions
     *
     * @param b the other region
     * @return another region that is the union of the two regions
     */
    public Region union(Region b) {
        // The result is the smallest box holding both regions. It can also cover space that lies
        // in neither region.
        return new Region(
                Math.min(this.minX, b.minX), Math.min(this.minY, b.minY), Math.min(this.minZ, b.minZ),
                Math.max(this.maxX, b.maxX), Math.max(this.maxY, b.maxY), Math.max(this.maxZ, b.maxZ)
        );
    }
}
