/*
 * Pushes this controller's animation settings into the render entry of one named item.
 * updateHeldItemPose reads the player's held slot and continues only when the held stack's name
 * equals selectedNodeName. It then looks that name up in ItemRenderRegistry.entries, binds
 * clipState and a ModelAnimator to the entry, and, while active is false, restarts animationState.
 * The clip either loops at speed offsetZ while dragging or plays once at speed offsetX, and then
 * the entry's poseSource pose is copied into its position and rotation.
 */
package gui;
import org.lwjglx.util.vector.Vector3f;

public class AnimationPoseController extends BaseAnimationController {
    private String selectedNodeName;
    private AnimationModel clipState;
    private String animationState = "idle";

    private float offsetX = 0f;
    private float offsetY = 0f;
    private float offsetZ = 0f;
    private boolean dragging = false;
    private boolean isPaused = false;
    private final float[] axisOffset = new float[] { 0f, 0f, 0f };
    private float smoothing = 0.25f;
    private boolean active = true;

    // Syncs the render entry of the held item with the current model and animation settings.
    private void updateHeldItemPose() {
        InventorySlot slot = GameClient.getInstance().player
                .getHeldSlot();
        // Returns early when nothing is held or the slot holds something other than an ItemStack,
        // so the cast below cannot fail.
        if (slot == null
                || !(slot.getStack() instanceof ItemStack)) {
            return;
        }
        String itemName = ((ItemStack) slot.getStack())
                .getName();
        // Only the item whose name equals selectedNodeName is updated; a null selectedNodeName
        // never matches.
        if (!itemName.equals(this.selectedNodeName)) {
            return;
        }

        try {
            if (ItemRenderRegistry.entries != null) {
                ModClient entry = ItemRenderRegistry.entries
                        .get(itemName);
                if (entry == null)
                    return;
                // prepareAnimation runs only when clipState actually contains the requested
                // animation name.
                if (this.animationState != null
                        && this.clipState
                                .getAnimation(this.animationState) != null) {
                    prepareAnimation();
                }

                // A new animator is built when none exists or the entry still points at a
                // different model. Because the model is assigned just below, later calls reuse
                // this animator until clipState changes.
                if (entry.animator == null
                        || entry.model != this.clipState) {
                    entry.animator = new ModelAnimator(
                            this.clipState);
                }
                entry.enabled = true;
                entry.model = this.clipState;
                // Both vectors are created on demand so the pose copy below can call set on them.
                if (entry.position == null)
                    entry.position = new Vector3f(0f, 0f, 0f);
                if (entry.rotation == null)
                    entry.rotation = new Vector3f(0f, 0f, 0f);
                // Playback settings are applied only while active is false. The looping and paused
                // values taken from the fields survive only when animationState is null or empty;
                // otherwise the branch below overwrites them.
                if (!this.active
                        && entry.animator != null) {
                    entry.animator.looping = this.dragging;
                    entry.animator.paused = this.isPaused;
                    // While dragging, the clip restarts from time zero, loops, is unpaused and
                    // plays at speed offsetZ.
                    if (this.dragging) {
                        if (this.animationState != null && !this.animationState.isEmpty()) {
                            entry.animator
                                    .play(this.animationState);
                            entry.animator
                                    .setSpeed(
                                            this.offsetZ);
                            entry.animator
                                    .setTime(0f);

                            entry.animator.looping = true;
                            entry.animator
                                    .paused = false;
                        }
                    } else if (this.animationState != null && !this.animationState.isEmpty()) {
                        // When not dragging, the clip restarts from time zero and plays once,
                        // unpaused, at speed offsetX.
                        entry.animator
                                .play(this.animationState);
                        entry.animator
                                .setSpeed(
                                        this.offsetX);
                        entry.animator
                                .setTime(0f);

                        entry.animator.looping = false;
                        entry.animator
                                .paused = false;
                    }

                    // Pose x, y, z become the position and pitch, yaw, roll become the rotation,
                    // in that component order.
                    if (entry.poseSource != null) {
                        entry.position.set(
                                entry.poseSource.pose
                                        .x,
                                entry.poseSource
                                        .pose
                                        .y,
                                entry.poseSource
                                        .pose
                                        .z);
                        entry.rotation
                                .set(
                                        entry.poseSource
                                                .pose
                                                .pitch,
                                        entry.poseSource
                                                .pose.yaw,
                                        entry.poseSource
                                                .pose.roll);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

}
