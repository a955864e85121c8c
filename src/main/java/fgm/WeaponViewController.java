/*
 * Derives a weapon's view state from the controller it is built with. updateAiming copies movement
 * and input flags from either a PlayerEntity's MovingState or, for a weapon item, its
 * AimingWeaponController, and cancels aiming while a held gun reloads. updateSway measures the
 * horizontal step since the previous position and splits it into forward and sideways parts
 * relative to the view yaw. A jump in the sideways part restarts the reload track. Both methods
 * overwrite shared fields on each call, and updateSway reads its own result from the call before.
 */
package fgm;

import org.joml.Vector2f;
import org.lwjglx.input.Mouse;
import net.minecraft.item.ItemStack;
import gui.GunItem;
import gui.AimingWeaponController;

public class WeaponViewController implements WeaponView {

    private static final float MAX_SWAY = 1.6F;

    private final AnimationTrack       animationState;
    private final AnimationTrack       aimState;
    private final AnimationTrack       reloadState;

    private       PlayerController     playerController;

    /**
     * Each updateSway call replaces these three with new vectors.
     */
    private       Vector2f             swayOffset;
    private       Vector2f             forwardDirection;
    private       Vector2f             rightDirection;

    /**
     * Sideways part of the last step, from 0 to 1; it also gates the next swayVelocity.
     */
    private       float                prevSwayAngle;
    /**
     * Forward part of the step, from -1 to 1, since it is the dot product of two unit vectors.
     */
    private       float                swayVelocity;

    private       boolean              wasFiring;
    private       boolean              inWater;
    private       boolean              aimingWasActive;
    private       boolean              jumpHeld;
    private       boolean              sprintingActive;
    private       boolean              crouchHeld;
    private       boolean              fireHeld;
    private       boolean              onGround;
    private       boolean              reloadingActive;
    private       boolean              adsHeld;
    /** What the weapon is doing now, as its animation plays it. */
    private       AnimationMode        animationMode = AnimationMode.NONE;

    /**
     * Both update methods read this controller on every call.
     */
    public WeaponViewController(PlayerController playerController) {
        this.playerController = playerController;
        this.animationState = new AnimationTrack(1.0);
        this.aimState = new AnimationTrack(0.3);
        this.reloadState = new AnimationTrack(2.0);
    }

    private AnimationMode getAnimationState() {
        return animationMode;
    }

    /** Drops the aim: the aim track and the held aim button are cleared. */
    private void clearAim() {
        aimState.reset(0.0);
        adsHeld = false;
    }

    private void updateAiming() {
        // A controller that is not a PlayerEntity must be a WeaponItem, or the cast below throws
        // ClassCastException.
        if (playerController instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) playerController;
            MovingState movingState = player.movingState;
            aimingWasActive  = movingState.moving && playerController.getSpeed() > 0.08;
            jumpHeld         = movingState.jumping;
            sprintingActive  = movingState.isSprinting();
            crouchHeld       = movingState.crouching;
            fireHeld         = playerController.firing;
            reloadingActive  = movingState.isProne();
            onGround         = playerController.isOnGround();
            // Button 1 is the right mouse button; aiming only counts while speed is at most 0.08.
            adsHeld          = Mouse.isButtonDown(1) && !aimingWasActive;
        } else {
            WeaponItem weapon = (WeaponItem) playerController;
            AimingWeaponController controller = WeaponControllers.getController((PlayerController) weapon);

            aimingWasActive  = controller.aiming && playerController.getSpeed() > 0.08;
            jumpHeld         = controller.jumping;
            sprintingActive  = controller.isSprinting();
            fireHeld         = controller.firing;
            crouchHeld       = controller.isCrouching();
            reloadingActive  = controller.isProne();
            onGround         = controller.player.isOnGround();
            adsHeld          = AnimationPhase.instance.isActive(weapon.getPhase(), AnimationMode.AIMING);

            // a gun that is being reloaded cancels aiming
            ItemStack stack = weapon.getHeldStack();
            // RELOADING is switched off right after aim is cleared, so the next call does not
            // cancel again.
            if (stack != null && stack.getItem() instanceof GunItem
                    && AnimationPhase.instance.isActive(weapon.getPhase(), AnimationMode.RELOADING)) {
                clearAim();
                AnimationPhase.instance.setPhase(weapon.getPhase(), AnimationMode.RELOADING, false);
            }
        }
        // True for every mode except NONE.
        wasFiring = getAnimationState() != AnimationMode.NONE;
    }

    private void updateSway() {
        // Horizontal step since the previous tick, taken from X and Z.
        swayOffset      = new Vector2f((float)(playerController.posX - playerController.prevPosX), (float)(playerController.posZ - playerController.prevPosZ));
        float facing    = playerController.yaw - 180.0f;
        // The forward vector is (-sin, cos) of yaw minus 180, and right is 90 degrees further: yaw
        // 180 gives forward (0, 1) and right (-1, 0).
        forwardDirection = new Vector2f((float)-Math.sin(Math.toRadians(facing)), (float) Math.cos(Math.toRadians(facing)));
        rightDirection   = new Vector2f((float)-Math.sin(Math.toRadians(facing +  90.0f)), (float) Math.cos(Math.toRadians(facing +  90.0f)));
        inWater         = swayOffset.lengthSquared() > 0.0001F;
        // forward and sideways parts of the movement; normalize() changes the vectors in place
        swayVelocity = swayOffset.length() == 0.0F || Math.abs(prevSwayAngle) > 0.25 ? 0.0F : swayOffset.normalize().dot(forwardDirection.normalize());
        float previous = prevSwayAngle;
        prevSwayAngle = swayOffset.length() == 0.0F || Math.abs(swayVelocity) > 0.25 ? 0.0F : Math.abs(swayOffset.normalize().dot(rightDirection.normalize()));
        // A sideways change of more than 0.5 between calls restarts the reload track at 0.
        if (Math.abs(prevSwayAngle - previous) > 0.5) reloadState.reset(0.0);
    }

}
