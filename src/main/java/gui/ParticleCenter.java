package gui;

/**
 * A point in the world; {@link DistanceComparator3} sorts points by their distance from one.
 */
public class ParticleCenter {
    public double x;
    public double y;
    public double z;

    public double distanceTo(ParticleCenter other) {
        double dx = other.x - x;
        double dy = other.y - y;
        double dz = other.z - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
