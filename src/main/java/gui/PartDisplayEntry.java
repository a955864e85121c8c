package gui;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import net.minecraft.util.ResourceLocation;

/**
 * A model drawn as an extra part of the world (gui/PartRenderer): its name, its model, where it
 * stands (the offset and the matrix it was made with) and its texture (null: the model's own).
 */
public class PartDisplayEntry {
    private final String name;
    private final SceneNode model;
    private final Vector3f offset;
    private final Matrix4f matrix;
    private ResourceLocation texture;

    public PartDisplayEntry(String name, SceneNode model, Vector3f offset, Matrix4f matrix) {
        this.name = name;
        this.model = model;
        this.offset = new Vector3f(offset);
        this.matrix = new Matrix4f(matrix);
    }

    public void setTexture(ResourceLocation texture) {
        this.texture = texture;
    }
}
