/*
 * Draws an ImGui editor for the position, rotation and scale of one selected keyframe, and writes
 * every edit straight into that keyframe. Each channel offers three inputs: a drag widget, a typed
 * X|Y|Z field and an animateChannel nudge callback. The panel keeps its own per-channel float
 * arrays as the widget state, copies them into the keyframe, mirrors them into nine ImFloat
 * fields, then calls applyKeyframeValues and renderer.refresh in that order.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.type.ImFloat;

public class AnimationPoseController extends EditorPanel {
    private Renderer renderer;
    private float timeOffset = 0f;

    /**
     * When null, the editor shows only a disabled hint and returns before any widget is built, so
     * no branch ever dereferences it.
     */
    private Keyframe2 selectedKeyframe = null;

    /**
     * Mirror the edited values component by component: hovered, baseY and scale take position x, y
     * and z; focused, iconSize and keyFloat take rotation; iconOffsetX, rotationFloat and height2
     * take scale.
     */
    private ImFloat hovered = new ImFloat();
    private ImFloat baseY = new ImFloat();
    private ImFloat scale = new ImFloat();
    private ImFloat focused = new ImFloat();
    private ImFloat iconSize = new ImFloat();
    private ImFloat keyFloat = new ImFloat();
    private ImFloat iconOffsetX = new ImFloat();
    private ImFloat rotationFloat = new ImFloat();
    private ImFloat height2 = new ImFloat();

    /**
     * These arrays are the live state bound to the widgets and persist between frames; scale
     * starts at 1 on each axis while the others start at 0.
     */
    private final float[] posValues = {0f, 0f, 0f};
    private final float[] rotValues = {0f, 0f, 0f};
    private final float[] scaleValues = {1f, 1f, 1f};

    /**
     * Drag speeds in value units per pixel of mouse movement; hasEnchantmentGlint is the speed for
     * the position drag.
     */
    private float hasEnchantmentGlint = 0.003f;
    private float rotationDragSpeed = 0.25f;
    private float scaleDragSpeed = 0.003f;
    private float fineDragSpeed = 0.001f;

    private void drawKeyframeEditor() {
        if (selectedKeyframe == null) {
            ImGui.textDisabled("No keyframe selected");
            return;
        }

        ImGuiIO io = ImGui.getIO();
        // Ctrl makes nudges coarser, Shift and Alt make them finer
        float multiplier = 1f;
        if (io.getKeyCtrl()) multiplier *= 10f;
        if (io.getKeyShift()) multiplier *= 0.1f;
        if (io.getKeyAlt()) multiplier *= 0.01f;

        ImGui.text("Position:");
        // dragFloat3 writes into posValues itself and returns true only on a change, so the branch
        // just copies the array into the keyframe.
        if (ImGui.dragFloat3("##drag_pos", posValues, hasEnchantmentGlint)) {
            selectedKeyframe.position.x = posValues[0];
            selectedKeyframe.position.y = posValues[1];
            selectedKeyframe.position.z = posValues[2];
            hovered.set(posValues[0]);
            baseY.set(posValues[1]);
            scale.set(posValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }
        // The typed field edits a fresh copy, and the stored array is overwritten only when
        // inputFloat3 reports a change.
        float[] posEdit = {posValues[0], posValues[1], posValues[2]};
        if (ImGui.inputFloat3("X|Y|Z##pos_num", posEdit)) {
            posValues[0] = posEdit[0];
            posValues[1] = posEdit[1];
            posValues[2] = posEdit[2];
            selectedKeyframe.position.x = posValues[0];
            selectedKeyframe.position.y = posValues[1];
            selectedKeyframe.position.z = posValues[2];
            hovered.set(posValues[0]);
            baseY.set(posValues[1]);
            scale.set(posValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }

        // The callback adds delta to one axis index (0, 1 or 2) and then pushes all three values,
        // so the keyframe always matches the array. With Ctrl held the speed is 0.001 × 10 = 0.01.
        animateChannel("pos", fineDragSpeed * multiplier, (axis, delta) -> {
            posValues[axis] += delta;
            selectedKeyframe.position.x = posValues[0];
            selectedKeyframe.position.y = posValues[1];
            selectedKeyframe.position.z = posValues[2];
            hovered.set(posValues[0]);
            baseY.set(posValues[1]);
            scale.set(posValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        });

        ImGui.separator();

        ImGui.text("Rotation:");
        // The drag clamps rotation to ±360, but the typed field below has no bounds, so values
        // outside that range can still be entered.
        if (ImGui.dragFloat3("##drag_rot", rotValues, rotationDragSpeed, -360f, 360f)) {
            selectedKeyframe.rotation.x = rotValues[0];
            selectedKeyframe.rotation.y = rotValues[1];
            selectedKeyframe.rotation.z = rotValues[2];
            focused.set(rotValues[0]);
            iconSize.set(rotValues[1]);
            keyFloat.set(rotValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }
        float[] rotEdit = {rotValues[0], rotValues[1], rotValues[2]};
        if (ImGui.inputFloat3("X|Y|Z##rot_num", rotEdit)) {
            rotValues[0] = rotEdit[0];
            rotValues[1] = rotEdit[1];
            rotValues[2] = rotEdit[2];
            selectedKeyframe.rotation.x = rotValues[0];
            selectedKeyframe.rotation.y = rotValues[1];
            selectedKeyframe.rotation.z = rotValues[2];
            focused.set(rotValues[0]);
            iconSize.set(rotValues[1]);
            keyFloat.set(rotValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }
        // Rotation nudges run 50 times faster than position: 0.001 × 50 = 0.05, or 0.5 with Ctrl
        // and 0.0005 with Alt.
        animateChannel("rot", fineDragSpeed * 50f * multiplier, (axis, delta) -> {
            rotValues[axis] += delta;
            selectedKeyframe.rotation.x = rotValues[0];
            selectedKeyframe.rotation.y = rotValues[1];
            selectedKeyframe.rotation.z = rotValues[2];
            focused.set(rotValues[0]);
            iconSize.set(rotValues[1]);
            keyFloat.set(rotValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        });

        ImGui.separator();

        ImGui.text("Scale:");
        // Dragging keeps scale within ±100 and does not exclude zero or negative values.
        if (ImGui.dragFloat3("##drag_scale", scaleValues, scaleDragSpeed, -100f, 100f)) {
            selectedKeyframe.scale.x = scaleValues[0];
            selectedKeyframe.scale.y = scaleValues[1];
            selectedKeyframe.scale.z = scaleValues[2];
            iconOffsetX.set(scaleValues[0]);
            rotationFloat.set(scaleValues[1]);
            height2.set(scaleValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }
        float[] scaleEdit = {scaleValues[0], scaleValues[1], scaleValues[2]};
        if (ImGui.inputFloat3("X|Y|Z##scale_num", scaleEdit)) {
            scaleValues[0] = scaleEdit[0];
            scaleValues[1] = scaleEdit[1];
            scaleValues[2] = scaleEdit[2];
            selectedKeyframe.scale.x = scaleValues[0];
            selectedKeyframe.scale.y = scaleValues[1];
            selectedKeyframe.scale.z = scaleValues[2];
            iconOffsetX.set(scaleValues[0]);
            rotationFloat.set(scaleValues[1]);
            height2.set(scaleValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }
        // Scale uses the same nudge speed as position, 0.001 times the modifier multiplier; Ctrl
        // plus Shift gives 10 × 0.1 = 1.
        animateChannel("scl", fineDragSpeed * multiplier, (axis, delta) -> {
            scaleValues[axis] += delta;
            selectedKeyframe.scale.x = scaleValues[0];
            selectedKeyframe.scale.y = scaleValues[1];
            selectedKeyframe.scale.z = scaleValues[2];
            iconOffsetX.set(scaleValues[0]);
            rotationFloat.set(scaleValues[1]);
            height2.set(scaleValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        });
    }
}
