/*
 * Combines ten animation states into one Keyframe by nesting PoseInterpolator calls. The
 * constructor stores the states, and buildModel reads each state's getState() along with float
 * weights held in fields. The method works in three steps: a base blend, then an optional extra
 * blend of the jacket, cape and hat states, then four blendJoint passes.
 */
package fgm;

import gui.AnimationState;
import gui.Keyframe;
import gui.PoseInterpolator;

/**
 * Builds a model by blending the parts supplied by its animation states.
 */
public class ModelPartFactory implements Buildable {

    /**
     * The constructor fills the ten state slots, and buildModel reads every one of them.
     */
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
     * These weights start at 0, so with the defaults, armScale leaves the extra blend skipped.
     */
    private float legScale = 0F;
    private float armScale = 0F;
    private float bodyScale = 0F;
    private float headScale = 0F;
    private float overlayScale = 0F;
    /**
     * These lengths are not initialised here, so they default to 0 as Java float fields.
     */
    private float legLength;
    private float armLength;
    private ModelCache cachedModel;

    public ModelPartFactory(AnimationState head, AnimationState body, AnimationState leftArm,
            AnimationState rightArm, AnimationState leftLeg, AnimationState rightLeg, AnimationState hat,
            AnimationState jacket, AnimationState cape, AnimationState pants) {
        this.head = head;
        this.body = body;
        this.leftArm = leftArm;
        this.rightArm = rightArm;
        this.leftLeg = leftLeg;
        this.rightLeg = rightLeg;
        this.hat = hat;
        this.jacket = jacket;
        this.cape = cape;
        this.pants = pants;
    }

    /**
     * Blends the base parts, adds the overlay parts when their weight is
     * positive, then applies the per-part ("Leg", "Body", "Arm") blends.
     */
    private Keyframe buildModel() {
        // The calls are nested, so the innermost blend runs first and each result becomes the
        // first argument of the next call. With armLength 1.0, the blendJoint weight is 1.0 × 0.8
        // = 0.8.
        Keyframe model = PoseInterpolator.blend(
                PoseInterpolator.blend(
                        PoseInterpolator.blendJoint(
                                PoseInterpolator.blend(
                                        this.leftLeg.getState(),
                                        this.leftArm.getState(),
                                        this.legLength),
                                this.rightArm.getState(),
                                this.armLength * 0.8F,
                                "Leg"),
                        this.body.getState(),
                        this.overlayScale),
                this.head.getState(),
                this.legScale);

        // The extra blend runs only for a strictly positive armScale, so 0 or a negative value
        // keeps the base result. It uses legLength and legScale again for its inner weights.
        if (armScale > 0F) {
            model = PoseInterpolator.blend(
                    model,
                    PoseInterpolator.blend(
                            PoseInterpolator.blend(
                                    this.jacket.getState(),
                                    this.cape.getState(),
                                    this.legLength),
                            this.hat.getState(),
                            this.legScale),
                    this.armScale);
        }

        // These four passes run innermost first, with "Leg", "Body", "Arm", then "Leg". With
        // bodyScale 0.9, the "Body" and "Arm" passes get 0.9 × 0.33 = 0.297, and a headScale of
        // 0.5 gives the last pass 0.3.
        return PoseInterpolator.blendJoint(
                PoseInterpolator.blendJoint(
                        PoseInterpolator.blendJoint(
                                PoseInterpolator.blendJoint(
                                        model,
                                        this.rightLeg.getState(),
                                        this.bodyScale,
                                        "Leg"),
                                this.rightLeg.getState(),
                                this.bodyScale * 0.33F,
                                "Body"),
                        this.rightLeg.getState(),
                        this.bodyScale * 0.33F,
                        "Arm"),
                this.pants.getState(),
                this.headScale * 0.6F,
                "Leg");
    }

}
