package fgm;

import java.util.List;

import org.joml.Matrix4f;
import gui.EntityState;

/**
 * Draws a model's current pose over its skeleton's bones: render puts the pose on the bones, the
 * bones are its children, visit is called for a bone with the matrices it is drawn with.
 */
public interface PoseRenderer {
    void render(float partialTicks);

    List<EntityState> getChildren();

    void visit(EntityState child, Matrix4f world, Matrix4f view, Matrix4f model, Matrix4f parent, Matrix4f rotation, float scale);
}
