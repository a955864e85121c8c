/*
 * Defines a mob whose model is found by a fixed name, and builds its animator once from clips
 * looked up by name in that model's animation map. The animator gets the model's parent node and a
 * copy of its entity states.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.world.World;

public class BloodsuckerEntity extends BaseMob {
    public BloodsuckerEntity(World level) {
        super(level);
        // Width comes first, then height: 0.6 wide and 1.5 tall.
        setSize(0.6F, 1.5f);// width and height
    }
    @Override
    public String getModelName() {
        return "mut_bloodsucker";
    }

    @Override
    public void initAnimations(SceneNode model) {
        // The animator is built only on the first call, and later calls keep it even if they pass
        // a different model.
        if(animator == null) {
            HashMap<String, Animation> mutUtil = model.getAnimations();

            // HashMap.get returns null for a clip name that is not in the map.
            Animation idle = mutUtil.get("idle_agressive");
            Animation run = mutUtil.get("stand_run_0");
            Animation walk = mutUtil.get("stand_walk_fwd_0");

            Animation damage = mutUtil.get("critical_hit_torso_0");
            Animation attack0 = mutUtil.get("stand_attack_0");
            Animation attack1 = mutUtil.get("stand_attack_1");

            // The attack clips keep their order, attack0 then attack1.
            List<AnimationState> attacks = new ArrayList<>();
            attacks.add(new AnimationState(attack0, false));
            attacks.add(new AnimationState(attack1, false));

            Set<String> angryPartsName = new HashSet<>(Arrays.asList("spine", "neck", "head", "ponytail", "clavicle", "upperarm", "forearm", "hand", "finger"));

            // The state list is copied, so adding or removing states on the model later does not
            // change the animator's list.
            animator = new MobAnimator(model.getParent(),
                    new ArrayList<>(model.getEntityStates()),
                    new AnimationState(idle, false),
                    new AnimationState(run, false),
                    new AnimationState(walk, false),
                    new AnimationState(damage, false),
                    attacks,
                    angryPartsName
            );
        }
    }
}
