/*
 * Mob type with a 1 by 0.7 size that names its model and, on the first call to initAnimations,
 * builds one MobAnimator from that model's named clips, bone states and a set of bone names.
 */
package gui;

import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class MutantSnork extends BaseMob {
    public MutantSnork(World type) {
        super(type);
        setSize(1f, 0.7f);
    }

    @Override
    public String getModelName() {
        return "mut_snork";
    }

    @Override
    public void initAnimations(SceneNode model) {
        // Builds only once, so later calls keep the existing animator even if a different model is
        // passed.
        if(animator == null) {
            HashMap<String, Animation> animations = model.getAnimations();

            // HashMap.get yields null for any clip name the model lacks, and that null is passed
            // on unchecked.
            Animation idle = animations.get("stand_idle_0");
            Animation run = animations.get("stand_run_0");
            Animation walk = animations.get("stand_walk_fwd_0");
            // The fall state reuses the idle clip rather than a clip of its own.
            Animation fall = animations.get("stand_idle_0");
            Animation attack = animations.get("stand_attack_0");

            // The death states are a list holding a single state built from the attack clip.
            ArrayList<AnimationState> tmpDead = new ArrayList<>();
            tmpDead.add(new AnimationState(attack, false));

            HashSet<String> freezeBones = new HashSet<>(Arrays.asList("spine", "neck", "head", "ponytail", "clavicle", "upperarm", "forearm", "hand", "finger"));

            // The entity states are copied into a new list so the animator does not share the
            // model's list.
            animator = new MobAnimator(
                    model.getParent(),
                    new ArrayList<>(model.getEntityStates()),
                    new AnimationState(idle, false),
                    new AnimationState(run, false),
                    new AnimationState(walk, false),
                    new AnimationState(fall, false),
                    tmpDead,
                    freezeBones);
        }
    }
}
