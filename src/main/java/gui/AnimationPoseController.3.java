/*
 * Turns a pointer drag into an edit of one axis of the selected keyframe's translation, rotation
 * or scale. The local arrays hold the running values. Each drag copies the whole array into the
 * keyframe and mirrors it into the matching ImFloat fields. It then runs the base-class state
 * update and the renderer refresh.
 */
package gui;
import imgui.type.ImFloat;

public class AnimationPoseController extends AnimationPoseBase {

    private PoseRenderer renderer;
    private Keyframe selectedKeyframe = null;

    private float epsilon = 0.001f;
    private float scaleEpsilon = 0.004f;

    private float moveStep = 0.004f;
    private float rotateStep = 0.25f;
    private float scaleStep = 0.25f;

    /**
     * Selects which array slot a drag changes, so it must stay within 0..2 or the array index
     * throws.
     */
    private int axisIndex = 0;     // 0=X,1=Y,2=Z

    /**
     * These arrays start at zero and identity, and they are only written to the keyframe, never
     * read back from it.
     */
    private final float[] translation = {0, 0, 0};
    private final float[] rotation = {0, 0, 0};
    private final float[] scale = {1, 1, 1};

    /**
     * Mirrors of the translation array, reset after each move drag.
     */
    private ImFloat tx = new ImFloat();
    private ImFloat ty = new ImFloat();
    private ImFloat tz = new ImFloat();

    private ImFloat rx = new ImFloat();
    private ImFloat ry = new ImFloat();
    private ImFloat rz = new ImFloat();

    private ImFloat sx = new ImFloat();
    private ImFloat sy = new ImFloat();
    private ImFloat sz = new ImFloat();

    private void applyDrag(float dx, float dy) {

        // With no keyframe selected, nothing changes and neither the update nor the refresh runs.
        if (selectedKeyframe == null) return;

        // ordinal 0=move, 1=rotate, 2=scale
        switch (transformMode.ordinal()) {

            case 0 -> { // move
                // For example, dx=10 and dy=2 give 10*0.004*2 = 0.08 added to the chosen axis.
                float delta = dx * moveStep * dy;
                translation[axisIndex] += delta;

                // All three components are copied, so any keyframe position not held in the array
                // is overwritten.
                selectedKeyframe.position.x = translation[0];
                selectedKeyframe.position.y = translation[1];
                selectedKeyframe.position.z = translation[2];

                tx.set(translation[0]);
                ty.set(translation[1]);
                tz.set(translation[2]);
            }

            case 1 -> { // rotate
                float delta = dx * rotateStep * dy;
                rotation[axisIndex] += delta;

                selectedKeyframe.rotation.x = rotation[0];
                selectedKeyframe.rotation.y = rotation[1];
                selectedKeyframe.rotation.z = rotation[2];

                rx.set(rotation[0]);
                ry.set(rotation[1]);
                rz.set(rotation[2]);
            }

            case 2 -> { // scale
                // The factor here is scaleEpsilon (0.004), so dx=10 and dy=2 add 0.08 to the scale
                // axis.
                float delta = dx * scaleEpsilon * dy;
                scale[axisIndex] += delta;

                selectedKeyframe.scale.x = scale[0];
                selectedKeyframe.scale.y = scale[1];
                selectedKeyframe.scale.z = scale[2];

                sx.set(scale[0]);
                sy.set(scale[1]);
                sz.set(scale[2]);
            }

            // Any other mode edits nothing yet still reaches the update and refresh below.
            default -> {
            }
        }

        // Runs after the keyframe fields are written, so both the update and the refresh see the
        // new values.
        updateKeyframeState();
        renderer.refreshPose();
    }

}
