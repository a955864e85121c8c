/*
 * Draws the editor's fixed top toolbar each frame: playback buttons, panel toggles, save, gameplay
 * checkboxes, renderer choice and node picker, then calls drawTracks inside the same window. The
 * fields hold the shared editing state (time, play/pause flags, selected node and keyframe) that
 * togglePlayback, togglePause, resetTimeline and drawTracks work with.
 */
package fgm;

import gui.EditorScreen;
import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImFloat;
import gui.AnimationClip;
import gui.BoneChannel;
import gui.Dimens;
import gui.BoneKeyframe;
import gui.RenderMode;
import gui.WeaponAnimationData;
import gui.WeaponRenderer;

public class TimelineWindow extends EditorScreen
{


    /**
     * Starts equal to NODE_NAMES[0], so one node radio button is selected on the first frame.
     */
    private String selectedNode = "weapon";

    /**
     * Null means no keyframe is selected; it is reset whenever another node is picked.
     */
    private BoneKeyframe selectedKeyframe = null;

    private float time = 0.0f;

    private boolean playing = false;
    private boolean isPaused = false;

    private ImFloat editX = new ImFloat();
    private ImFloat editY = new ImFloat();
    private ImFloat editZ = new ImFloat();



    private final float[] vectorInput = new float[3];

    private float timeStep = 0.25f;

    private static final String[] NODE_NAMES = {"weapon", "right_hand", "left_hand"};

    private boolean leftVisible = true;
    private boolean rightVisible = true;
    /**
     * Unscaled height; Dimens.scale converts it when the window is sized.
     */
    private float timelineHeight = 150f;
    public static TimelineWindow instance;

    private boolean mirrorGameplay = true;
    private boolean applyOffsets = true;

    /** The weapon data whose clip (clipName) the timeline plays and saves. */
    private WeaponAnimationData weaponData;
    private String clipName = "idle";

   
    private void drawTimeline(ImGuiIO io) {
        // These flags keep the toolbar pinned: it cannot be dragged, collapsed or scrolled.
        int windowFlags = ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoMove |
                ImGuiWindowFlags.NoScrollbar | ImGuiWindowFlags.NoCollapse;

        // Position and size are set before begin on every frame, so the window stays at the
        // top-left across the full display width.
        ImGui.setNextWindowPos(0, 0);
        ImGui.setNextWindowSize(io.getDisplaySizeX(), Dimens.scale(timelineHeight));

        ImGui.begin("Timeline", windowFlags);

        // The label shows the action a click will take, derived from the current flag.
        if (ImGui.button(playing ? "Stop" : "Play")) {
            togglePlayback();
        }
        ImGui.sameLine();
        if (ImGui.button(isPaused ? "Resume" : "Pause")) {
            togglePause();
        }
        ImGui.sameLine();
        if (ImGui.button("Reset")) {
            resetTimeline();
        }
        ImGui.sameLine();
        ImGui.text(String.format("Time: %.2f", time));

        ImGui.sameLine();
        ImGui.separator();
        ImGui.sameLine();
        // The arrow and tooltip text flip with the flag, so they always describe the next click.
        if (ImGui.button(leftVisible ? "<<" : ">>")) {
            leftVisible = !leftVisible;
        }
        if (ImGui.isItemHovered()) {
            ImGui.setTooltip(leftVisible ? "Скрыть левую панель" : "Показать левую панель");
        }

        ImGui.sameLine();
        if (ImGui.button(rightVisible ? ">>" : "<<")) {
            rightVisible = !rightVisible;
        }
        if (ImGui.isItemHovered()) {
            ImGui.setTooltip(rightVisible ? "Скрыть правую панель" : "Показать правую панель");
        }

        ImGui.sameLine();
        ImGui.separator();
        ImGui.sameLine();

        if (ImGui.button("Save")) {
            save();
        }

        ImGui.sameLine();
        // The boolean checkbox overload only reports a click and does not change the Java field,
        // so the field is flipped here by hand.
        if (ImGui.checkbox("Mirror gameplay", mirrorGameplay)) {
            mirrorGameplay = !mirrorGameplay;
        }


        ImGui.sameLine();
        if (ImGui.checkbox("Apply gameplay offsets", applyOffsets)) {
            applyOffsets = !applyOffsets;
        }


        ImGui.sameLine();
        ImGui.separator();
        ImGui.sameLine();

        ImGui.text("Render:");
        ImGui.sameLine();
        // Any mode other than OLD shows the New button as selected.
        boolean oldRenderer = WeaponRenderer.renderMode == RenderMode.OLD;
        if (ImGui.radioButton("Old", oldRenderer)) {
            WeaponRenderer.renderMode = RenderMode.OLD;
        }
        ImGui.sameLine();
        if (ImGui.radioButton("New", !oldRenderer)) {
            WeaponRenderer.renderMode = RenderMode.NEW;
        }

        ImGui.text("Node:");
        ImGui.sameLine();

        // Switching the node drops the current keyframe selection
        for (int i = 0; i < NODE_NAMES.length; i++) {
            if (i > 0) ImGui.sameLine();
            boolean selected = NODE_NAMES[i].equals(selectedNode);
            if (ImGui.radioButton(NODE_NAMES[i], selected)) {
                selectedNode = NODE_NAMES[i];
                selectedKeyframe = null;
            }
        }

        // Called before end so the tracks draw inside this toolbar window, below the controls.
        drawTracks();
        ImGui.end();
    }

    /** Starts playback from the start, or stops it. */
    private void togglePlayback() {
        playing = !playing;
        isPaused = false;
        if (playing) {
            time = 0.0f;
        }
    }

    /** Pauses or resumes playback while playing. */
    private void togglePause() {
        if (playing) {
            isPaused = !isPaused;
        }
    }

    /** Stops and rewinds. */
    private void resetTimeline() {
        playing = false;
        isPaused = false;
        time = 0.0f;
    }

    /** Writes the weapon's animation data to its file. */
    private void save() {
        if (weaponData == null) {
            return;
        }
        try {
            weaponData.saveToFile();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The selected node's track of the clip: its keys by time (a click selects one and moves the
     * time there), the time stepped by timeStep, and the selected key's position.
     */
    private void drawTracks() {
        AnimationClip clip = weaponData == null ? null : weaponData.getClip(clipName);
        BoneChannel track = clip == null ? null : clip.getTrack(selectedNode);
        if (ImGui.button("-")) {
            time = Math.max(0.0f, time - timeStep);
        }
        ImGui.sameLine();
        if (ImGui.button("+")) {
            time += timeStep;
        }
        if (track == null) {
            ImGui.textDisabled("No keys");
            return;
        }
        for (BoneKeyframe key : track.keyframes) {
            ImGui.sameLine();
            if (ImGui.selectable(String.format("%.2f##%s", key.time, selectedNode), key == selectedKeyframe, 0, 40, 0)) {
                selectedKeyframe = key;
                time = key.time;
            }
        }
        if (selectedKeyframe != null) {
            editX.set(selectedKeyframe.position.x);
            editY.set(selectedKeyframe.position.y);
            editZ.set(selectedKeyframe.position.z);
            vectorInput[0] = editX.get();
            vectorInput[1] = editY.get();
            vectorInput[2] = editZ.get();
            if (ImGui.dragFloat3("Position", vectorInput, 0.003f)) {
                selectedKeyframe.position.set(vectorInput[0], vectorInput[1], vectorInput[2]);
            }
        }
    }
}
