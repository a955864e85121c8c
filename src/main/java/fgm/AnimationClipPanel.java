/*
 * Keeps the editing and playback state of a clip-editing panel: which clip, node and keyframe are
 * selected, and a playback clock in clipTime. togglePlayback starts or stops playback, toggleFlag
 * pauses or resumes, and resetPlayback rewinds. While playing, each updatePlayback call advances
 * clipTime by the wall-clock time since the previous call and pushes it to weaponAnimation.
 * Timeline clicks pick a node row and keyframe, or move clipTime. addNewClip adds a clip to
 * bank.animationClips under a free name and selects it.
 */
package fgm;

import imgui.ImGui;
import imgui.type.ImFloat;
import imgui.type.ImString;
import gui.AnimationClip;
import gui.BoneChannel;
import gui.BoneKeyframe;
import gui.WeaponAnimationData;

public class AnimationClipPanel extends EditorPanel {

    private WeaponAnimationData bank;
    private AnimationController weaponAnimation;

    private String selectedClip = "idle";
    private String selectedNode = "weapon";
    private float clipTime = 0f;
    private BoneKeyframe selectedKeyframe = null;
    private float nodeOffset = 0f;
    private long playStartMillis = 0;
    /**
     * True while playing. Only togglePlayback sets it; it is cleared by togglePlayback,
     * resetPlayback, and a non-looping clip reaching its end.
     */
    private boolean playRequested = false;
    /**
     * Has an effect only while playRequested is set, because toggleFlag flips it only then. Both
     * togglePlayback and resetPlayback clear it.
     */
    private boolean paused = false;

    private ImString clipNameBuffer = new ImString(256);
    private ImFloat timeSlider = new ImFloat();
    private ImFloat offsetSlider = new ImFloat();
    private ImFloat valueSlider = new ImFloat();
    private ImFloat scaleSlider = new ImFloat();
    private ImFloat speedSlider = new ImFloat();
    private final float[] colorRgb = new float[]{1f, 1f, 1f};

    private float fineDragSpeed = 0.003f;
    private float dragSpeed = 0.25f;

    private static final String[] weaponNodeNames = {
        "weapon", "right_hand", "left_hand"
    };

    /**
     * Zero means no earlier frame has been timed, so the next updatePlayback measures a zero delta
     * instead of the whole time since the epoch.
     */
    private long lastFrameMillis = 0;

    private void drawClipInfo() {
        ImGui.separator();
        // Shows a key count of 0 when there is no current clip.
        ImGui.textDisabled(String.format("Clip: %s | Time: %.2f | Node: %s | Keys: %d",
                selectedClip, clipTime, selectedNode,
                getCurrentClip() != null ? getCurrentClip().countKeyframes() : 0));
    }

    private void updatePlayback() {
        // While stopped or paused the clock does not advance, and lastFrameMillis is not updated
        // either.
        if (!playRequested || paused) return;

        long now = System.currentTimeMillis();
        if (lastFrameMillis == 0) lastFrameMillis = now;
        // Milliseconds are converted to seconds: for example, 16 ms between calls gives 0.016.
        float deltaTime = (now - lastFrameMillis) / 1000f;
        lastFrameMillis = now;

        clipTime += deltaTime;

        AnimationClip currentClip = getCurrentClip();
        if (currentClip != null) {
            if (!currentClip.looping) {
                // A non-looping clip stops at its end and holds clipTime at its duration instead
                // of running past it.
                if (clipTime >= currentClip.duration) {
                    playRequested = false;
                    clipTime = currentClip.duration;
                }
            } else {
                if (clipTime >= currentClip.duration) {
                    // This wraps even a large overshoot. With duration 2.0, a clipTime of 4.5
                    // becomes 0.5.
                    clipTime = clipTime % currentClip.duration;
                }
            }
        }

        if (weaponAnimation != null) {
            weaponAnimation.setElapsed(clipTime);
        }
    }

