// Stand-in for Minecraft's AxisAlignedBB (net.minecraft.util): an axis-aligned box with the
// game's box arithmetic (offset, expand, intersection, ray intercept).
package net.minecraft.util;

public class AxisAlignedBB {
    public double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        setBounds(x1, y1, z1, x2, y2, z2);
    }

    public static AxisAlignedBB getBoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    public AxisAlignedBB setBounds(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
        return this;
    }

    /** Extends the box in the direction of the given vector. */
    public AxisAlignedBB addCoord(double x, double y, double z) {
        return getBoundingBox(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
                maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    public AxisAlignedBB expand(double x, double y, double z) {
        return getBoundingBox(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    /** Moves this box in place, as the game does. */
    public AxisAlignedBB offset(double x, double y, double z) {
        return setBounds(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public AxisAlignedBB copy() {
        return getBoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public boolean intersectsWith(AxisAlignedBB o) {
        return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
    }

    public boolean isVecInside(Vec3 v) {
        return v.xCoord > minX && v.xCoord < maxX && v.yCoord > minY && v.yCoord < maxY && v.zCoord > minZ && v.zCoord < maxZ;
    }

    /** Where the segment from a to b first enters the box, or null. */
    public MovingObjectPosition calculateIntercept(Vec3 a, Vec3 b) {
        double tMin = 0, tMax = 1;
        double[] from = {a.xCoord, a.yCoord, a.zCoord}, d = {b.xCoord - a.xCoord, b.yCoord - a.yCoord, b.zCoord - a.zCoord};
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
        int side = -1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (from[i] < lo[i] || from[i] > hi[i]) return null;
                continue;
            }
            double t1 = (lo[i] - from[i]) / d[i], t2 = (hi[i] - from[i]) / d[i];
            int s = d[i] > 0 ? new int[]{4, 0, 2}[i] : new int[]{5, 1, 3}[i];
            if (t1 > t2) { double t = t1; t1 = t2; t2 = t; }
            if (t1 > tMin) { tMin = t1; side = s; }
            tMax = Math.min(tMax, t2);
            if (tMin > tMax) return null;
        }
        if (side < 0) return null;
        Vec3 hit = Vec3.createVectorHelper(a.xCoord + d[0] * tMin, a.yCoord + d[1] * tMin, a.zCoord + d[2] * tMin);
        return new MovingObjectPosition(0, 0, 0, side, hit);
    }

    @Override
    public String toString() {
        return "box[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]";
    }
}
