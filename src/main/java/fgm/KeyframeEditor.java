/*
 * Draws an ImGui timeline of keyframes for three fixed nodes, plus a panel for editing the
 * selected keyframe. drawTimeline builds a scrollable time window from the current clip, draws
 * rows of keyframe markers and the playhead, and turns clicks into seek times through
 * seekFromClick. drawKeyframeEditor edits the selected keyframe's time and interpolation in place,
 * re-sorts that node's track, and asks the renderer to refresh. Both methods share the selection,
 * keyTime and the window fields offset and maxTime.
 */
package fgm;

import gui.EditorScreen;
import gui.InterpolationMode;
import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.ImVec2;
import imgui.type.ImFloat;
import imgui.type.ImInt;
import gui.BoneKeyframe;
import gui.AnimationClip;
import gui.WeaponAnimationData;
import gui.BoneChannel;

public class KeyframeEditor extends EditorScreen {

    private String activeNodeName;

    private PreviewRenderer renderer;

    /** The weapon data whose clip (named by activeNodeName) is edited. */
    private WeaponAnimationData weaponData;

    /**
     * Names the node whose timeline row is highlighted and whose track is re-sorted after a time
     * edit.
     */
    private String selectedNodeName = "weapon";
    private float keyTime = 0f;

    /**
     * Compared by reference while drawing, so only this exact keyframe object is shown in yellow.
     */
    private BoneKeyframe selectedKeyframe = null;

    /**
     * The visible window runs from offset to maxTime, in seconds; scrolling moves both ends.
     */
    private float offset = 0f;
    private float maxTime = 5f;
    private float playheadTime = 0f;

    /**
     * When true the red line follows playheadTime; otherwise it follows keyTime and a green line
     * is drawn there too.
     */
    private boolean showStart = false;
    private boolean dirty = false;

    /**
     * Mutable holders reused every frame, because the ImGui input widgets write their results into
     * them.
     */
    private ImFloat timeValue = new ImFloat();
    private ImInt interpolationIndex = new ImInt();

    private final float[] markerColor = {1f, 1f, 1f};

    private float fineStep = 0.003f;

    private float zoomStep = 0.25f;

    /**
     * This order sets the top-to-bottom order of the timeline rows.
     */
    private static final String[] nodeNames = {
            "weapon", "right_hand", "left_hand"
    };

