package fgm;
import java.util.Set;
import gui.AnimationState;
import gui.AnimationSource;
import gui.Keyframe;
import gui.PoseInterpolator;

/**
 * Builds the pose for the current frame: picks the base pose for the current
 * weapon kind, then blends the locomotion, overlay, sway, action and switch
 * animations over it.
 */
public class PoseBuilder implements AnimationSource {
    private final AnimationState fallbackAnimation;
    private final AnimationState baseAnimation;
    private final AnimationState stateAnimation;
    private final AnimationState armAnimation;
    private final AnimationState legAnimation;
    private final AnimationState headAnimation;
    private final AnimationState torsoAnimation;
    private final AnimationState shoulderAnimation;
    private final AnimationState locomotionAnimation;
    private final AnimationState swayAnimation;
    private final AnimationState overlayAnimation;
    private final AnimationState switchAnimation;
    private final Set<String> poseRegistry;
    private Context context;
    private float locomotionWeight = 0.0F;
    private float swayWeight = 0.0F;
    // The held weapon's pose: the one shown now, the one before the last switch, and the one found.
    private Bone weaponPose;
    private Bone previousPose;
    private Bone currentPose;
    private WeaponKind lastWeaponKind = WeaponKind.NONE;
    /** The action (a shot, a reload) blended over the pose while it plays; null when none. */
    private AnimationState actionAnimation;
    private float actionWeight = 0.0F;
    private float overlayWeight = 0.0F;
    private float switchWeight = 0.0F;
    private boolean locomotionSuppressed = false;
    private boolean interrupted = false;
    private boolean idleAllowed = true;
    /** Seconds spent idling since the sway last started. */
    private float idleTime = 0.0F;
    private long lastBuild = -1L;

    public PoseBuilder(AnimationState fallbackAnimation, AnimationState baseAnimation, AnimationState stateAnimation,
            AnimationState armAnimation, AnimationState legAnimation, AnimationState headAnimation,
            AnimationState torsoAnimation, AnimationState shoulderAnimation, AnimationState locomotionAnimation,
            AnimationState swayAnimation, AnimationState overlayAnimation, AnimationState switchAnimation,
            Set<String> poseRegistry, Context context) {
        this.fallbackAnimation = fallbackAnimation;
        this.baseAnimation = baseAnimation;
        this.stateAnimation = stateAnimation;
        this.armAnimation = armAnimation;
        this.legAnimation = legAnimation;
        this.headAnimation = headAnimation;
        this.torsoAnimation = torsoAnimation;
        this.shoulderAnimation = shoulderAnimation;
        this.locomotionAnimation = locomotionAnimation;
        this.swayAnimation = swayAnimation;
        this.overlayAnimation = overlayAnimation;
        this.switchAnimation = switchAnimation;
        this.poseRegistry = poseRegistry;
        this.context = context;
    }

    /** The kind of the weapon the context holds; NONE when it holds none. */
    private WeaponKind currentWeaponKind() {
        Bone held = context.findBone();
        return held != null ? held.kind() : WeaponKind.NONE;
    }

    /** The sway fades in while its animation plays and out after it. */
    private void updateSway() {
        swayWeight = PoseInterpolator.approach(swayWeight, swayAnimation.isRunning() ? 1.0F : 0.0F, 0.05F);
    }

    /** The action's weight follows its animation: up while it plays, down after it. */
    private void applyRecoil() {
        boolean acting = actionAnimation != null && actionAnimation.isRunning();
        actionWeight = PoseInterpolator.approach(actionWeight, acting ? 1.0F : 0.0F, 0.2F);
    }

    /** The layer weights follow whether their animations play: locomotion, overlay and switch. */
    private void refreshBones() {
        locomotionWeight = PoseInterpolator.approach(locomotionWeight, locomotionAnimation.isRunning() ? 1.0F : 0.0F, 0.1F);
        overlayWeight = PoseInterpolator.approach(overlayWeight, overlayAnimation.isRunning() ? 1.0F : 0.0F, 0.1F);
        switchWeight = PoseInterpolator.approach(switchWeight, switchAnimation.isRunning() ? 1.0F : 0.0F, 0.25F);
        interrupted = switchAnimation.isRunning() || (actionAnimation != null && actionAnimation.isRunning());
    }

    /** Advances every animation by the time since the last build, and the idle time while nothing acts. */
    private void updateTimers() {
        long now = System.nanoTime();
        double delta = lastBuild < 0 ? 0.0 : (now - lastBuild) / 1.0E9;
        lastBuild = now;
        AnimationState[] all = {fallbackAnimation, baseAnimation, stateAnimation, armAnimation, legAnimation,
                headAnimation, torsoAnimation, shoulderAnimation, locomotionAnimation, swayAnimation,
                overlayAnimation, switchAnimation, actionAnimation};
        for (AnimationState animation : all) {
            if (animation != null) {
                animation.update(delta);
            }
        }
        if (!interrupted && !swayAnimation.isRunning()) {
            idleTime += (float) delta;
        }
    }

