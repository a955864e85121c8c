/*
 * Draws a fixed, untitled panel on the left that lists an animation set's clips, lets the user
 * pick one, and edits the picked clip's name, duration and looping flag. The current pick lives in
 * selectedClipName and is copied to weaponAnimationData and the name box. Picking a clip also
 * resets both time offsets to zero.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImFloat;
import imgui.type.ImString;

public class AnimationPoseController extends EditorWindow {
    private String selectedNodeName;
    private AnimationSet animationSet;
    private WeaponAnimationData weaponAnimationData;
    private String selectedClipName = "idle";
    private float offset = 0f;
    private float timeOffset = 0f;

    private ImString clipNameInput = new ImString(256);
    private ImFloat ambientInput = new ImFloat();
    private ImFloat fadeInput = new ImFloat();
    private ImFloat blendInput = new ImFloat();
    private ImFloat durationInput = new ImFloat();

    private final float[] tintColor = {1.0f, 1.0f, 1.0f};
    private float leftPanelOffset = 0.25f;
    private float panelWidth = 300f; // Default width
    private float panelTop = 150f; // Starting position

    private void drawPanel(ImGuiIO io) {
        final int windowFlags = ImGuiWindowFlags.NoTitleBar |
                ImGuiWindowFlags.NoMove |
                ImGuiWindowFlags.NoCollapse;

        ImGui.setNextWindowPos(0, Dimens.toPixels(panelTop));
        // The height is the display height minus the pixel top, so the panel always reaches the
        // bottom edge.
        ImGui.setNextWindowSize(Dimens.toPixels(panelWidth), io.getDisplaySizeY() - Dimens.toPixels(panelTop));

        ImGui.begin("LeftPanel", windowFlags);

        // Header
        ImGui.text("Animation Clips - " + selectedNodeName);
        ImGui.separator();

        // Scrollable clips list
        if (ImGui.beginChild("ClipsList", 0, -60, true)) {
            // The child above has a height of -60, which ImGui reads as "fill the remaining space
            // less 60 pixels", leaving room for the buttons below.
            for (String clipName : animationSet.clips.keySet()) {
                boolean isSelected = clipName.equals(selectedClipName);
                if (ImGui.selectable(clipName, isSelected)) {
                    selectedClipName = clipName;
                    weaponAnimationData.select(clipName);
                    clipNameInput.set(clipName);
                    timeOffset = 0f;
                    offset = 0f;
                }

                if (isSelected) {
                    ImGui.setItemDefaultFocus();
                }

                // Clip duration and key count
                AnimationClip clip = animationSet.getClip(clipName);
                ImGui.sameLine();
                // Durations show two decimals, so a duration of 1.5 appears as 1.50s.
                ImGui.textDisabled(String.format("(%.2fs, %d keys)",
                        clip.duration,
                        clip.getKeyCount()));
            }
        }
        // ImGui needs endChild after every beginChild, even when beginChild returned false.
        ImGui.endChild();

        ImGui.separator();

        // Clip management
        if (ImGui.button("New Clip")) {
            createClip();
        }
        ImGui.sameLine();
        if (ImGui.button("Delete Clip")) {
            deleteClip();
        }
        ImGui.sameLine();
        if (ImGui.button("Duplicate")) {
            duplicateClip();
        }

        // Selected clip properties
        AnimationClip selectedClip = selectedClip();
        if (selectedClip != null) {
            ImGui.separator();
            ImGui.text("Clip Settings:");

            // Name editing
            ImGui.text("Name:");
            // inputText returns true on every edit, so the rename runs per keystroke. An empty
            // name or one already in the map is ignored until the text becomes valid.
            if (ImGui.inputText("##ClipName", clipNameInput)) {
                String newName = clipNameInput.get();
                if (!newName.isEmpty() && !animationSet.clips.containsKey(newName)) {
                    // The old key is removed before the put, so the clip stays in the map under
                    // one name only.
                    animationSet.clips.remove(selectedClipName);
                    selectedClip.name = newName;
                    animationSet.clips.put(newName, selectedClip);
                    selectedClipName = newName;
                }
            }

            // Duration
            ImGui.text("Duration:");
            // The box is reloaded from the clip each frame, so the clip holds the true value.
            durationInput.set(selectedClip.duration);
            if (ImGui.inputFloat("##Duration", durationInput)) {
                // The value is clamped, so typing 0 stores 0.1.
                selectedClip.duration = Math.max(0.1f, durationInput.get());
            }

            // Looping
            if (ImGui.checkbox("Looping", selectedClip.looping)) {
                // ImGui cannot write to a plain boolean, so the flag is flipped here when the
                // checkbox reports a click.
                selectedClip.looping = !selectedClip.looping;
            }
        }

        ImGui.end();
    }
}
