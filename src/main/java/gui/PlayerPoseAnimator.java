/*
 * Applies per-body-part rotations, translations and scaling to a living entity's animator matrix,
 * picking one of three pose branches: first person, not aiming, or aiming. applyPose is called
 * with one BodyPart at a time, and parts are matched by substrings of their names. Head and body
 * angles are interpolated between the AnimatedEntity's previous and current values using interp.
 * The float fields weight each adjustment, and a nonzero bobAmount switches to the aiming branch.
 */
package gui;

import org.joml.Matrix4f;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;

public class PlayerPoseAnimator implements PoseAnimator {
    private final EntityLivingBase entity;
    private AnimatedEntity animComp;

    // player animation state
    private float swingAmount = 0.0f;
    private float bobAmount = 0.0f;
    private float crouchAmount = 0.0f;
    private float walkAmount = 0.0f;
    private boolean isMoving;

    // animation constants
    private static final float ARM_SWING_SCALE = 1.6f;

    public PlayerPoseAnimator(EntityLivingBase entity, AnimatedEntity animComp) {
        this.entity = entity;
        this.animComp = animComp;
    }

    @Override
    public void applyPose(BodyPart part, Matrix4f m, Matrix4f m2, Matrix4f animator, Matrix4f bindTransform, Matrix4f parentWorldTransform, float interp) {
        // Without an animation component the animator is left untouched.
        if (animComp == null) return;
        // First person means this entity is the camera entity and thirdPersonView is 0.
        boolean isFirstPerson = Minecraft.getMinecraft().renderViewEntity == entity && Minecraft.getMinecraft().gameSettings.thirdPersonView == 0;
        boolean isHolding = animComp.getItem() != null && animComp.getItem().getItem() instanceof WeaponItem;
        // Aiming is inferred only from bobAmount, so any nonzero bob weight selects the aiming
        // branch.
        boolean isAiming = bobAmount != 0.0f;

        // The head scale is applied in every branch before any rotation; since matching is by
        // substring, every part whose name contains "Head" is scaled.
        if (part.getName().contains("Head")) {
            animator.scale(0.9f, 0.9f, 0.9f);
        }

        // Linear interpolation between ticks: prevYaw 10, yaw 20 and interp 0.25 give 12.5.
        float dyaw = animComp.prevYaw + (animComp.yaw - animComp.prevYaw) * interp; // rotation y
        float dpitch = animComp.prevPitch + (animComp.pitch - animComp.prevPitch) * interp; // rotation x
        // This is the negated gap between head yaw and body yaw: head 30 and body 10 give -20.
        float dyaw2 = -(dyaw - (animComp.prevBodyYaw + (animComp.bodyYaw - animComp.prevBodyYaw) * interp)); // rotation y
        // Pitch is clamped to the range -50 to 50, so a pitch of 70 becomes 50, and the head then
        // tilts 25 degrees.
        float cdPitch = Math.min(50f, Math.max(-50f, dpitch));

        if (isFirstPerson) { // first person
            if (part.getName().contains("center")) {
                animator.rotateX((float) Math.toRadians(-25.0));
            }
            if (part.getName().contains("Leg")) {
                animator.rotateX((float) Math.toRadians(-25.0f * walkAmount));
            }
        }

        else if (!isAiming) { // player is NOT aiming
            if (part.getName().contains("Head")) {
                animator.rotateX((float) Math.toRadians(cdPitch * 0.5));
            }
            if (part.getName().contains("Body")) {
                animator.rotateX((float) Math.toRadians(cdPitch * 0.5 + 15.0f * crouchAmount));
                animator.rotateY((float) Math.toRadians(dyaw2));
            }
            if (isHolding) { // player is holding a gun
                if (part.getName().contains("Arm") && part.getName().contains("Upper")) {
                    // set() discards whatever this call already put into animator and rebuilds it
                    // from the bind transform, so the crouch rotations below stack on top of this
                    // fresh matrix.
                    animator.set(bindTransform).rotateX((float) Math.toRadians(cdPitch * 0.5)).rotateY((float) Math.toRadians(dyaw2 * 0.1) ).mul(parentWorldTransform); //rotate arms
                    if (crouchAmount > 0.0f) {
                        boolean isLeft = part.getName().contains("Left");
                        animator.rotateX((float) Math.toRadians(15.0f * crouchAmount));
                        // At crouch 0.5 the left arm yaws -15 degrees and the right arm 2.5
                        // degrees.
                        animator.rotateY((float) Math.toRadians((isLeft ? -30.0f : 5.0f) * crouchAmount));
                    }
                }
                if (part.getName().contains("Body")) {
                    // The twist is -30 degrees when standing and fades to 0 at full crouch.
                    animator.rotateY((float) Math.toRadians(-30.0f *(1.0f-crouchAmount)) );
                }
                if (part.getName().contains("Head")) {
                    animator.rotateY((float) Math.toRadians(-25.0f * crouchAmount));
                    animator.rotateX((float) Math.toRadians(5.0f * crouchAmount));
                }
            }
        }

        else { // player is aiming
            if (part.getName().contains("center")) {
                // With bob 1 and swing 0 the lift is 0.125; with swing ±1 it is 0.025.
                animator.translate(0, 0.025f * bobAmount + 0.1f * (1-Math.abs(swingAmount)), 0);
                animator.translate(0.25f * bobAmount, 0, 0.25f * bobAmount);
            }
            if (part.getName().contains("Head")) {
                animator.rotateX((float) Math.toRadians(-70.0f * bobAmount));
                if (isHolding) {
                    animator.rotateZ((float) Math.toRadians(-25.0f * bobAmount));
                }
                // The head follows the clamped pitch and the body offset only in proportion to the
                // aim weight.
                animator.rotateX((float) Math.toRadians((cdPitch) * bobAmount));
                animator.rotateY((float) Math.toRadians((dyaw2) * bobAmount));
            }
            if (isHolding) {
                if (part.getName().contains("Arm")) {
                    if (part.getName().contains("Upper")) {
                        animator.rotateX((float) Math.toRadians(-90f * bobAmount));
                    }

                    else if (part.getName().contains("Lower")) {
                        // The negated offset is clamped to the range -15 to 25, so a dyaw2 of -40
                        // becomes 25.
                        float dyaw3 = Math.min(25f, Math.max(-15f, -dyaw2)); // rotation y clamped
                        animator.rotateX((float) Math.toRadians((cdPitch) * 0.5 * bobAmount));
                        // The roll angle is scaled by bobAmount after conversion, which gives the
                        // same result as scaling it in degrees.
                        animator.rotateZ((float) Math.toRadians(dyaw3)* bobAmount); // roll arms if aiming left/right
                    }
                }
            }
        }
    }
}
