/*
 * Defines a 1.4-by-1.7 mob that uses the model "mut_chimera". initAnimations looks up named clips
 * from the given SceneNode and hands them to a MobAnimator. That MobAnimator also receives the
 * node's parent, its entity states and a set of bone names.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import net.minecraft.world.World;

public class EntityChimera extends BaseMob {
    public EntityChimera(World world) {
        super(world);
        setSize(1.4F, 1.7F);
    }

    @Override
    public String getModelName() {
        return "mut_chimera";
    }

    @Override
    public void initAnimations(SceneNode src) {
        // The animator is built only on the first call; later calls keep the existing one.
        if (animator == null) {

            HashMap<String, Animation> clips = src.getAnimations();

            Animation idleAnimation = clips.get("stand_idle_0");
            Animation runAnimation = clips.get("stand_run_fwd_0");
            Animation walkAnimation = clips.get("stand_walk_0");
            // Sleeping reuses the idle clip.
            Animation sleepAnimation = clips.get("stand_idle_0");

            Animation attackAnimation = clips.get("test_stand_walk_1");
            ArrayList<AnimationState> attackList = new ArrayList<AnimationState>();
            // The attack list holds a single clip.
            attackList.add(new AnimationState(attackAnimation, false));

            // These bone names are passed to the MobAnimator as its last argument.
            HashSet<String> headBones = new HashSet<String>(Arrays.asList(
                    "spine", "neck", "head", "ponytail",
                    "clavicle", "upperarm", "forearm", "hand", "finger"));

            animator = new MobAnimator(
                    src.getParent(),
                    new ArrayList<EntityState>(src.getEntityStates()),
                    new AnimationState(idleAnimation, false),
                    new AnimationState(runAnimation, false),
                    new AnimationState(walkAnimation, false),
                    new AnimationState(sleepAnimation, false),
                    attackList, headBones);
        }
    }

}
