package fgm;

import org.joml.Vector3d;
import org.joml.Vector3f;

import gui.Component;
import lombok.Getter;

/** Where an element stands: its position, its scale and an offset added to the position. */
@Getter
public class Position implements Component {
    private final Vector3d position = new Vector3d();
    private final Vector3d scale = new Vector3d(1, 1, 1);
    private final Vector3f offset = new Vector3f();

    public static PositionBuilder create() {
        return new PositionBuilder();
    }

    public Position set(Vector3d position) {
        this.position.set(position);
        return this;
    }

    public Position scale(Vector3d scale) {
        this.scale.set(scale);
        return this;
    }

    public Position offset(Vector3f offset) {
        this.offset.set(offset);
        return this;
    }
}
