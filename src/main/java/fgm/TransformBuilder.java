package fgm;

import gui.Color;

public class TransformBuilder {
    private final Transform transform = new Transform();

    public TransformBuilder link(Color color) {
        transform.link(color);
        return this;
    }

    /** How far the element is moved from its place. */
    private org.joml.Vector3d offset;

    public TransformBuilder offset(org.joml.Vector3d offset) {
        this.offset = offset;
        return this;
    }

    public TransformBuilder translation(org.joml.Vector3f translation) {
        return offset(new org.joml.Vector3d(translation.x, translation.y, translation.z));
    }

    public org.joml.Vector3d getOffset() {
        return offset;
    }

    public TransformBuilder setPivot(org.joml.Vector3d pivot) {
        transform.setPivot(pivot);
        return this;
    }

    public TransformBuilder setOffset(org.joml.Vector3f offset) {
        transform.setOffset(offset);
        return this;
    }

    public Transform build() {
        return transform;
    }
}
