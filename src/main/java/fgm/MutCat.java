package fgm;

import gui.Animation;
import gui.AnimationState;
import gui.BaseMob;
import gui.MobAnimator;
import gui.SceneNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import net.minecraft.world.World;

public class MutCat extends BaseMob{
	
	public MutCat(World world) {
		super(world);
		setSize(0.8F, 1.0F);
	}

	@Override
	public String getModelName() {
		return "mut_cat";
	}

	@Override
	public void initAnimations(SceneNode state) {
		// Built once per instance; later calls keep the existing focused callback.
		if(animator == null){
			// HashMap.get returns null for a missing key, so an absent clip name gives a null
			// clip.
			HashMap<String, Animation> map = state.getAnimations();
			Animation i = map.get("stand_idle_0");
			Animation i1 = map.get("stand_run_fwd_0");
			Animation i2 = map.get("stand_walk_fwd_0");
			Animation i3 = map.get("stand_idle_0");

			Animation i4 = map.get("stand_attack_0");
			Animation i5 = map.get("stand_attack_1");
			Animation i6 = map.get("stand_attack_rat_0");
			
			// The three attack clips, kept in this order.
			ArrayList<AnimationState> l = new ArrayList<>();
			l.add(new AnimationState(i4,false));
			l.add(new AnimationState(i5,false));
			l.add(new AnimationState(i6,false));
			
			HashSet<String> iterator = new HashSet<String>(Arrays.asList(new String[]{"spine", "neck",
					"head","ponytail", "clavicle", "upperarm", "forearm", "hand", "finger"}));

			// The bones are copied into a new list, so later changes to this list do not reach the
			// state's own list.
			animator = new MobAnimator(state.getParent(), new ArrayList<>(state.getEntityStates()), new AnimationState(i,false), 
					new AnimationState(i1, false),new AnimationState(i2,false),new AnimationState(i3,false),l, iterator);
		
		}
	}

}
