/*
 * Gives a small mob its size, model name and animator. The constructor sets its size, getModelName
 * supplies the model key, and initAnimations pulls named clips from the supplied model and
 * combines them with three attack clips and a set of bone names in a single MobAnimator.
 */
package fgm;

import gui.Animation;
import gui.AnimationState;
import gui.BaseMob;
import gui.MobAnimator;
import gui.SceneNode;
import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class Tushkano extends BaseMob {

    public Tushkano(World params) {
        super(params);

        setSize(0.4f, 0.6f);

    }

    @Override
    public String getModelName() {
        return "mut_tushkano";
    }

    // Builds the animation set only once, on the first call.
    @Override
    public void initAnimations(SceneNode model)
    {
        if (animator == null) {
            HashMap<String, Animation> animations = model.getAnimations();

            // Each lookup returns null if that clip name is absent from the model's map.
            Animation idleAnim = animations.get("stand_idle_0");
            Animation stepAnim = animations.get("stand_run_0");
            Animation walkAnim = animations.get("stand_walk_fwd_0");
            // The taunt state reuses the idle clip key, so both states wrap the same animation.
            Animation tauntAnim = animations.get("stand_idle_0");

            // Attack states are added in the fixed order 0, 1, 2.
            ArrayList<AnimationState> attackAnims = new ArrayList<>();
            attackAnims.add(new AnimationState(animations.get("stand_attack_0"), false));
            attackAnims.add(new AnimationState(animations.get("stand_attack_1"), false));
            attackAnims.add(new AnimationState(animations.get("stand_attack_2"), false));

            Set<String> dirtBones = new HashSet<>(Arrays.asList("spine", "neck", "head", "ponytail", "clavicle", "upperarm", "forearm", "hand", "finger"));

            // The entity states are copied into a new list rather than passed as the model's own
            // collection.
            animator = new MobAnimator(
                model.getParent(), new ArrayList<>(model.getEntityStates()),
                new AnimationState(idleAnim, false), new AnimationState(stepAnim, false), new AnimationState(walkAnim, false), new AnimationState(tauntAnim, false),
                attackAnims, dirtBones);
        }
    }

}
