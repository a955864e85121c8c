package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.util.MathHelper;

/**
 * A mob's animation controller, built by the mob once its model is loaded: the model's skeleton
 * root and bone states, the idle, run, walk and hit states, the attack states in their order and
 * the names of the upper-body bones that an attack plays on.
 */
public class MobAnimator {
    private final TransformNode skeleton;
    private final List<EntityState> bones;
    private final AnimationState idle;
    private final AnimationState run;
    private final AnimationState walk;
    private final AnimationState hit;
    private final List<AnimationState> attacks;
    private final Set<String> upperBodyBones;

    public MobAnimator(TransformNode skeleton, List<EntityState> bones, AnimationState idle, AnimationState run,
            AnimationState walk, AnimationState hit, List<AnimationState> attacks, Set<String> upperBodyBones) {
        this.skeleton = skeleton;
        this.bones = bones;
        this.idle = idle;
        this.run = run;
        this.walk = walk;
        this.hit = hit;
        this.attacks = attacks;
        this.upperBodyBones = upperBodyBones;
    }

    /**
     * The weight of the moving clips against idle for a scaled speed: 0 standing, 1 from full
     * speed on.
     */
    public static float walkBlend(float speed) {
        return MathHelper.clamp_float(speed, 0.0F, 1.0F);
    }

    /** The bone states in their current pose. */
    public List<EntityState> getBones() {
        return bones;
    }

    /** Stops every state and pins it at its start. */
    public void release() {
        List<AnimationState> states = new ArrayList<>(attacks);
        states.add(idle);
        states.add(run);
        states.add(walk);
        states.add(hit);
        for (AnimationState state : states) {
            state.finish();
        }
    }
}
