// Stand-in for Minecraft's Vec3 (net.minecraft.util): a 3D double vector with the game's vector math.
package net.minecraft.util;

public class Vec3 {
    public double xCoord, yCoord, zCoord;

    protected Vec3(double x, double y, double z) {
        xCoord = x == -0.0 ? 0.0 : x;
        yCoord = y == -0.0 ? 0.0 : y;
        zCoord = z == -0.0 ? 0.0 : z;
    }

    public static Vec3 createVectorHelper(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    public Vec3 normalize() {
        double len = lengthVector();
        return len < 1.0E-4 ? createVectorHelper(0, 0, 0) : createVectorHelper(xCoord / len, yCoord / len, zCoord / len);
    }

    public double dotProduct(Vec3 o) {
        return xCoord * o.xCoord + yCoord * o.yCoord + zCoord * o.zCoord;
    }

    public Vec3 addVector(double x, double y, double z) {
        return createVectorHelper(xCoord + x, yCoord + y, zCoord + z);
    }

    public double distanceTo(Vec3 o) {
        return Math.sqrt(squareDistanceTo(o));
    }

    public double squareDistanceTo(Vec3 o) {
        double dx = o.xCoord - xCoord, dy = o.yCoord - yCoord, dz = o.zCoord - zCoord;
        return dx * dx + dy * dy + dz * dz;
    }

    public double lengthVector() {
        return Math.sqrt(xCoord * xCoord + yCoord * yCoord + zCoord * zCoord);
    }

    @Override
    public String toString() {
        return "(" + xCoord + ", " + yCoord + ", " + zCoord + ")";
    }
}
