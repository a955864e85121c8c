/*
 * Defines a mob that names its model and, on first use, builds a MobAnimator from the scene node's
 * animation clips, its entity states and a set of bone names used as attach points.
 */
package gui;

import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class FleshMutant extends BaseMob {
    public FleshMutant(World ctx) {
        super(ctx);
        this.setSize(1.0F, 1.2F);
    }

    @Override
    public String getModelName() {
        return "mut_flesh";
    }

    @Override
    public void initAnimations(SceneNode ctx) {
        // The null check means the animator is built only once; later calls keep the existing one.
        if (animator == null) {
            HashMap<String, Animation> map = ctx.getAnimations();
            // HashMap.get returns null for any clip name missing from the map, and that null is
            // wrapped as is.
            Animation idle = map.get("stand_idle_0"), run = map.get("stand_run_0");
            Animation crawl = map.get("stand_crawl_0"), crit_hit = map.get("critical_hit_head_0");
            Animation att1 = map.get("stand_attack_0"), att2 = map.get("stand_attack_1"), att3 = map.get("stand_attack_2");
            ArrayList<AnimationState> attacks = new ArrayList<>();
            attacks.add(new AnimationState(att1, false)); attacks.add(new AnimationState(att2, false)); attacks.add(new AnimationState(att3, false));
            HashSet<String> attachpoints = new HashSet<>(Arrays.asList("spine", "neck", "head", "ponytail", "clavicle", "upperarm", "forearm", "hand", "finger"));

            // The entity states are copied into a new raw ArrayList before being passed on.
            animator = new MobAnimator(ctx.getParent(), new ArrayList(ctx.getEntityStates()), new AnimationState(idle, false), new AnimationState(run, false), new AnimationState(crawl, false), new AnimationState(crit_hit, false), attacks, attachpoints);
        }
    }
}
