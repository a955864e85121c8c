/*
 * Draws a fixed right-hand ImGui panel for editing the selected keyframe, and turns letter keys
 * plus the mouse wheel into per-axis nudges. drawRightPanel shows only Add/Copy/Paste while
 * _selectedKeyframe is null. Otherwise its edits write straight into that keyframe and then
 * refresh the node's channel and curveView, so the curve matches the new data. handleModeKeys and
 * handleMouseWheel share transformMode and transformIndex, which pick the transform and axis that
 * nudgeSelected changes. The wheel handler does nothing while no keyframe is selected.
 */
package fgm;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImFloat;
import imgui.type.ImInt;

import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;
import gui.WeaponAnimationData;
import gui.Keyframe2;
import gui.BoneChannel;

/**
 * Keyframe editor panel.
 */
public class KeyframeEditorWindow extends EditorPanel {

    // animation data
    private WeaponAnimationData weaponData;
    private CurveView curveView;

    // editor state
    private String weaponName = "weapon"; // default node key
    private float timeValue = 0.0f;
    /**
     * Null means nothing is selected; both drawRightPanel and handleMouseWheel branch on this, and
     * every edit writes into the object it refers to.
     */
    private Keyframe2 _selectedKeyframe = null;

    // UI inputs
    private ImFloat scaleInput = new ImFloat();
    private ImFloat rotationInput = new ImFloat();
    private ImFloat timeInput = new ImFloat();
    private ImFloat positionInput = new ImFloat();
    private ImInt interpolationIndex = new ImInt();
    private final float[] defaultColor = {1.0f, 1.0f, 1.0f};

    private float fineDragSpeed = 0.003f;
    private float dragSpeed = 0.25f;

    // right panel layout (unscaled)
    private float panelWidth = 350.0f;
    /**
     * Both layout values are in unscaled units and go through Dimens.toPixels every frame, so the
     * panel follows the current scale.
     */
    private float panelTop = 150.0f;

    // axis (0 = X, 1 = Y, 2 = Z) edited by the mouse wheel
    private int transformIndex = 0;

    /**
     * Called once per frame; ImGui.begin and the closing ImGui.end must stay paired on every path
     * through the method.
     */
    private void drawRightPanel(ImGuiIO io) {
        int flags = ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoMove | ImGuiWindowFlags.NoCollapse;
        // dock at the right edge, below the header, and extend to the bottom
        ImGui.setNextWindowPos(io.getDisplaySizeX() - Dimens.toPixels(panelWidth), Dimens.toPixels(panelTop));
        // The height is the display height minus the top offset, so the panel reaches the bottom
        // edge; for example, a 1080 display with toPixels(150) returning 150 gives 930.
        ImGui.setNextWindowSize(Dimens.toPixels(panelWidth), io.getDisplaySizeY() - Dimens.toPixels(panelTop));
        ImGui.begin("RightPanel", flags);

        ImGui.text("Keyframe Editor");
        ImGui.separator();

        // With no selection, only the actions that do not need a keyframe are offered, so Delete
        // Key and the value fields are hidden.
        if (_selectedKeyframe == null) {
            ImGui.textDisabled("No keyframe selected");
            ImGui.separator();
            if (ImGui.button("Add Key")) addKey();
            ImGui.sameLine();
            if (ImGui.button("Copy Key")) copyKey();
            ImGui.sameLine();
            if (ImGui.button("Paste Key")) pasteKey();
        } else {
            ImGui.text("Node: " + weaponName);
            ImGui.separator();

            // Time control
            ImGui.text("Time:");
            // inputFloat returns true only on the frame the field is edited, so the write-back and
            // refreshes run once per edit. timeValue is kept in sync with the keyframe's new time.
            if (ImGui.inputFloat("##Time", timeInput)) {
                float newTime = timeInput.get();
                _selectedKeyframe.time = newTime;
                this.timeValue = newTime;

                BoneNode node = getActiveNode();
                if (node != null && weaponName != null) {
                    BoneChannel chan = node.getChannel(weaponName);
                    // The channel is refreshed before curveView, presumably so the curve view
                    // redraws from updated channel data.
                    if (chan != null) chan.refresh();
                }
                curveView.refresh();

            }

            ImGui.separator();

            // Transform value fields
            drawValueFields();

            ImGui.separator();

            // Interpolation
            ImGui.text("Interpolation:");
            String[] interpOptions = {"LINEAR", "CUBIC", "STEP"};
            // The index is reloaded from the keyframe every frame, so changes made elsewhere show
            // up. The label order must match InterpolationMode's ordinal order, because the chosen
            // index maps back through values()[index].
            interpolationIndex.set(_selectedKeyframe.interpolation.ordinal());
            if (ImGui.combo("##Interpolation", interpolationIndex, interpOptions)) {
                _selectedKeyframe.interpolation = InterpolationMode.values()[interpolationIndex.get()];
                curveView.refresh();
            }

            ImGui.separator();

            // Controls
            if (ImGui.button("Add Key")) addKey();
            ImGui.sameLine();
            if (ImGui.button("Delete Key")) deleteKey();
            ImGui.sameLine();
            if (ImGui.button("Copy Key")) copyKey();
            ImGui.sameLine();
            if (ImGui.button("Paste Key")) pasteKey();

            ImGui.separator();

            drawTransformFields();

            ImGui.separator();

            // Apply/Reset
            if (ImGui.button("Apply Changes")) applyChanges();
            ImGui.sameLine();
            if (ImGui.button("Reset")) resetValues();
        }

        ImGui.end();
    }

