package fgm;

import org.joml.Vector3d;
import org.joml.Vector3f;

public class PositionBuilder {
    private final Position position = new Position();

    public PositionBuilder set(Vector3d vector) {
        position.set(vector);
        return this;
    }

    public PositionBuilder scale(Vector3d vector) {
        position.scale(vector);
        return this;
    }

    public PositionBuilder offset(Vector3f vector) {
        position.offset(vector);
        return this;
    }

    public Position build() {
        return position;
    }
}
