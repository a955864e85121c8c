package fgm;

import gui.Color;
import gui.Component;
import lombok.Getter;

/** The colour an element is drawn in. */
@Getter
public class Transform implements Component {
    private Color color;

    public static TransformBuilder create() {
        return new TransformBuilder();
    }

    public static TransformBuilder builder() {
        return new TransformBuilder();
    }

    public Transform link(Color color) {
        this.color = color;
        return this;
    }

    /** The point of the element it is placed by (0 to 1 of its size), and how far it is moved. */
    private org.joml.Vector3d pivot;
    private org.joml.Vector3f offset;

    public void setPivot(org.joml.Vector3d pivot) {
        this.pivot = pivot;
    }

    public void setOffset(org.joml.Vector3f offset) {
        this.offset = offset;
    }
}