    /**
     * Handle letter keys for mode switching (R / T / Y) using Keyboard.isKeyDown.
     */
    private void handleModeKeys() {
        // The keys are checked in order, so if several are held the last one wins: Y over T over
        // R. Any Throwable from the keyboard API is swallowed.
        try {
            if (Keyboard.isKeyDown(Keyboard.KEY_R)) transformMode = TransformType.ROTATION;
            if (Keyboard.isKeyDown(Keyboard.KEY_T)) transformMode = TransformType.SCALE;
            if (Keyboard.isKeyDown(Keyboard.KEY_Y)) transformMode = TransformType.POSITION;
        } catch (Throwable ignored) {
            // If for some reason Keyboard API is unavailable, do nothing.
        }
    }

    /**
     * Per-notch mouse wheel handling using io.getMouseWheel() when possible,
     * falling back to the LWJGL wheel.
     */
    private void handleMouseWheel(ImGuiIO io) {
        // Without a selected keyframe there is nothing to nudge, so the wheel is ignored.
        if (_selectedKeyframe == null) return;

        // Prefer ImGui's wheel value
        float wheel = io.getMouseWheel();

        // If ImGui didn't supply a value, fall back to LWJGL wheel (raw)
        if (Math.abs(wheel) < 0.0001f) {
            // Used only when ImGui reports no wheel movement this frame.
            int raw = 0;
            try {
                raw = Mouse.getDWheel();
            } catch (Throwable ignored) {
            }
            // Only the direction of the raw delta is kept, so a raw value of 120 becomes 1.
            if (raw != 0) wheel = Math.signum(raw); // normalize to +/-1 equivalent
        }

        // If no wheel movement, nothing to do
        if (Math.abs(wheel) < 0.0001f) return;

        // Modifier scaling
        float baseScale = 1.0f;
        // The modifiers multiply together: Ctrl+Shift gives 10 × 0.1 = 1, and Shift+Alt gives 0.1
        // × 0.01 = 0.001.
        if (io.getKeyCtrl()) baseScale *= 10.0f;
        if (io.getKeyShift()) baseScale *= 0.1f;
        if (io.getKeyAlt()) baseScale *= 0.01f;

        // sign
        int sign = (int) Math.signum(wheel);

        // Single-axis modifiers: Z + wheel = rotation X, X = Y, C = Z
        if (Keyboard.isKeyDown(Keyboard.KEY_Z)) {
            transformMode = TransformType.ROTATION;
            transformIndex = 0;
            nudgeSelected(sign, baseScale);
            return;
        }
        if (Keyboard.isKeyDown(Keyboard.KEY_X)) {
            transformMode = TransformType.ROTATION;
            transformIndex = 1;
            nudgeSelected(sign, baseScale);
            return;
        }
        if (Keyboard.isKeyDown(Keyboard.KEY_C)) {
            transformMode = TransformType.ROTATION;
            transformIndex = 2;
            nudgeSelected(sign, baseScale);
            return;
        }

        // V + wheel = scale X, B = Y, N = Z
        if (Keyboard.isKeyDown(Keyboard.KEY_V)) {
            transformMode = TransformType.SCALE;
            transformIndex = 0;
            nudgeSelected(sign, baseScale);
            return;
        }
        if (Keyboard.isKeyDown(Keyboard.KEY_B)) {
            transformMode = TransformType.SCALE;
            transformIndex = 1;
            nudgeSelected(sign, baseScale);
            return;
        }
        if (Keyboard.isKeyDown(Keyboard.KEY_N)) {
            transformMode = TransformType.SCALE;
            transformIndex = 2;
            nudgeSelected(sign, baseScale);
            return;
        }

        // H + wheel = position X, J = Y, K = Z
        if (Keyboard.isKeyDown(Keyboard.KEY_H)) {
            transformMode = TransformType.POSITION;
            transformIndex = 0;
            nudgeSelected(sign, baseScale);
            return;
        }
        if (Keyboard.isKeyDown(Keyboard.KEY_J)) {
            transformMode = TransformType.POSITION;
            transformIndex = 1;
            nudgeSelected(sign, baseScale);
            return;
        }
        if (Keyboard.isKeyDown(Keyboard.KEY_K)) {
            transformMode = TransformType.POSITION;
            transformIndex = 2;
            nudgeSelected(sign, baseScale);
            return;
        }

        // No axis modifier: wheel adjusts current transformMode (uses transformIndex for X/Y/Z)
        nudgeSelected(sign, baseScale);
    }

}
