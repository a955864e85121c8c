/*
 * Defines a small mob drawn with the mut_karlik model which, on its first animation setup, builds
 * a MobAnimator from the model's named clips (idle, forward run, forward walk and four attacks)
 * and passes along a set of upper-body bone names.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import net.minecraft.world.World;

public class EntityKarlik extends BaseMob {
	public EntityKarlik(World world) {
		super(world);
		// Hitbox is 0.5 wide and 1.2 tall.
		this.setSize(0.5f, 1.2f);
	}


	@Override
	public String getModelName() {
		return "mut_karlik";
	}

	@Override
	public void initAnimations(SceneNode model) {
		// The animator is built only once; later calls keep the first one, even if given a
		// different model.
		if (this.animator == null) {
			HashMap<String, Animation> map = model.getAnimations();


			Animation idle = map.get("stand_idle_0");
			Animation runFwd = map.get("stand_run_fwd_0");
			Animation walkFwd = map.get("stand_walk_fwd_0");
			// Looks up the same key as idle, so the idle and stand-idle states play the same clip.
			Animation standIdle = map.get("stand_idle_0");
			Animation attack0 = map.get("stand_attack_0");
			Animation attack1 = map.get("stand_attack_1");
			Animation attack2 = map.get("stand_attack_2");
			Animation attack3 = map.get("stand_attack_3");
			ArrayList<AnimationState> attackAnims = new ArrayList<>();
			attackAnims.add(new AnimationState(attack0, false));
			attackAnims.add(new AnimationState(attack1, false));
			attackAnims.add(new AnimationState(attack2, false));
			attackAnims.add(new AnimationState(attack3, false));

			HashSet<String> ignore = new HashSet<>(Arrays.asList(
					"spine",
					"neck",
					"head",
					"ponytail",
					"clavicle",
					"upperarm",
					"forearm",
					"hand",
					"finger"
			));


			this.animator = new MobAnimator(model.getParent(), new ArrayList<>(model.getEntityStates()), new AnimationState(idle, false), new AnimationState(
					runFwd, false), new AnimationState(walkFwd, false),
					new AnimationState(standIdle, false), attackAnims, ignore);
		}
	}
}
