package gui;

import imgui.ImGui;
import imgui.ImGuiIO;

import org.joml.Matrix4f;
import org.joml.Vector2f;
import org.joml.Vector3d;
import org.joml.Vector3f;
import net.minecraft.client.Minecraft;

import fgm.GizmoHandle;

/**
 * The admin panel's gizmo editor: moves, scales and turns the placed model the editors' context
 * holds (AppContext.gizmo). Each frame it keeps the ray under the mouse, how far the mouse moved
 * and the point where the ray meets the model's level (HoverState), which the gizmo drag reads;
 * its window picks the gizmo's mode and edits the transform by numbers.
 */
public class GizmoImgui extends EditorScreen {
    /** The ray under the mouse this frame: from the near plane to the far plane. */
    public static final MouseRay mouseRay = new MouseRay();
    /** How far the mouse moved since the last frame, in screen pixels (y down). */
    public static final Vector2f mouseDelta = new Vector2f();

    private static final String[] MODES = {"Translate", "Scale", "Rotate"};

    private final AppContext context = AppContext.getInstance();
    private int lastX = Integer.MIN_VALUE;
    private int lastY;

    public static class MouseRay {
        public final Vector3d start = new Vector3d();
        public final Vector3d end = new Vector3d();
    }

    @Override
    public void renderScene(int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.getMinecraft();
        int px = width > 0 ? mouseX * mc.displayWidth / width : mouseX;
        int py = ((net.minecraft.client.gui.GuiScreen) this).height > 0
                ? mouseY * mc.displayHeight / ((net.minecraft.client.gui.GuiScreen) this).height : mouseY;
        if (lastX != Integer.MIN_VALUE) {
            mouseDelta.set(px - lastX, py - lastY);
        }
        lastX = px;
        lastY = py;

        Matrix4f viewProjection = new Matrix4f(CameraMatrices.projection).mul(CameraMatrices.view);
        int[] viewport = {0, 0, mc.displayWidth, mc.displayHeight};
        Vector3f near = viewProjection.unproject(px, mc.displayHeight - py, 0, viewport, new Vector3f());
        Vector3f far = viewProjection.unproject(px, mc.displayHeight - py, 1, viewport, new Vector3f());
        mouseRay.start.set(near.x, near.y, near.z);
        mouseRay.end.set(far.x, far.y, far.z);

        // Where the ray crosses the level the model stands at; the translate drag follows it on X and Z.
        GizmoHandle gizmo = context.gizmo;
        HitPoint hit = null;
        double dy = mouseRay.end.y - mouseRay.start.y;
        if (gizmo != null && dy != 0) {
            double t = (gizmo.positionY - mouseRay.start.y) / dy;
            if (t >= 0 && t <= 1) {
                hit = new HitPoint(mouseRay.start.x + (mouseRay.end.x - mouseRay.start.x) * t, gizmo.positionY,
                        mouseRay.start.z + (mouseRay.end.z - mouseRay.start.z) * t);
            }
        }
        HoverState.hoveredRegion = new HoverTarget(hit);
    }

    @Override
    public void drawEditor(ImGuiIO io) {
        ImGui.begin("Gizmo Editor");
        for (int i = 0; i < MODES.length; i++) {
            if (ImGui.radioButton(MODES[i], GizmoRenderer.activeMode.ordinal() == i + 1)) {
                GizmoRenderer.activeMode = Mode.values()[i + 1];
            }
            ImGui.sameLine();
        }
        ImGui.newLine();
        GizmoHandle gizmo = context.gizmo;
        if (gizmo == null) {
            ImGui.text("No model chosen");
        } else {
            ImGui.text("Model: " + gizmo.getName());
            float[] position = {gizmo.positionX, gizmo.positionY, gizmo.positionZ};
            if (ImGui.dragFloat3("Position", position, 0.05f)) {
                gizmo.setPosition(position[0], position[1], position[2]);
            }
            float[] rotation = {gizmo.rotationX, gizmo.rotationY, gizmo.rotationZ};
            if (ImGui.dragFloat3("Rotation", rotation, 1f)) {
                gizmo.rotationX = rotation[0];
                gizmo.rotationY = rotation[1];
                gizmo.rotationZ = rotation[2];
            }
            float[] scale = {gizmo.scaleX, gizmo.scaleY, gizmo.scaleZ};
            if (ImGui.dragFloat3("Scale", scale, 0.01f, 0.1f, 100f)) {
                gizmo.scaleX = scale[0];
                gizmo.scaleY = scale[1];
                gizmo.scaleZ = scale[2];
            }
        }
        ImGui.end();
    }

    @Override
    public void onUpdate() {
        HoverState.hoveredRegion = null;
    }
}
