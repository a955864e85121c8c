/*
 * Defines a mob whose animator is built only on the first animation setup, from clips looked up by
 * name in its model.
 */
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
	public void initAnimations(SceneNode model) {
		// Once an animator exists, later calls change nothing, even with a different model.
		if(animator == null){
			HashMap<String, Animation> animations = model.getAnimations();
			Animation idleAnim = animations.get("stand_idle_0");
			Animation runAnim = animations.get("stand_run_fwd_0");
			Animation walkAnim = animations.get("stand_walk_fwd_0");
			// The hit state reuses the idle clip.
			Animation hitAnim = animations.get("stand_idle_0");

			Animation attackAnim0 = animations.get("stand_attack_0");
			Animation attackAnim1 = animations.get("stand_attack_1");
			Animation ratAttackAnim = animations.get("stand_attack_rat_0");
			
			// Three attack states, in order: the two standard attacks, then the rat attack.
			ArrayList<AnimationState> attackAnims = new ArrayList<>();
			attackAnims.add(new AnimationState(attackAnim0,false));
			attackAnims.add(new AnimationState(attackAnim1,false));
			attackAnims.add(new AnimationState(ratAttackAnim,false));
			
			// These bone names go to MobAnimator as its last argument.
			HashSet<String> upperBodyBones = new HashSet<String>(Arrays.asList(new String[]{"spine", "neck",
					"head","ponytail", "clavicle", "upperarm", "forearm", "hand", "finger"}));

			// The animator gets the model's parent, a new list copied from its entity states, and
			// the idle, run, walk and hit states.
			animator = new MobAnimator(model.getParent(), new ArrayList<>(model.getEntityStates()), new AnimationState(idleAnim,false), 
					new AnimationState(runAnim, false),new AnimationState(walkAnim,false),new AnimationState(hitAnim,false),attackAnims, upperBodyBones);
		
		}
	}

}
