package gui;

/** A point in the world where the mouse ray meets what it points at (the gizmo editor's drag plane). */
public class HitPoint {
    public final double x;
    public final double y;
    public final double z;

    public HitPoint(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
