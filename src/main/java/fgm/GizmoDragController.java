/*
 * Each frame while a GizmoImgui is the editor's active target and a handle is selected, it draws
 * the selected model, its bounding volume, boxes for queued entries and an axis handle, then turns
 * a held left mouse button into a drag. The static fields and GizmoRenderer.activeAxis carry state
 * between frames. A press begins a GizmoSession, picks an axis once, and drags every held frame;
 * releasing ends the handle. Leaving the GizmoImgui target ends any drag and clears the selection.
 */
package fgm;
import java.util.LinkedList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;

import gui.AppContext;
import gui.BoundingBoxRenderer;
import gui.GizmoImgui;
import gui.GizmoRenderer;
import gui.MaterialRef;
import gui.MeshBuffers;
import gui.ModelRegistry;
import gui.OutlineColors;
import gui.Region;
import gui.RenderState;
import gui.SceneNode;
import gui.ShaderProgram;

public class GizmoDragController {

    /**
     * True from GizmoSession.begin until selected.end(), so each press begins and ends exactly
     * once.
     */
    public static boolean dragging = false;

    /**
     * Null means nothing is drawn or dragged.
     */
    public static GizmoHandle selected;

    /**
     * Drawn as inactive boxes only while it holds more than one entry.
     */
    public static LinkedList<GizmoHandle> pendingLoads = new LinkedList<>();

    /** The editors' context: the editor screen open now. */
    private static final AppContext editor = AppContext.getInstance();

    private static void updateDrag(float deltaTime) {


        // Any other target ends an open drag and resets the axis so a later press starts clean.
        if (!(editor.activeTarget instanceof GizmoImgui)) {
            if (selected != null) {
                if (dragging) selected.end();
                selected = null;
            }
            dragging = false;
            GizmoRenderer.activeAxis = -1;
            return;
        }

        if (selected != null) {
            SceneNode node = ModelRegistry.loadModel(selected.getName());
            float handleSize = 0.5f;
            Vector3f center = selected.getOrigin();
            // Paired with the glPopAttrib below, so the texture, blend and line width changes stay
            // inside this block.
            GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_BLEND);
            if (node != null) {
                Region collider = node.getBoundingVolumeGroup().computeBounds(selected.getTransform());
                // Example: an average edge of 1.2 gives max(0.5, 1.2) + 2 = 3.2, so the line width
                // becomes 5.7. Without a model it stays 0.5, giving 3.0.
                handleSize = (float) Math.max(handleSize, collider.getAverageEdgeLength()) + 2f;
                // JOML's mul writes into the new matrix rather than the handle's transform.
                Matrix4f modelMatrix = new Matrix4f().identity();
                modelMatrix.mul(selected.getTransform());
                ShaderProgram.STATIC.use(s -> {
                    s.setUniform("projection", RenderState.projection);
                    s.setUniform("view", RenderState.view);
                    s.setUniform("samplerTexture", 0);
                    for (MeshBuffers buffer : node.getMeshBuffers()) {
                        buffer.runSafely(() -> {
                            MaterialRef tex = (MaterialRef) node.getMaterials().get(buffer.getId());
                            // Buffers with no texture entry are skipped and are not counted in
                            // RenderState.drawCalls.
                            if (tex == null) return;
                            tex.bind();
                            s.setUniformMatrix("model", modelMatrix.get(new float[16]));
                            GL30.glBindVertexArray(buffer.getVaoId());
                            GL11.glDrawElements(GL11.GL_TRIANGLES, buffer.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                            GL30.glBindVertexArray(0);
                            RenderState.drawCalls++;
                        });
                    }
                });

                node.getBoundingVolumeGroup().render(selected.getTransform(),
                    OutlineColors.ACTIVE.multiplyAlpha(0.5).toArgb()
                );
            }
            // A single queued entry draws nothing.
            if (!pendingLoads.isEmpty() && pendingLoads.size() > 1) {
                pendingLoads.forEach(entry -> {
                    SceneNode other = ModelRegistry.loadModel(entry.getName());
                    if (other != null) {
                        BoundingBoxRenderer.renderPoints(other.getBoundingVolumeGroup().computeBounds(entry.getTransform()).toBox(),
                            OutlineColors.INACTIVE.multiplyAlpha(0.5).toArgb());
                    }
                });
            }

            GL11.glLineWidth(2.5f + handleSize);
            GizmoRenderer.handleSize = handleSize;
            GizmoRenderer.drawXHandle(center.x,
                center.y,
                center.z);
            GL11.glLineWidth(1f);
            GL11.glPopAttrib();
            if (Mouse.isButtonDown(0)) {
                // start the drag on the first frame the left button is held
                if (!dragging) {
                    GizmoSession.begin(selected);
                    dragging = true;
                }
                // Handles are rebuilt from the current center on every held frame.
                List indices = GizmoRenderer.createHandles(
                    center.x,
                    center.y,
                    center.z
                );
                GizmoImgui.MouseRay target = GizmoImgui.mouseRay;
                Vector3f p1 = new Vector3f((float) target.start.x, (float) target.start.y, (float) target.start.z);
                // p2.sub(p1) turns p2 into the ray direction, end minus start.
                Vector3f p2 = new Vector3f((float) target.end.x, (float) target.end.y, (float) target.end.z);
                // The axis is picked only on the first held frame and kept until release resets it
                // to -1.
                if (GizmoRenderer.activeAxis == -1) {
                    GizmoRenderer.pickAxis(indices, p1, p2.sub(p1));
                }
                GizmoRenderer.drag(selected, GizmoImgui.mouseDelta);
            } else {
                if (dragging) {
                    selected.end();
                    dragging = false;
                }
                // Cleared on every frame without the button, so the next press picks an axis
                // again.
                GizmoRenderer.activeAxis = -1;
            }
        }

    }
}
