package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import net.minecraft.world.World;

public class EntityKarlik extends BaseMob {
	public EntityKarlik(World world) {
		super(world);
		this.setSize(0.5f, 1.2f);
	}


	@Override
	public String getEntityString() {
		return "mut_karlik";
	}

	@Override
	public void initAnimations(AnimatedModel model) {
		// Built only once per entity; later calls keep the first controller, even if a different
		// model is passed.
		if (this.animation == null) {
			HashMap<String, AnimationClip> map = model.getAnimationMap();


			// This and standIdle both look up "stand_idle_0"; a missing key yields a null clip.
			AnimationClip idle = map.get("stand_idle_0");
			AnimationClip runFwd = map.get("stand_run_fwd_0");
			AnimationClip walkFwd = map.get("stand_walk_fwd_0");
			AnimationClip standIdle = map.get("stand_idle_0");
			AnimationClip attack0 = map.get("stand_attack_0");
			AnimationClip attack1 = map.get("stand_attack_1");
			AnimationClip attack2 = map.get("stand_attack_2");
			AnimationClip attack3 = map.get("stand_attack_3");
			// List index matches the clip suffix, 0 to 3.
			ArrayList<AnimationTrack> attackAnims = new ArrayList<>();
			attackAnims.add(new AnimationTrack(attack0, false));
			attackAnims.add(new AnimationTrack(attack1, false));
			attackAnims.add(new AnimationTrack(attack2, false));
			attackAnims.add(new AnimationTrack(attack3, false));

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


			// The bones are copied into a new list, so later changes to that list leave the
			// model's collection untouched.
			this.animation = new AnimationController(model.getRootBone(), new ArrayList<>(model.getBones()), new AnimationTrack(idle, false), new AnimationTrack(
					runFwd, false), new AnimationTrack(walkFwd, false),
					new AnimationTrack(standIdle, false), attackAnims, ignore);
		}
	}
}
