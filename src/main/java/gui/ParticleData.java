package gui;

/**
 * Where a particle is to be made.
 */
public class ParticleData {
    private final double x;
    private final double y;
    private final double z;

    public ParticleData(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
