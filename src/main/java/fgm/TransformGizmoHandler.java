/*
 * Turns mouse, wheel and keyboard input into edits of the selected keyframe's transform.
 * handleInput runs once per call: it needs a selected keyframe and the mouse inside the canvas,
 * then works out the mouse movement since the last call and a speed multiplier from the modifier
 * keys. A wheel step goes to the mode and axis picked by a held letter key, or to the current
 * ones. After that come the mode keys, the Backspace reset and the left-button drag.
 * dragStartX/dragStartY keep the previous mouse sample between calls, and activeMode/axisIndex
 * keep the last chosen target.
 */
package fgm;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.ImVec2;
import imgui.type.ImFloat;

import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;
import gui.BoneKeyframe;
import gui.TransformType;

/**
 * Keyboard, mouse wheel and drag input for editing the selected keyframe's
 * position, rotation and scale.
 */
public class TransformGizmoHandler extends TransformWidget {
    private GizmoSpace gizmoSpace = new GizmoSpace();
    private BoneKeyframe selectedKeyframe = null;

    // UI state
    private ImFloat hovered = new ImFloat();
    private ImFloat baseY = new ImFloat();
    private ImFloat scale = new ImFloat();
    private ImFloat focused = new ImFloat();
    private ImFloat iconOffsetX = new ImFloat();
    private ImFloat Tessellator = new ImFloat();
    private ImFloat iconSize = new ImFloat();
    private ImFloat keyFloat = new ImFloat();
    private ImFloat rotationFloat = new ImFloat();
    private final float[] translation = {0.0F, 0.0F, 0.0F};
    private final float[] rotation = {0.0F, 0.0F, 0.0F};
    private final float[] scaleValues = {1.0F, 1.0F, 1.0F};

    // Drag variables
    private float dragSpeed = 0.25F;
    private int axisIndex = 0;
    /** The transform a step or drag changes; with axisIndex, the last chosen target. */
    private TransformType activeMode = TransformType.POSITION;
    /** The step of a position or scale change, before the modifier multiplier. */
    private static final float FINE_STEP = 0.003F;
    private boolean dragging = false;
    /**
     * -1 means no sample yet, so the first call inside the canvas stores the current mouse
     * position and sees a movement of zero.
     */
    private int dragStartX = -1, dragStartY = -1;