    /** The pose with a gun: the base with the arms, shoulders, torso, head and legs of the gun stance. */
    private Keyframe findGunPose() {
        Keyframe pose = findDefaultPose();
        pose = PoseInterpolator.blendJoint(pose, armAnimation.getState(), 1.0F, "Arm");
        pose = PoseInterpolator.blendJoint(pose, shoulderAnimation.getState(), 0.5F, "Arm");
        pose = PoseInterpolator.blendJoint(pose, torsoAnimation.getState(), 1.0F, "Body");
        pose = PoseInterpolator.blendJoint(pose, headAnimation.getState(), 1.0F, "Head");
        return PoseInterpolator.blendJoint(pose, legAnimation.getState(), 1.0F, "Leg");
    }

    /** The pose without a gun: the base with the state's pose over it. */
    private Keyframe findDefaultPose() {
        return PoseInterpolator.blend(baseAnimation.getState(), stateAnimation.getState(), 0.5F);
    }

    /** Without a weapon and with nothing acting, the body may idle (and sway) again. */
    private void refreshRestPose() {
        idleAllowed = weaponPose == null || !interrupted;
        locomotionSuppressed = actionAnimation != null && actionAnimation.isRunning();
    }

    public Keyframe build() {
        // Without a context, the fallback pose is returned and no state is touched.
        if (context == null) {
            return fallbackAnimation.getState();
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
            double announceThreshold = switchAnimation.getAnimation()
                    .getDuration() * 0.5;
            // With a 0.8 s switch clip, the old pose stays shown until 0.4 s have elapsed, and the
            // new one appears after that.
            if (switchAnimation.isRunning()
                    && switchAnimation.getTime()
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
        Keyframe basePose;
        if (weaponKind == WeaponKind.GUN) {
            basePose = findGunPose();
        } else {
            basePose = findDefaultPose();
        }
        Keyframe cargoPose = basePose;
        if (!locomotionSuppressed) {
            cargoPose = PoseInterpolator.blend(PoseInterpolator.blendJoint(PoseInterpolator.blendJoint(cargoPose,
                    locomotionAnimation.getState(),
                    locomotionWeight, "Leg"),
                    locomotionAnimation.getState(),
                    locomotionWeight, "Body"),
                    overlayAnimation.getState(),
                    overlayWeight * 0.65F);
            if (!interrupted
                    && idleAllowed) {
                if (locomotionAnimation.getTime()
                        > 2.5) {
                    locomotionAnimation.setTime(0.0);
                }
                // Start the sway animation after a while of idling
                if (idleTime >= 3.0F) {
                    swayAnimation.start();
                    // The idle time is reset so sway starts only after another 3.0 builds up.
                    idleTime = 0.0F;
                }
            }
            if (swayWeight > 0.0F) {
                cargoPose = PoseInterpolator.blend(cargoPose,
                        swayAnimation.getState(),
                        swayWeight * 0.33F);
            }
        }
        if (actionAnimation != null) {
            // An action whose elapsed time is exactly zero is dropped and not blended this frame.
            if (actionAnimation.getTime()
                    == 0.0) {
                actionAnimation = null;
            } else {
                // At actionWeight 1, registry bones take 20% of the action pose, arms take 15%,
                // and legs take 12.5%.
                cargoPose = PoseInterpolator.blendJoint(PoseInterpolator.blendJoint(PoseInterpolator.blendMasked(cargoPose,
                        actionAnimation.getState(),
                        0.2F * actionWeight,
                        poseRegistry),
                        actionAnimation.getState(),
                        0.15F * actionWeight, "Arm"),
                        actionAnimation.getState(),
                        0.125F * actionWeight, "Leg");
            }
        }
        // The switch is blended last, so on Arm, Body and Head it sits over every earlier layer.
        if (switchWeight > 0.0F) {
            cargoPose = PoseInterpolator.blendJoint(PoseInterpolator.blendJoint(PoseInterpolator.blendJoint(cargoPose,
                    switchAnimation.getState(),
                    switchWeight, "Arm"),
                    switchAnimation.getState(),
                    switchWeight, "Body"),
                    switchAnimation.getState(),
                    switchWeight, "Head");
        }
        Keyframe readyPose = cargoPose;
        lastWeaponKind = weaponKind;
        refreshRestPose();
        return readyPose;
    }
}
