package fgm;

import gui.AnimationState;

/**
 * Builds a model by blending the parts supplied by its animation states.
 */
public class ModelPartFactory implements Buildable {

    private final AnimationState head;
    private final AnimationState body;
    private final AnimationState leftArm;
    private final AnimationState rightArm;
    private final AnimationState leftLeg;
    private final AnimationState rightLeg;
    private final AnimationState hat;
    private final AnimationState jacket;
    private final AnimationState cape;
    private final AnimationState pants;
    /**
     * Part weights start at 0F, so the overlay block in buildModel is skipped until armScale is
     * set above zero.
     */
    private float legScale = 0F;
    private float armScale = 0F;
    private float bodyScale = 0F;
    private float headScale = 0F;
    private float overlayScale = 0F;
    /**
     * Without an initializer these default to 0F.
     */
    private float legLength;
    private float armLength;
    private ModelCache cachedModel;

    /**
     * Blends the base parts, adds the overlay parts when their weight is
     * positive, then applies the per-part ("Leg", "Body", "Arm") blends.
     */
    private ModelPart buildModel() {
        // Innermost calls run first. The arm weight is armLength scaled by 0.8, so 1.0 gives 0.8.
        ModelPart model = ModelBlender.blend(
                ModelBlender.blend(
                        ModelBlender.blendPart(
                                ModelBlender.blend(
                                        this.leftLeg.getPart(),
                                        this.leftArm.getPart(),
                                        this.legLength),
                                this.rightArm.getPart(),
                                this.armLength * 0.8F,
                                "Leg"),
                        this.leftLeg.getPart(),
                        this.overlayScale),
                this.head.getPart(),
                this.legScale);

        // Only a strictly positive weight adds the overlays. Zero, negative or NaN skips the
        // block.
        if (armScale > 0F) {
            model = ModelBlender.blend(
                    model,
                    ModelBlender.blend(
                            ModelBlender.blend(
                                    this.jacket.getPart(),
                                    this.cape.getPart(),
                                    this.legLength),
                            this.hat.getPart(),
                            this.legScale),
                    this.armScale);
        }

        // Passes apply inner to outer: Leg, Body, Arm, then pants on Leg. Body and Arm each use a
        // third of bodyScale (0.9 gives 0.297). Pants use headScale times 0.6 (0.5 gives 0.3).
        return ModelBlender.blendPart(
                ModelBlender.blendPart(
                        ModelBlender.blendPart(
                                ModelBlender.blendPart(
                                        model,
                                        this.rightLeg.getPart(),
                                        this.bodyScale,
                                        "Leg"),
                                this.rightLeg.getPart(),
                                this.bodyScale * 0.33F,
                                "Body"),
                        this.rightLeg.getPart(),
                        this.bodyScale * 0.33F,
                        "Arm"),
                this.pants.getPart(),
                this.headScale * 0.6F,
                "Leg");
    }

}
