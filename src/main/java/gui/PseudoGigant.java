/*
 * Mob entity with a 2 by 3 hitbox that names its model and, on the first initAnimations call,
 * builds a MobAnimator from that model's named clips, two attack states and an upper-body bone
 * set.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import net.minecraft.world.World;

public class PseudoGigant extends BaseMob {

    public PseudoGigant(World world) {
        super(world);

        this.setSize(2.0F, 3.0F);
    }

    @Override
    public String getModelName() {
        return "mut_pseudogigant";
    }

    @Override
    public void initAnimations(SceneNode model) {
        // This guard makes the build run once per entity; later calls leave the existing animator
        // as it is.
        if (this.animator == null) {
            HashMap anis = model.getAnimations();

            Animation idle = (Animation) anis.get("stand_idle_0");
            Animation walk = (Animation) anis.get("stand_walk_fwd_0");
            // walk2 and idle2 look up the same clip names as walk and idle, so those slots share
            // clips; a name absent from the map yields null from HashMap.get.
            Animation walk2 = (Animation) anis.get("stand_walk_fwd_0");
            Animation idle2 = (Animation) anis.get("stand_idle_0");
            Animation attack0 = (Animation) anis.get("stand_attack_0");
            Animation attack1 = (Animation) anis.get("stand_attack_1");

            ArrayList attacks = new ArrayList<>();
            attacks.add(new AnimationState(attack0, false));
            attacks.add(new AnimationState(attack1, false));

            HashSet upperBody = new HashSet<>(Arrays.asList(new String[]{"spine", "neck", "head"}));

            // The model's entity states are copied into a new list before they are handed to the
            // animator.
            this.animator = new MobAnimator(
                    model.getParent(),
                    new ArrayList<>(model.getEntityStates()),
                    new AnimationState(idle, false),
                    new AnimationState(walk, false),
                    new AnimationState(walk2, false),
                    new AnimationState(idle2, false),
                    attacks,
                    upperBody);
        }
    }
}
