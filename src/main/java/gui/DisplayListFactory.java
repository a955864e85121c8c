package gui;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Makes the display entry of a model part (gui/PartDisplayEntry); none for a model with no meshes. */
public final class DisplayListFactory {
    private DisplayListFactory() {
    }

    public static PartDisplayEntry getEntry(String name, SceneNode model, Vector3f offset, Matrix4f matrix) {
        if (model == null || model.getMeshBuffers() == null || model.getMeshBuffers().isEmpty()) {
            return null;
        }
        return new PartDisplayEntry(name, model, offset, matrix);
    }
}
