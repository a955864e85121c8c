package gui;

import org.joml.Matrix4f;

/** A part of a weapon's first-person scene (the gun, a hand, an attachment): its name and its place. */
public class SceneEntity {
    private final String name;
    private final Matrix4f transform = new Matrix4f();

    public SceneEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Matrix4f getTransform() {
        return transform;
    }
}