    private void handleInput(final ImGuiIO io, final ImVec2 canvasPos, final ImVec2 canvasSize) {
        // With no keyframe selected, nothing happens and the drag state is left as it was.
        if (selectedKeyframe == null) return;
        final ImVec2 pos = ImGui.getMousePos();
        final int mx = (int) pos.x, my = (int) pos.y;
        final boolean hoveredCanvas = pos.x >= canvasPos.x && pos.x <= (canvasPos.x + canvasSize.x)
            && pos.y >= canvasPos.y && pos.y <= (canvasPos.y + canvasSize.y);
        // Leaving the canvas ends a drag but keeps the last sample, so the first movement after
        // re-entry is measured from the last in-canvas position.
        if (!hoveredCanvas) { dragging = false; return; }

        if (dragStartX < 0) { dragStartX = mx; dragStartY = my; }
        final int dx = mx - dragStartX, dy = my - dragStartY;
        // Storing the sample on every call makes dx/dy the movement per call, not the total since
        // the press.
        dragStartX = mx; dragStartY = my;
        float mult = 1.0F;
        // The factors multiply: Ctrl+Shift gives 10 × 0.1 = 1, and all three modifiers give 0.01.
        if (io.getKeyCtrl()) mult *= 10.0F;
        if (io.getKeyShift()) mult *= 0.1F;
        if (io.getKeyAlt()) mult *= 0.01F;

        // Fall back to the raw mouse wheel when ImGui reports none
        float wheel = io.getMouseWheel();
        // Values this small count as no wheel input; a raw wheel value is reduced to its sign, and
        // any exception from the raw read leaves the wheel at zero.
        if (Math.abs(wheel) < 0.0001F) {
            int w = 0;
            try { w = Mouse.getDWheel(); } catch (Throwable ignored) {}
            if (w != 0) wheel = Math.signum(w);
        }
        if (Math.abs(wheel) > 0.0001F) {
            // step is always -1 or 1, whatever the size of the wheel value.
            int step = (int) Math.signum(wheel);
            // The first held key in the order Z..K wins, and returning skips the mode keys, the
            // reset and the drag for this call.
            if (Keyboard.isKeyDown(Keyboard.KEY_Z)) { activeMode = TransformType.ROTATION; axisIndex = 0; applyStep(step, mult); return; }
            if (Keyboard.isKeyDown(Keyboard.KEY_X)) { activeMode = TransformType.ROTATION; axisIndex = 1; applyStep(step, mult); return; }
            if (Keyboard.isKeyDown(Keyboard.KEY_C)) { activeMode = TransformType.ROTATION; axisIndex = 2; applyStep(step, mult); return; }
            if (Keyboard.isKeyDown(Keyboard.KEY_V)) { activeMode = TransformType.SCALE; axisIndex = 0; applyStep(step, mult); return; }
            if (Keyboard.isKeyDown(Keyboard.KEY_B)) { activeMode = TransformType.SCALE; axisIndex = 1; applyStep(step, mult); return; }
            if (Keyboard.isKeyDown(Keyboard.KEY_N)) { activeMode = TransformType.SCALE; axisIndex = 2; applyStep(step, mult); return; }
            if (Keyboard.isKeyDown(Keyboard.KEY_H)) { activeMode = TransformType.POSITION; axisIndex = 0; applyStep(step, mult); return; }
            if (Keyboard.isKeyDown(Keyboard.KEY_J)) { activeMode = TransformType.POSITION; axisIndex = 1; applyStep(step, mult); return; }
            if (Keyboard.isKeyDown(Keyboard.KEY_K)) { activeMode = TransformType.POSITION; axisIndex = 2; applyStep(step, mult); return; }
            // With no letter key held, the step uses the activeMode and axisIndex left from
            // earlier calls.
            applyStep(step, mult);
        }

        // Later checks override earlier ones, so holding R and Y together selects POSITION.
        if (Keyboard.isKeyDown(Keyboard.KEY_R)) activeMode = TransformType.ROTATION;
        if (Keyboard.isKeyDown(Keyboard.KEY_T)) activeMode = TransformType.SCALE;
        if (Keyboard.isKeyDown(Keyboard.KEY_Y)) activeMode = TransformType.POSITION;
        // The reset repeats on every call while Backspace is held.
        if (Keyboard.isKeyDown(Keyboard.KEY_BACK)) {
            // Reset all transforms to defaults
            translation[0] = translation[1] = translation[2] = 0f;
            rotation[0] = rotation[1] = rotation[2] = 0f;
            scaleValues[0] = scaleValues[1] = scaleValues[2] = 1f;
            selectedKeyframe.position.x = 0f;
            selectedKeyframe.position.y = 0f;
            selectedKeyframe.position.z = 0f;
            selectedKeyframe.rotation.x = 0f;
            selectedKeyframe.rotation.y = 0f;
            selectedKeyframe.rotation.z = 0f;
            selectedKeyframe.scale.x = 1f;
            selectedKeyframe.scale.y = 1f;
            selectedKeyframe.scale.z = 1f;
            hovered.set(0f); baseY.set(0f); scale.set(0f); focused.set(0f);
            iconOffsetX.set(0f); Tessellator.set(0f); iconSize.set(1f); keyFloat.set(1f);
            rotationFloat.set(1f); gizmoSpace.reset();
        }

        if (ImGui.isMouseDown(0)) {
            dragging = true;
            // The larger movement wins, and ties go to the vertical one; vertical is negated so
            // moving up counts as positive, e.g. dx=3, dy=-5 gives v=5.
            final float v = Math.abs(dx) > Math.abs(dy) ? dx : -dy;
            dragGizmo(v, mult);
        } else if (dragging) {
            // Releasing the button clears the flag, which is otherwise cleared only when the mouse
            // leaves the canvas.
            dragging = false;
        }
    }

    /** One wheel step (-1 or 1) on the chosen axis of the chosen transform. */
    private void applyStep(int step, float mult) {
        nudge(step * mult);
    }

    /** A drag of v pixels on the chosen axis of the chosen transform. */
    private void dragGizmo(float v, float mult) {
        nudge(v * mult);
    }

    /** Moves the chosen axis by amount steps: dragSpeed a step for rotation, FINE_STEP otherwise. */
    private void nudge(float amount) {
        org.lwjglx.util.vector.Vector3f target;
        float[] shown;
        float step;
        if (activeMode == TransformType.ROTATION) {
            target = selectedKeyframe.rotation;
            shown = rotation;
            step = dragSpeed;
        } else if (activeMode == TransformType.SCALE) {
            target = selectedKeyframe.scale;
            shown = scaleValues;
            step = FINE_STEP;
        } else {
            target = selectedKeyframe.position;
            shown = translation;
            step = FINE_STEP;
        }
        float delta = amount * step;
        if (axisIndex == 0) shown[0] = target.x += delta;
        else if (axisIndex == 1) shown[1] = target.y += delta;
        else shown[2] = target.z += delta;
    }
}
