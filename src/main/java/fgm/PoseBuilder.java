package fgm;
import java.util.Set;
import gui.Animation;

/**
 * Builds the pose for the current frame: picks the base pose for the current
 * weapon kind, then blends the locomotion, overlay, sway, action and switch
 * animations over it.
 */
public class PoseBuilder implements PoseProvider {
    private final Animation fallbackAnimation;
    private final Animation baseAnimation;
    private final Animation stateAnimation;
    private final Animation armAnimation;
    private final Animation legAnimation;
    private final Animation headAnimation;
    private final Animation torsoAnimation;
    private final Animation shoulderAnimation;
    private final Animation locomotionAnimation;
    private final Animation swayAnimation;
    private final Animation overlayAnimation;
    private final Animation switchAnimation;
    private final Set<String> poseRegistry;
    private Context context;
    private float locomotionWeight = 0.0F;
    private float swayWeight = 0.0F;

    public Pose build() {
        // Without a context, the fallback pose is returned and no state is touched.
        if (context == null) {
            return fallbackAnimation.pose();
        }
        WeaponKind weaponKind = currentWeaponKind();
        Bone newPose = context.findBone();
        if (newPose != null) {
            // A new pose counts only when its name differs, so a bone found again under the same
            // name does not restart the switch.
            if (currentPose == null
                    || !newPose.name()
                    .equals(currentPose.name())) {
                previousPose = currentPose;
                currentPose = newPose;
                switchAnimation.restart();
            }
            // During the first half of the switch animation the previous one is still shown
            double announceThreshold = switchAnimation.clip()
                    .length() * 0.5;
            // With a 0.8 s switch clip, the old pose stays shown until 0.4 s have elapsed, and the
            // new one appears after that.
            if (switchAnimation.isRunning()
                    && switchAnimation.elapsed()
                    < announceThreshold) {
                weaponPose = previousPose;
            } else {
                currentPose = newPose;
                weaponPose = currentPose;
            }
        } else {
            // Clearing all three makes the next bone that is found count as a change, which
            // restarts the switch animation.
            previousPose = null;
            currentPose = null;
            weaponPose = null;
        }
        updateSway();
        applyRecoil();
        refreshBones();
        updateTimers();
        Pose basePose;
        if (weaponKind == WeaponKind.GUN) {
            basePose = findGunPose();
        } else {
            basePose = findDefaultPose();
        }
        Pose cargoPose = basePose;
        if (!locomotionSuppressed) {
            cargoPose = Poses.blend(Poses.blendPart(Poses.blendPart(cargoPose,
                    locomotionAnimation.pose(),
                    locomotionWeight, "Leg"),
                    locomotionAnimation.pose(),
                    locomotionWeight, "Body"),
                    overlayAnimation.pose(),
                    overlayWeight * 0.65F);
            if (!interrupted
                    && idleAllowed) {
                if (locomotionAnimation.time()
                        > 2.5) {
                    locomotionAnimation.setTime(0.0);
                }
                // Start the sway animation after a while of idling
                if (idleTime >= 3.0F) {
                    swayAnimation.play();
                    // The idle time is reset so sway starts only after another 3.0 builds up.
                    idleTime = 0.0F;
                }
            }
            if (swayWeight > 0.0F) {
                cargoPose = Poses.blend(cargoPose,
                        swayAnimation.pose(),
                        swayWeight * 0.33F);
            }
        }
        if (actionAnimation != null) {
            // An action whose elapsed time is exactly zero is dropped and not blended this frame.
            if (actionAnimation.elapsed()
                    == 0.0) {
                actionAnimation = null;
            } else {
                // At actionWeight 1, registry bones take 20% of the action pose, arms take 15%,
                // and legs take 12.5%.
                cargoPose = Poses.blendPart(Poses.blendPart(Poses.blendBones(cargoPose,
                        actionAnimation.pose(),
                        0.2F * actionWeight,
                        poseRegistry),
                        actionAnimation.pose(),
                        0.15F * actionWeight, "Arm"),
                        actionAnimation.pose(),
                        0.125F * actionWeight, "Leg");
            }
        }
        // The switch is blended last, so on Arm, Body and Head it sits over every earlier layer.
        if (switchWeight > 0.0F) {
            cargoPose = Poses.blendPart(Poses.blendPart(Poses.blendPart(cargoPose,
                    switchAnimation.pose(),
                    switchWeight, "Arm"),
                    switchAnimation.pose(),
                    switchWeight, "Body"),
                    switchAnimation.pose(),
                    switchWeight, "Head");
        }
        Pose readyPose = cargoPose;
        lastWeaponKind = weaponKind;
        refreshRestPose();
        return readyPose;
    }
}