    /**
     * Returns without drawing anything when findTarget finds no clip.
     */
    private void drawTimeline() {
        AnimationClip clip = findTarget();
        if (clip == null) return;

        ImGui.text("Timeline (scroll with mouse wheel):");

        // compute absolute maxTime
        float latestKeyTime = 0f;
        for (String node : nodeNames) {
            BoneChannel t = clip.getTrack(node);
            if (t != null && !t.keyframes.isEmpty()) {
                for (BoneKeyframe k : t.keyframes) {
                    latestKeyTime = Math.max(latestKeyTime, k.time);
                }
            }
        }

        // The window span is rebuilt every frame from offset and is at least 2 s; e.g. duration 3
        // with the last key at 4.2 gives a span of max(max(3, 5.2), 2) = 5.2.
        maxTime = offset + Math.max(Math.max(clip.duration, latestKeyTime + 1f), 2f);

        ImGuiIO io = ImGui.getIO();

        // A wheel step moves the window by 10% of its span; e.g. offset 0, maxTime 5.2, wheel +1
        // gives delta -0.52.
        if (ImGui.isWindowHovered() && io.getMouseWheel() != 0.0f) {
            float scrollAmount = (maxTime - offset) * 0.1f;
            float delta = -io.getMouseWheel() * scrollAmount;

            offset += delta;
            maxTime += delta;

            // Clamping keeps the span: in that example offset becomes -0.52, so maxTime returns to
            // 5.2 and offset to 0.
            if (offset < 0) {
                maxTime -= offset;
                offset = 0;
            }
        }

        ImVec2 drawPos = ImGui.getCursorScreenPos();
        ImVec2 drawSize = ImGui.getContentRegionAvail();
        // The strip has a fixed height of 100 px; the three 20 px rows start 20 px down with a 22
        // px pitch, so they end at 84.
        drawSize.y = 100;

        ImGui.getWindowDrawList().addRectFilled(
                drawPos.x, drawPos.y,
                drawPos.x + drawSize.x,
                drawPos.y + drawSize.y,
                ImGui.getColorU32(0.2f, 0.2f, 0.2f, 1.0f)
        );

        // Pixels per second; a 400 px width over a 5 s span gives 80, so a key at 2.5 s sits 200
        // px from the left edge.
        float scale = drawSize.x / (maxTime - offset);

        // Tick marks every 0.5 s, counted from offset rather than from zero.
        for (float t = offset; t <= maxTime; t += 0.5f) {
            float x = drawPos.x + (t - offset) * scale;
            if (x >= drawPos.x && x <= drawPos.x + drawSize.x) {
                ImGui.getWindowDrawList().addLine(
                        x, drawPos.y,
                        x, drawPos.y + 10,
                        ImGui.getColorU32(1, 1, 1, 1)
                );
            }
        }

        float rowOffset = drawPos.y + 20;

        for (String node : nodeNames) {
            int rowColor = node.equals(selectedNodeName)
                    ? ImGui.getColorU32(0.3f, 0.3f, 0.5f, 0.8f)
                    : ImGui.getColorU32(0.15f, 0.15f, 0.15f, 0.8f);

            ImGui.getWindowDrawList().addRectFilled(
                    drawPos.x, rowOffset,
                    drawPos.x + drawSize.x,
                    rowOffset + 20,
                    rowColor
            );

            BoneChannel track = clip.getTrack(node);
            if (track != null) {
                for (BoneKeyframe k : track.keyframes) {
                    float keyX = drawPos.x + (k.time - offset) * scale;
                    if (keyX >= drawPos.x && keyX <= drawPos.x + drawSize.x) {
                        int color;

                        if (selectedKeyframe == k) {
                            color = ImGui.getColorU32(1, 1, 0, 1); // Yellow for selected keyframe
                        } else if (isNodeInGroup(node)) {
                            color = ImGui.getColorU32(0, 1, 0.5f, 1); // Light green for group nodes
                        } else {
                            color = ImGui.getColorU32(1, 1, 1, 1); // White for other keyframes
                        }

                        ImGui.getWindowDrawList().addRectFilled(
                                keyX - 4, rowOffset + 10 - 4,
                                keyX + 4, rowOffset + 10 + 4,
                                color
                        );
                        
                        // If this is a group node, add a small indicator
                        if (isNodeInGroup(node)) {
                            // Outline one pixel larger than the 8 px marker, so group keys show a
                            // green border around their fill colour.
                            ImGui.getWindowDrawList().addRect(
                                    keyX - 4 - 1, rowOffset + 10 - 4 - 1, // x1, y1
                                    keyX + 4 + 1, rowOffset + 10 + 4 + 1, // x2, y2
                                    ImGui.getColorU32(0, 0.8f, 0.4f, 1.0f), // Outline color
                                    0, 0, 2.0f
                            );
                        }
                    }
                }
            }
            rowOffset += 22;
        }

        // The same x mapping as the keyframes, so the line stays aligned with the markers while
        // scrolling.
        float timeToDraw = showStart ? playheadTime : keyTime;


        float timeX = drawPos.x + (timeToDraw - offset) * scale;
        if (timeX >= drawPos.x && timeX <= drawPos.x + drawSize.x) {
            ImGui.getWindowDrawList().addLine(
                    timeX, drawPos.y,
                    timeX, drawPos.y + drawSize.y,
                    ImGui.getColorU32(1, 0, 0, 1),
                    2.0f
            );
        }

        // otherwise also draw a green line at the current key time
        if (!showStart) {
            // Drawn after the red line, so when both use keyTime the green line covers the red
            // one.
            float keyX = drawPos.x + (keyTime - offset) * scale;
            if (keyX >= drawPos.x && keyX <= drawPos.x + drawSize.x) {
                ImGui.getWindowDrawList().addLine(
                        keyX, drawPos.y,
                        keyX, drawPos.y + drawSize.y,
                        ImGui.getColorU32(0, 1, 0, 1),
                        2.0f
                );
            }
        }


        // Takes up the strip's area in the layout and captures clicks on it; drawPos was read
        // before this, so the click math uses the strip's own origin.
        ImGui.invisibleButton("Timeline", drawSize.x, drawSize.y);

        // --- Left-click to seek like a video timeline ---
        if (ImGui.isItemClicked()) {
            ImVec2 mousePos = ImGui.getMousePos();
            // Convert screen X to timeline time (accounting for scroll offset)
            float clickTime = offset + (mousePos.x - drawPos.x) / scale;
            seekFromClick(mousePos.x - drawPos.x, mousePos.y - drawPos.y, clickTime);
        }
    }
    /**
     * Shows a placeholder and stops when nothing is selected, so the code below can use
     * selectedKeyframe.
     */
    private void drawKeyframeEditor() {
        ImGui.text("Keyframe Editor");
        ImGui.separator();

        if (selectedKeyframe == null) {
            ImGui.textDisabled("No keyframe selected");
            return;
        }

        // Show selected node
        ImGui.text("Node: " + selectedNodeName);

        // Time value
        ImGui.text("Time:");
        if (ImGui.inputFloat("##Time", timeValue)) {
            float newTime = timeValue.get();
            // The keyframe is changed in place, so the track can be out of order until it is
            // re-sorted below.
            selectedKeyframe.time = newTime;
            keyTime = newTime;

            // Resort keyframes for this node
            AnimationClip clip = findTarget();
            if (clip != null && selectedNodeName != null) {
                BoneChannel track = clip.getTrack(selectedNodeName);
                if (track != null) {
                    track.sortKeyframes();
                }
            }

            renderer.refresh();
        }


        ImGui.separator();

        drawNodeSelector();

        ImGui.separator();

        // Interpolation
        ImGui.text("Interpolation:");
        String[] interpNames = {"LINEAR", "CUBIC", "STEP"};
        // Synced from the keyframe every frame so the combo shows its current value; the names are
        // indexed by ordinal, so their order must match Interpolation's declaration order.
        interpolationIndex.set(selectedKeyframe.interpolation.ordinal());
        if (ImGui.combo("##Interpolation", interpolationIndex, interpNames)) {
            selectedKeyframe.interpolation = InterpolationMode.values()[interpolationIndex.get()];
            renderer.refresh();
        }

        ImGui.separator();

        // Apply button
        if (ImGui.button("Apply Changes")) {
            // Time and interpolation edits have already been written to the keyframe before this
            // button is pressed.
            applyChanges();
        }

        // Reset button
        ImGui.sameLine();
        if (ImGui.button("Reset")) {
            resetKeyframe();
        }
    }

