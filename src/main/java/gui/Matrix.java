package gui;

/**
 * A ray's direction as the hit test steps along it: three components (min, max and rot hold its x,
 * y and z), moved by translate.
 */
public class Matrix {
    public final double min;
    public final double max;
    public final double rot;

    public Matrix(double x, double y, double z) {
        this.min = x;
        this.max = y;
        this.rot = z;
    }

    public Matrix translate(double x, double y, double z) {
        return new Matrix(min + x, max + y, rot + z);
    }
}
