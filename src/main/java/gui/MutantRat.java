/*
 * A small mob that takes named animations from its model and wires them into a mob animator once.
 * The constructor sets its size, getModelName gives the model key, and initAnimations reads the
 * model's animation map by fixed keys, groups three attack clips in order and passes a fixed set
 * of part names.
 */
package gui;

import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class MutantRat extends BaseMob {
    public MutantRat(World type) {
        super(type);
        // Sets width and height to 0.4 each.
        this.setSize(0.4F, 0.4F);
    }

    @Override
    public String getModelName() {
        return "mut_rat";
    }

    @Override
    public void initAnimations(SceneNode model) {
        // The animator is built once, on the first call; later calls keep it even if given a
        // different model.
        if (animator == null) {
            // HashMap.get returns null for a missing key, so a model lacking one of these names
            // passes a null clip to its AnimationState.
            final HashMap<String, Animation> animationMap = model.getAnimations();
            final Animation stand_idle_0 = animationMap.get("stand_idle_0");
            final Animation stand_run_0 = animationMap.get("stand_run_0");
            final Animation stand_walk_fwd_0 = animationMap.get("stand_walk_fwd_0");
            final Animation null_animation = animationMap.get("stand_idle_0");
            final Animation stand_attack_0 = animationMap.get("stand_attack_0");
            final Animation stand_attack_1 = animationMap.get("stand_attack_1");
            final Animation stand_attack_2 = animationMap.get("stand_attack_2");

            // Attack states are added in order 0, 1, 2, so each list index matches the clip's
            // numeric suffix.
            final ArrayList<AnimationState> attackAnims = new ArrayList<>();
            attackAnims.add(new AnimationState(stand_attack_0, false));
            attackAnims.add(new AnimationState(stand_attack_1, false));
            attackAnims.add(new AnimationState(stand_attack_2, false));

            // Names are held in a set, so duplicates collapse and membership is by exact string.
            final HashSet<String> allowedParts = new HashSet<>(Arrays.asList("spine", "neck", "head",
                    "ponytail", "clavicle", "upperarm", "forearm",
                    "hand", "finger"));

            // The parts are copied into a new list, so later changes to the model's collection
            // do not reach the animator.
            animator = new MobAnimator(model.getParent(),
                    new ArrayList<>(model.getEntityStates()),
                    new AnimationState(stand_idle_0, false),
                    new AnimationState(stand_run_0, false),
                    new AnimationState(stand_walk_fwd_0, false),
                    new AnimationState(null_animation, false),
                    attackAnims, allowedParts);
        }
    }
}
