package fgm;

import org.joml.Vector3f;

/**
 * An axis-aligned box of the collision thread: the bounds it queries around, and the boxes of the
 * shape nodes and static bodies it tests against them.
 */
public class Aabb {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public Aabb(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public Aabb(Aabb other) {
        this(other.minX, other.minY, other.minZ, other.maxX, other.maxY, other.maxZ);
    }

    /** The box scaled about its centre: each size times its factor (1.2 makes a 2-wide box 2.4 wide). */
    public Aabb scale(double x, double y, double z) {
        double cx = (minX + maxX) * 0.5D, cy = (minY + maxY) * 0.5D, cz = (minZ + maxZ) * 0.5D;
        double hx = (maxX - minX) * 0.5D * x, hy = (maxY - minY) * 0.5D * y, hz = (maxZ - minZ) * 0.5D * z;
        return new Aabb(cx - hx, cy - hy, cz - hz, cx + hx, cy + hy, cz + hz);
    }

    /** Whether the two boxes overlap; touching faces count. */
    public boolean intersects(Aabb o) {
        return o.maxX >= minX && o.minX <= maxX && o.maxY >= minY && o.minY <= maxY
                && o.maxZ >= minZ && o.minZ <= maxZ;
    }

    /** Whether the segment from a to b passes through the box. */
    public boolean intersectsSegment(Vector3f a, Vector3f b) {
        double[] from = {a.x, a.y, a.z};
        double[] d = {b.x - a.x, b.y - a.y, b.z - a.z};
        double[] lo = {minX, minY, minZ};
        double[] hi = {maxX, maxY, maxZ};
        double tMin = 0.0D, tMax = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0.0D) {
                if (from[i] < lo[i] || from[i] > hi[i])
                    return false;
                continue;
            }
            double t1 = (lo[i] - from[i]) / d[i], t2 = (hi[i] - from[i]) / d[i];
            tMin = Math.max(tMin, Math.min(t1, t2));
            tMax = Math.min(tMax, Math.max(t1, t2));
            if (tMin > tMax)
                return false;
        }
        return true;
    }
}
