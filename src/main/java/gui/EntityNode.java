package gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

/** A node of a weapon scene's tree: its name, its transform relative to its parent and its children. */
public class EntityNode {
    private final String name;
    private final Matrix4f transform = new Matrix4f();
    private final List<EntityNode> children = new ArrayList<>();

    public EntityNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Matrix4f getTransform() {
        return transform;
    }

    public List<EntityNode> getChildren() {
        return children;
    }
}