    /** The clip edited: the weapon data's clip named activeNodeName, or null. */
    private AnimationClip findTarget() {
        return weaponData == null || activeNodeName == null ? null : weaponData.getClip(activeNodeName);
    }

    /** Whether the node belongs to an active node group of the clip. */
    private boolean isNodeInGroup(String node) {
        AnimationClip clip = findTarget();
        return clip != null && clip.groupManager != null && clip.groupManager.findActiveGroupWithNode(node) != null;
    }

    /**
     * A click on the timeline strip: on a node row (20 high, 22 apart, from 20 down) it selects the
     * node and the key within 0.1 s of the time; elsewhere it moves the edit time there.
     */
    private void seekFromClick(float x, float y, float time) {
        keyTime = Math.max(0f, time);
        AnimationClip clip = findTarget();
        float rowTop = 20f;
        for (String node : nodeNames) {
            if (y >= rowTop && y <= rowTop + 20f) {
                selectedNodeName = node;
                selectedKeyframe = null;
                BoneChannel track = clip == null ? null : clip.getTrack(node);
                if (track != null) {
                    float closest = 0.1f;
                    for (BoneKeyframe k : track.keyframes) {
                        if (Math.abs(k.time - time) <= closest) {
                            closest = Math.abs(k.time - time);
                            selectedKeyframe = k;
                        }
                    }
                }
                if (selectedKeyframe != null) {
                    keyTime = selectedKeyframe.time;
                    timeValue.set(keyTime);
                }
                return;
            }
            rowTop += 22f;
        }
    }

    /** Picks the node whose row is edited; the keyframe selection is dropped. */
    private void drawNodeSelector() {
        ImGui.text("Node:");
        for (String node : nodeNames) {
            ImGui.sameLine();
            if (ImGui.radioButton(node, node.equals(selectedNodeName))) {
                selectedNodeName = node;
                selectedKeyframe = null;
            }
        }
    }

    /** Sorts the node's track, brings the clip's length up to date and refreshes the preview. */
    private void applyChanges() {
        AnimationClip clip = findTarget();
        if (clip != null) {
            BoneChannel track = clip.getTrack(selectedNodeName);
            if (track != null) track.sortKeyframes();
            clip.updateDuration();
        }
        dirty = false;
        renderer.refresh();
    }

    /** Puts the selected keyframe back to no offset, no turn and unit scale. */
    private void resetKeyframe() {
        if (selectedKeyframe == null) return;
        selectedKeyframe.position.set(0, 0, 0);
        selectedKeyframe.rotation.set(0, 0, 0);
        selectedKeyframe.scale.set(1, 1, 1);
        renderer.refresh();
    }
}
