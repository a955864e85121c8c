/*
 * Assembles one body pose Keyframe from fourteen AnimationState sources, which the constructor
 * stores in final fields. buildPose first chains whole-pose PoseInterpolator.blend calls into a
 * base pose. When overlayWeight is positive, it also mixes in a second blended stack. It then runs
 * a fixed sequence of blendJoint calls, each aimed at one named joint group. The float weight
 * fields steer every stage, and each step takes the previous result as input, so the order of
 * calls decides which layer ends on top.
 */
package gui;

/**
 * Blends several animation layers into a single body pose.
 */
public class BodyPoseBuilder implements AnimationSource {
    /**
     * Every source is read through getState() inside buildPose, so a built pose reflects the
     * states as they are at that call.
     */
    private final AnimationState hipsPart;
    private final AnimationState chestPart;
    private final AnimationState neckPart;
    private final AnimationState headPart;
    private final AnimationState leftShoulderPart;
    private final AnimationState rightShoulderPart;
    private final AnimationState leftElbowPart;
    private final AnimationState rightElbowPart;
    private final AnimationState leftKneePart;
    private final AnimationState rightKneePart;
    private final AnimationState anklePart;
    private final AnimationState toePart;
    private final AnimationState wristPart;
    private final AnimationState heelPart;
    
    /**
     * Weight for the outermost base blend toward hipsPart and for the inner overlay blend toward
     * leftElbowPart.
     */
    private float limbScale = 0.0f;
    /**
     * Used only after scaling by 0.8, so a torsoScale of 1.0 gives headPart a weight of 0.8.
     */
    private float torsoScale;
    // The layer weights the pose is blended with.
    private float baseBlend;
    private float upperBlend;
    /**
     * Acts as a switch as well as a weight: above zero it adds the overlay stack, at exactly zero
     * it enables the heelPart layers, and it lowers the first Arm weight.
     */
    private float overlayWeight;
    private float legBlend;
    private float strideBlend;
    private float restBlend;
    private float actionBlend;

    public BodyPoseBuilder(AnimationState hipsPart, AnimationState chestPart, AnimationState neckPart,
            AnimationState headPart, AnimationState leftShoulderPart, AnimationState rightShoulderPart,
            AnimationState leftElbowPart, AnimationState rightElbowPart, AnimationState leftKneePart,
            AnimationState rightKneePart, AnimationState anklePart, AnimationState toePart,
            AnimationState wristPart, AnimationState heelPart) {
        this.hipsPart = hipsPart;
        this.chestPart = chestPart;
        this.neckPart = neckPart;
        this.headPart = headPart;
        this.leftShoulderPart = leftShoulderPart;
        this.rightShoulderPart = rightShoulderPart;
        this.leftElbowPart = leftElbowPart;
        this.rightElbowPart = rightElbowPart;
        this.leftKneePart = leftKneePart;
        this.rightKneePart = rightKneePart;
        this.anklePart = anklePart;
        this.toePart = toePart;
        this.wristPart = wristPart;
        this.heelPart = heelPart;
    }

    /**
     * Builds the full body pose: first a base pose from whole-body blends,
     * then per-group ("Leg", "Body", "Arm", "Head") layers on top of it.
     */
    private Keyframe buildPose() {
        // The nested blends run innermost first: chest with neck by baseBlend, then headPart, then
        // leftShoulderPart by upperBlend, then hipsPart by limbScale.
        Keyframe pose = PoseInterpolator.blend(
            PoseInterpolator.blend(
                PoseInterpolator.blend(
                    PoseInterpolator.blend(
                        this.chestPart.getState(),
                        this.neckPart.getState(),
                        baseBlend
                    ),
                    this.headPart.getState(),
                    this.torsoScale * 0.8f
                ),
                this.leftShoulderPart.getState(),
                upperBlend
            ),
            this.hipsPart.getState(),
            this.limbScale
        );

        // A zero or negative overlayWeight skips this block, leaving the base pose unchanged.
        if (overlayWeight > 0.0f) {
            pose = PoseInterpolator.blend(
                pose,
                PoseInterpolator.blend(
                    PoseInterpolator.blend(
                        this.rightElbowPart.getState(),
                        this.leftKneePart.getState(),
                        baseBlend
                    ),
                    this.leftElbowPart.getState(),
                    this.limbScale
                ),
                overlayWeight
            );
        }

        // Each blendJoint call limits its blend to the named group and feeds the next call, so
        // later lines win on groups they share. The same source is reused on "Body" at a third of
        // legBlend.
        Keyframe limbs = PoseInterpolator.blendJoint(pose, this.rightShoulderPart.getState(), legBlend, "Leg");
        limbs = PoseInterpolator.blendJoint(limbs, this.rightShoulderPart.getState(), legBlend * 0.33f, "Body");
        limbs = PoseInterpolator.blendJoint(limbs, this.rightKneePart.getState(), strideBlend * 0.6f, "Leg");
        // The Arm weight drops as the overlay grows: an overlayWeight of 0 gives 1.0, and 0.5
        // gives 0.9.
        limbs = PoseInterpolator.blendJoint(limbs, this.anklePart.getState(), 1.0f - 0.2f * overlayWeight, "Arm");
        limbs = PoseInterpolator.blendJoint(limbs, this.anklePart.getState(), 0.2f, "Body");
        limbs = PoseInterpolator.blendJoint(limbs, this.anklePart.getState(), 1.0f, "Head");
        limbs = PoseInterpolator.blendJoint(limbs, this.wristPart.getState(), upperBlend, "Arm");
        limbs = PoseInterpolator.blendJoint(limbs, this.wristPart.getState(), upperBlend * 0.2f, "Body");
        limbs = PoseInterpolator.blendJoint(limbs, this.wristPart.getState(), upperBlend, "Head");

        // Since this test needs exactly zero and the block at 78 needs above zero, a negative
        // overlayWeight skips both.
        if (overlayWeight == 0.0f) {
            limbs = PoseInterpolator.blendJoint(limbs, this.heelPart.getState(), restBlend, "Arm");
            limbs = PoseInterpolator.blendJoint(limbs, this.heelPart.getState(), restBlend, "Body");
            limbs = PoseInterpolator.blendJoint(limbs, this.heelPart.getState(), restBlend, "Head");
        }

        // This layer comes last, so it sits over every earlier group blend, with the same
        // actionBlend on all three upper groups.
        if (actionBlend > 0.0f) {
            limbs = PoseInterpolator.blendJoint(limbs, this.toePart.getState(), actionBlend, "Arm");
            limbs = PoseInterpolator.blendJoint(limbs, this.toePart.getState(), actionBlend, "Body");
            limbs = PoseInterpolator.blendJoint(limbs, this.toePart.getState(), actionBlend, "Head");
        }

        return limbs;
    }

}
