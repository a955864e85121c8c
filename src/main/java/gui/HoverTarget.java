package gui;

/** What the mouse is over in the gizmo editor, and where its ray meets it; null hitPoint: nowhere. */
public class HoverTarget {
    public final HitPoint hitPoint;

    public HoverTarget(HitPoint hitPoint) {
        this.hitPoint = hitPoint;
    }
}
