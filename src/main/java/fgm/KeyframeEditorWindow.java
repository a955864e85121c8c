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
import gui.BoneKeyframe;
import gui.BoneChannel;
import gui.AnimationClip;
import gui.Dimens;
import gui.InterpolationMode;
import gui.TransformType;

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
    private BoneKeyframe _selectedKeyframe = null;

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
     * Both layout values are in unscaled units and go through Dimens.scale every frame, so the
     * panel follows the current scale.
     */
    private float panelTop = 150.0f;

    // axis (0 = X, 1 = Y, 2 = Z) edited by the mouse wheel
    private int transformIndex = 0;

    // The transform the wheel and the letter keys change, the clip edited and the copied keyframe.
    private TransformType transformMode = TransformType.POSITION;
    private String clipName = "idle";
    private BoneKeyframe copiedKeyframe = null;

    /**
     * Called once per frame; ImGui.begin and the closing ImGui.end must stay paired on every path
     * through the method.
     */
    private void drawRightPanel(ImGuiIO io) {
        int flags = ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoMove | ImGuiWindowFlags.NoCollapse;
        // dock at the right edge, below the header, and extend to the bottom
        ImGui.setNextWindowPos(io.getDisplaySizeX() - Dimens.scale(panelWidth), Dimens.scale(panelTop));
        // The height is the display height minus the top offset, so the panel reaches the bottom
        // edge; for example, a 1080 display with toPixels(150) returning 150 gives 930.
        ImGui.setNextWindowSize(Dimens.scale(panelWidth), io.getDisplaySizeY() - Dimens.scale(panelTop));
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
            timeInput.set(_selectedKeyframe.time);
            if (ImGui.inputFloat("##Time", timeInput)) {
                float newTime = timeInput.get();
                _selectedKeyframe.time = newTime;
                this.timeValue = newTime;

                AnimationClip node = getActiveNode();
                if (node != null && weaponName != null) {
                    BoneChannel chan = node.getTrack(weaponName);
                    // The channel is refreshed before curveView, presumably so the curve view
                    // redraws from updated channel data.
                    if (chan != null) chan.sortKeyframes();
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

    /** The clip edited: the weapon data's clip of clipName, or null. */
    private AnimationClip getActiveNode() {
        return weaponData == null ? null : weaponData.getClip(clipName);
    }

    /** The channel of the edited node in the active clip, made when missing; null without a clip. */
    private BoneChannel activeChannel() {
        AnimationClip clip = getActiveNode();
        return clip == null ? null : clip.getOrCreateTrack(weaponName);
    }

    private void changed() {
        AnimationClip clip = getActiveNode();
        if (clip != null) clip.updateDuration();
        curveView.refresh();
    }

    /** Adds an identity keyframe at the edit time and selects it. */
    private void addKey() {
        BoneChannel channel = activeChannel();
        if (channel == null) return;
        _selectedKeyframe = new BoneKeyframe(timeValue, 0, 0, 0, 0, 0, 0, 1, 1, 1);
        channel.addKeyframe(_selectedKeyframe);
        changed();
    }

    private void deleteKey() {
        BoneChannel channel = activeChannel();
        if (channel == null || _selectedKeyframe == null) return;
        channel.removeKeyframe(channel.keyframes.indexOf(_selectedKeyframe));
        _selectedKeyframe = null;
        changed();
    }

    private void copyKey() {
        if (_selectedKeyframe != null) copiedKeyframe = _selectedKeyframe.copy();
    }

    /** Adds a copy of the copied keyframe at the edit time and selects it. */
    private void pasteKey() {
        BoneChannel channel = activeChannel();
        if (channel == null || copiedKeyframe == null) return;
        _selectedKeyframe = copiedKeyframe.copy();
        _selectedKeyframe.time = timeValue;
        channel.addKeyframe(_selectedKeyframe);
        changed();
    }

    /** The selected keyframe's position, rotation and scale, edited in place. */
    private void drawValueFields() {
        float[] position = {_selectedKeyframe.position.x, _selectedKeyframe.position.y, _selectedKeyframe.position.z};
        if (ImGui.dragFloat3("Position", position, fineDragSpeed)) {
            _selectedKeyframe.position.set(position[0], position[1], position[2]);
            curveView.refresh();
        }
        float[] rotation = {_selectedKeyframe.rotation.x, _selectedKeyframe.rotation.y, _selectedKeyframe.rotation.z};
        if (ImGui.dragFloat3("Rotation", rotation, dragSpeed)) {
            _selectedKeyframe.rotation.set(rotation[0], rotation[1], rotation[2]);
            curveView.refresh();
        }
        float[] scale = {_selectedKeyframe.scale.x, _selectedKeyframe.scale.y, _selectedKeyframe.scale.z};
        if (ImGui.dragFloat3("Scale", scale, fineDragSpeed)) {
            _selectedKeyframe.scale.set(scale[0], scale[1], scale[2]);
            curveView.refresh();
        }
    }

    /** The transform and axis the mouse wheel changes. */
    private void drawTransformFields() {
        if (ImGui.radioButton("Position", transformMode == TransformType.POSITION)) transformMode = TransformType.POSITION;
        ImGui.sameLine();
        if (ImGui.radioButton("Rotation", transformMode == TransformType.ROTATION)) transformMode = TransformType.ROTATION;
        ImGui.sameLine();
        if (ImGui.radioButton("Scale", transformMode == TransformType.SCALE)) transformMode = TransformType.SCALE;
        String[] axes = {"X", "Y", "Z"};
        for (int i = 0; i < axes.length; i++) {
            if (i > 0) ImGui.sameLine();
            if (ImGui.radioButton(axes[i], transformIndex == i)) transformIndex = i;
        }
    }

    /** Sorts the node's channel again and redraws the curve. */
    private void applyChanges() {
        BoneChannel channel = activeChannel();
        if (channel != null) channel.sortKeyframes();
        changed();
    }

    /** Puts the selected keyframe back to no offset, no turn and unit scale. */
    private void resetValues() {
        if (_selectedKeyframe == null) return;
        _selectedKeyframe.position.set(0, 0, 0);
        _selectedKeyframe.rotation.set(0, 0, 0);
        _selectedKeyframe.scale.set(1, 1, 1);
        curveView.refresh();
    }

    /**
     * Moves one axis (transformIndex) of the selected keyframe's transform (transformMode) by one
     * step in the wheel's direction: dragSpeed for rotation, fineDragSpeed otherwise, times scale.
     */
    private void nudgeSelected(int sign, float scale) {
        if (_selectedKeyframe == null) return;
        org.lwjglx.util.vector.Vector3f target;
        float step;
        if (transformMode == TransformType.ROTATION) {
            target = _selectedKeyframe.rotation;
            step = dragSpeed;
        } else if (transformMode == TransformType.SCALE) {
            target = _selectedKeyframe.scale;
            step = fineDragSpeed;
        } else {
            target = _selectedKeyframe.position;
            step = fineDragSpeed;
        }
        float delta = sign * step * scale;
        if (transformIndex == 0) target.x += delta;
        else if (transformIndex == 1) target.y += delta;
        else target.z += delta;
        curveView.refresh();
    }
}
