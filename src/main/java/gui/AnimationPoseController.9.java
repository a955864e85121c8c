/*
 * Edits keyframe poses on the nodeName channel of the active bone node. applyPose copies
 * defaultKeyframe2 into a new keyframe at the radians time, adds it to the channel and makes it
 * the edited keyframe. refreshPose writes the ImFloat edit fields back into that keyframe. Both
 * then call prepareUpdate on the node, raise baseline to cover the node length and call
 * boneTarget.apply.
 */
package gui;
import imgui.type.ImFloat;
import imgui.type.ImInt;
import org.lwjglx.util.vector.Vector3f;

/**
 * Controller for editing keyframe poses on the channels of the active bone node.
 */
public class AnimationPoseController extends BaseController {

    private WeaponAnimationData weaponAnimationData;
    private BoneTarget boneTarget;

    private String nodeName = "weapon";
    private float radians = 0.0F;
    /**
     * Keyframe that refreshPose writes into; it stays null until applyPose sets it, so refreshPose
     * does nothing before then.
     */
    private Keyframe2 keyframe2 = null;
    /**
     * Starts at 5 and only ever grows, because both pose methods take a max with the node length.
     */
    private float baseline = 5.0F;
    private ImFloat posX = new ImFloat();
    private ImFloat posY = new ImFloat();
    private ImFloat posZ = new ImFloat();
    private ImFloat rotX = new ImFloat();
    private ImFloat rotY = new ImFloat();
    private ImFloat rotZ = new ImFloat();
    private ImFloat scaleX = new ImFloat();
    private ImFloat scaleY = new ImFloat();
    private ImFloat scaleZ = new ImFloat();
    private ImFloat rotationField = new ImFloat();
    private ImFloat durationField = new ImFloat();
    private ImInt timeSeconds = new ImInt();
    private final float[] placeholderArray = new float[] { 1.0F, 1.0F, 1.0F };
    private float value = 0.003F;
    private float defaultValue = 0.25F;
    private Keyframe2 defaultKeyframe2 = null;

    private void initializeWeapon() {
        try {
            weaponAnimationData.init();
        } catch (Exception e) {
            // Initialization failures are ignored.
            return;
        }
    }

    private void applyPose() {
        // Nothing happens until a default keyframe is set; a missing active node also ends the
        // call.
        if (defaultKeyframe2 != null && nodeName != null) {
            BoneNode activeNode = this.getActiveSlot();
            if (activeNode == null) {
                return;
            } else {
                BoneChannel node = activeNode.getOrCreateChannel(nodeName);
                // Fresh Vector3f copies keep the new keyframe from sharing vectors with the
                // default, so later edits leave the default unchanged.
                Keyframe2 instance = new Keyframe2(this.radians, new Vector3f(this.defaultKeyframe2.position), new Vector3f(this.defaultKeyframe2.rotation), new Vector3f(this.defaultKeyframe2.scale));
                instance.duration = this.defaultKeyframe2.duration;
                node.addKeyframe(instance);
                this.keyframe2 = instance;
                refreshState();
                activeNode.prepareUpdate();
                // Length 3 keeps baseline at 5, length 8 raises it to 8, and length 0 gives max(5,
                // 1), still 5.
                this.baseline = Math.max(this.baseline, Math.max(1.0F, activeNode.length));
                this.boneTarget.apply();
            }
        }
    }

    private void refreshPose() {
        if (this.keyframe2 == null) {
            return;
        }

        // The angle comes from rotationField, apart from the three rotation axes.
        this.keyframe2.angle = this.rotationField.get();
        this.keyframe2.position.x = this.posX.get();
        this.keyframe2.position.y = this.posY.get();
        this.keyframe2.position.z = this.posZ.get();
        this.keyframe2.rotation.x = this.rotX.get();
        this.keyframe2.rotation.y = this.rotY.get();
        this.keyframe2.rotation.z = this.rotZ.get();
        this.keyframe2.scale.x = this.scaleX.get();
        this.keyframe2.scale.y = this.scaleY.get();
        this.keyframe2.scale.z = this.scaleZ.get();

        BoneNode node = getActiveSlot();
        if (node != null && nodeName != null) {
            BoneChannel channel = node.getChannel(nodeName);
            // With no channel under nodeName, only the node is updated.
            if (channel != null) channel.prepareUpdate();
            node.prepareUpdate();
            // Extend the timeline to cover the node's length.
            baseline = Math.max(baseline, Math.max(1.0F, node.length));
            boneTarget.apply();
        }
    }
}
