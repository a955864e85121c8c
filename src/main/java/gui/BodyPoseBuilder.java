package gui;

/**
 * Blends several animation layers into a single body pose.
 */
public class BodyPoseBuilder implements AnimationSource {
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
     * Starts at zero, so until it is set the hips layer and the overlay's left-elbow step get
     * weight zero.
     */
    private float limbScale = 0.0f;
    private float torsoScale;

    /**
     * Builds the full body pose: first a base pose from whole-body blends,
     * then per-group ("Leg", "Body", "Arm", "Head") layers on top of it.
     */
    private Pose buildPose() {
        // Innermost blend runs first and each result feeds the next one out, so reordering the
        // layers or their weights changes the base pose.
        Pose pose = PoseBlender.blend(
            PoseBlender.blend(
                PoseBlender.blend(
                    PoseBlender.blend(
                        this.chestPart.getPose(),
                        this.neckPart.getPose(),
                        baseBlend
                    ),
                    this.headPart.getPose(),
                    this.torsoScale * 0.8f
                ),
                this.leftShoulderPart.getPose(),
                upperBlend
            ),
            this.hipsPart.getPose(),
            this.limbScale
        );

        // With overlayWeight at or below zero the overlay blends are skipped entirely.
        if (overlayWeight > 0.0f) {
            pose = PoseBlender.blend(
                pose,
                PoseBlender.blend(
                    PoseBlender.blend(
                        this.rightElbowPart.getPose(),
                        this.leftKneePart.getPose(),
                        baseBlend
                    ),
                    this.leftElbowPart.getPose(),
                    this.limbScale
                ),
                overlayWeight
            );
        }

        // Each group call builds on the previous result, so later layers sit on top of earlier
        // ones.
        Pose limbs = PoseBlender.blendGroup(pose, this.rightShoulderPart.getPose(), legBlend, "Leg");
        // Body gets the same pose at a third of the leg weight; legBlend 0.9 gives about 0.3.
        limbs = PoseBlender.blendGroup(limbs, this.rightShoulderPart.getPose(), legBlend * 0.33f, "Body");
        limbs = PoseBlender.blendGroup(limbs, this.rightKneePart.getPose(), strideBlend * 0.6f, "Leg");
        // Arm weight eases down as the overlay rises; overlayWeight 0.5 gives 0.9, and zero gives
        // 1.0.
        limbs = PoseBlender.blendGroup(limbs, this.anklePart.getPose(), 1.0f - 0.2f * overlayWeight, "Arm");
        limbs = PoseBlender.blendGroup(limbs, this.anklePart.getPose(), 0.2f, "Body");
        limbs = PoseBlender.blendGroup(limbs, this.anklePart.getPose(), 1.0f, "Head");
        limbs = PoseBlender.blendGroup(limbs, this.wristPart.getPose(), upperBlend, "Arm");
        limbs = PoseBlender.blendGroup(limbs, this.wristPart.getPose(), upperBlend * 0.2f, "Body");
        limbs = PoseBlender.blendGroup(limbs, this.wristPart.getPose(), upperBlend, "Head");

        // Exact equality means a negative overlayWeight gets neither the overlay nor this rest
        // layer.
        if (overlayWeight == 0.0f) {
            limbs = PoseBlender.blendGroup(limbs, this.heelPart.getPose(), restBlend, "Arm");
            limbs = PoseBlender.blendGroup(limbs, this.heelPart.getPose(), restBlend, "Body");
            limbs = PoseBlender.blendGroup(limbs, this.heelPart.getPose(), restBlend, "Head");
        }

        // Applied last, so the action layer overrides every earlier Arm, Body and Head layer.
        if (actionBlend > 0.0f) {
            limbs = PoseBlender.blendGroup(limbs, this.toePart.getPose(), actionBlend, "Arm");
            limbs = PoseBlender.blendGroup(limbs, this.toePart.getPose(), actionBlend, "Body");
            limbs = PoseBlender.blendGroup(limbs, this.toePart.getPose(), actionBlend, "Head");
        }

        return limbs;
    }

}
