package gui;

import org.joml.Vector3d;
import org.joml.Vector3f;

/** Where a node of the upgrade panel sits in its box: the point of it that is placed (pivot) and its offset. */
public class LayoutTransform {
    private Vector3d pivot = new Vector3d();
    private Vector3f offset = new Vector3f();

    public static LayoutTransform getDefault() {
        return new LayoutTransform();
    }

    public LayoutTransform setPivot(Vector3d pivot) {
        this.pivot = pivot;
        return this;
    }

    public LayoutTransform setOffset(Vector3f offset) {
        this.offset = offset;
        return this;
    }

    public Vector3d getPivot() {
        return pivot;
    }

    public Vector3f getOffset() {
        return offset;
    }
}
