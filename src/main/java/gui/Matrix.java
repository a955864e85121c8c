package gui;

/**
 * A ray's direction as the hit test steps along it: three components x, y and z, moved by
 * translate.
 */
public class Matrix {
    public final double x;
    public final double y;
    public final double z;

    public Matrix(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Matrix translate(double x, double y, double z) {
        return new Matrix(this.x + x, this.y + y, this.z + z);
    }
}
