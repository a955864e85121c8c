package gui;

/**
 * A point a camera can be aimed at.
 */
public class Target {
    public final double x;
    public final double y;
    public final double z;

    public Target(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
