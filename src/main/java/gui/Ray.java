package gui;

/**
 * A ray for picking a model box: its start point (origin, direction and up hold its x, y and z)
 * and the direction it runs in.
 */
public class Ray {
    public final double origin;
    public final double direction;
    public final double up;
    private final double dirX;
    private final double dirY;
    private final double dirZ;

    public Ray(double x, double y, double z, double dirX, double dirY, double dirZ) {
        this.origin = x;
        this.direction = y;
        this.up = z;
        this.dirX = dirX;
        this.dirY = dirY;
        this.dirZ = dirZ;
    }

    /** The direction, scaled. */
    public Matrix scale(float factor) {
        return new Matrix(dirX * factor, dirY * factor, dirZ * factor);
    }
}