    // Each node row is 20 units tall with 2 units of spacing; a keyframe is picked when it lies within 0.1 of the clicked time.
    private void handleTimelineClick(float mouseX, float mouseY, float canvasWidth) {
        AnimationClip clip = getCurrentClip();
        if (clip == null) return;

        // The row bands are y 20–40, 42–62 and 64–84, in weaponNodeNames order. A y of 50 selects
        // "right_hand", and a y of 41 falls in a gap and reaches the code after the loop.
        float y = 20f;
        for (String nodeName : weaponNodeNames) {
            if (mouseY >= y && mouseY <= y + 20f) {
                BoneChannel pt = clip.getTrack(nodeName);
                if (pt != null) {
                    BoneKeyframe closest = null;
                    float closestDist = Float.MAX_VALUE;
                    for (BoneKeyframe kf : pt.keyframes) {
                        float dist = Math.abs(canvasWidth - kf.time);
                        if (dist < 0.1f && dist < closestDist) {
                            closest = kf;
                            closestDist = dist;
                        }
                    }
                    if (closest != null) {
                        selectedKeyframe = closest;
                        selectedNode = nodeName;
                        nodeOffset = closest.time;
                        onKeyframeSelected();
                        return;
                    }
                }
                // A click on a row with no keyframe match selects the node and clears the keyframe
                // selection. nodeOffset becomes canvasWidth clamped to [0, duration], so a width
                // of 5 and a duration of 3 give 3.
                selectedNode = nodeName;
                nodeOffset = Math.max(0f, Math.min(canvasWidth, clip.duration));
                selectedKeyframe = null;
                return;
            }
            y += 22f;
        }

        // A click outside every row band moves the playhead: clipTime takes the same clamped value
        // as nodeOffset.
        nodeOffset = Math.max(0f, Math.min(canvasWidth, clip.duration));
        clipTime = nodeOffset;
    }

    private void togglePlayback() {
        // Stopping also clears paused, so the next start never begins paused.
        if (playRequested) {
            playRequested = false;
            paused = false;
        } else if (selectedClip != null) {
            // Starting always rewinds to 0 and restarts both timestamps, so the first update step
            // is measured from this moment.
            clipTime = 0f;
            nodeOffset = 0f;
            playStartMillis = System.currentTimeMillis();
            lastFrameMillis = System.currentTimeMillis();
            weaponAnimation.setElapsed(0f);
            if (selectedClip != null && !selectedClip.isEmpty()) {
                weaponAnimation.play(selectedClip);
                weaponAnimation.setElapsed(0f);
            }
            playRequested = true;
            paused = false;
        }
    }

    private void toggleFlag() {
        if (playRequested) {
            paused = !paused;
            lastFrameMillis = 0;
        }
    }

    private void resetPlayback() {
        playRequested = false;
        paused = false;
        clipTime = 0f;
        nodeOffset = 0f;
    }

    private void addNewClip() {
        String newName = "NewClip";
        int counter = 1;
        // Names are tried in the order "NewClip", "NewClip1", "NewClip2", and so on, until one is
        // not a key in bank.animationClips. Because of this, an existing clip is never overwritten.
        while (bank.animationClips.containsKey(newName)) {
            newName = "NewClip" + counter;
            counter++;
        }
        AnimationClip clip = new AnimationClip(newName);
        bank.animationClips.put(newName, clip);
        selectedClip = newName;
        clipNameBuffer.set(newName);
        weaponAnimation.play(newName);
    }

    /** The bank's clip of the selected name, or null. */
    private AnimationClip getCurrentClip() {
        return bank == null || selectedClip == null ? null : bank.getClip(selectedClip);
    }

    /** Moves the playhead to the keyframe picked on the timeline. */
    private void onKeyframeSelected() {
        clipTime = nodeOffset;
        if (weaponAnimation != null) {
            weaponAnimation.setElapsed(clipTime);
        }
    }
}
