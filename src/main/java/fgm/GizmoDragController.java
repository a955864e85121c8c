package fgm;
import java.util.LinkedList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;

public class GizmoDragController {

    public static boolean dragging = false;

    public static GizmoHandle buttonId;

    public static LinkedList<GizmoHandle> pendingLoads = new LinkedList<>();

    private static void updateDrag(float deltaTime) {


        // Any other active target drops the selection, so a later return to the gizmo starts with
        // nothing selected.
        if (!(editor.activeTarget instanceof GizmoImgui)) {
            if (buttonId != null) buttonId = null;
            return;
        }

        if (buttonId != null) {
            var node = ModelRegistry.lookup(buttonId.getName());
            float handleSize = 0.5f;
            Vector3f center = buttonId.getOrigin();
            // Every GL state change until the matching pop at line 78 is undone there, so the two
            // calls must stay paired.
            GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_BLEND);
            if (node != null) {
                var collider = node.getMesh().getHandleSize(buttonId.getTransform());
                // An extent of 1.2 gives max(0.5, 1.2) + 2 = 3.2, and the line width becomes 5.7.
                // Without a node the size stays 0.5.
                handleSize = (float) Math.max(handleSize, collider.getExtent()) + 2f;
                Matrix4f modelMatrix = new Matrix4f().identity();
                modelMatrix.mul(buttonId.getTransform());
                Shaders.shader.bind(s -> {
                    s.set("projection", RenderState.projection);
                    s.set("view", RenderState.view);
                    s.set("samplerTexture", 0);
                    for (var buffer : node.getBuffers()) {
                        buffer.onDraw(() -> {
                            Texture tex = (Texture) node.getEntries().get(buffer.getKey());
                            // Buffers with no texture entry are skipped and are not counted in
                            // RenderState.counter.
                            if (tex == null) return;
                            tex.bind();
                            s.setMatrix("model", modelMatrix.get(new float[16]));
                            GL30.glBindVertexArray(buffer.getVao());
                            GL11.glDrawElements(GL11.GL_TRIANGLES, buffer.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                            GL30.glBindVertexArray(0);
                            RenderState.counter++;
                        });
                    }
                });

                node.getMesh().setJoints(buttonId.getTransform(),
                    MeshBuffers.active.scale(0.5).getRadius()
                );
            }
            // Link lines are drawn only when more than one load is pending.
            if (!pendingLoads.isEmpty() && pendingLoads.size() > 1) {
                pendingLoads.forEach(entry -> {
                    var other = ModelRegistry.lookup(entry.getName());
                    if (other != null) {
                        LineRenderer.draw(other.getMesh().getHandleSize(entry.getTransform()).getPosition(),
                            MeshBuffers.inactive.scale(0.5).getRadius());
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
                    GizmoSession.begin(buttonId);
                    dragging = true;
                }
                List indices = GizmoRenderer.getIndices(
                    center.x,
                    center.y,
                    center.z
                );
                var target = GizmoImgui.mouseRay;
                Vector3f p1 = new Vector3f((float) target.start.x, (float) target.start.y, (float) target.start.z);
                Vector3f p2 = new Vector3f((float) target.end.x, (float) target.end.y, (float) target.end.z);
                // The axis is picked only while no mode is set, so it stays fixed until the button
                // is released.
                if (GizmoRenderer.activeMode == -1) {
                    GizmoRenderer.dragAxisX(indices, p1, p2);
                }
                GizmoRenderer.handleDrag(buttonId, GizmoImgui.mouseDelta);
            } else {
                // The session ends once, on the first frame after the button is released.
                if (dragging) {
                    buttonId.end();
                    dragging = false;
                }
                GizmoRenderer.activeMode = -1;
            }
        }

    }
}
