/*
 * Gives a mob its model name and, on first use, builds its animation controller from clips looked
 * up by name in the given model. initAnimations takes idle, run, walk and four attack clips from
 * the model's animation map. It wraps each clip in an AnimationState and passes them, with a set
 * of part names, to a MobAnimator kept in the inherited animator field.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import net.minecraft.world.World;

public class MutantZombie extends BaseMob
{
  public MutantZombie(World world)
  {
    super(world);
    setSize(0.7F, 1.8F);
  }
  
  @Override
  public String getModelName() {
    return "mut_zombi";
  }
  
  @Override
  public void initAnimations(SceneNode model) {
    // Built only on the first call. Later calls keep the tree, even when given another model.
    if (this.animator == null) {
      // A key missing from this map makes get return null, and that null is passed into the
      // matching AnimationState.
      HashMap animations = model.getAnimations();
      

      Animation idle = (Animation) animations.get("stand_idle_0");
      Animation run = (Animation) animations.get("stand_run_0");
      Animation walk = (Animation) animations.get("stand_walk_fwd_0");
      // Uses the same key as idle, so the idle-attack state wraps the same clip.
      Animation idleattack = (Animation) animations.get("stand_idle_0");
      
      Animation attack0 = (Animation) animations.get("stand_attack_0");
      Animation attack1 = (Animation) animations.get("stand_attack_1");
      Animation attack2 = (Animation) animations.get("stand_attack_2");
      Animation attack3 = (Animation) animations.get("stand_attack_3");
      
      // The order of the adds puts attack0 to attack3 at indices 0 to 3 of the list.
      ArrayList attacks = new ArrayList();
      attacks.add(new AnimationState(attack0, false));
      attacks.add(new AnimationState(attack1, false));
      attacks.add(new AnimationState(attack2, false));
      attacks.add(new AnimationState(attack3, false));
      
      HashSet masked = new HashSet(Arrays.asList(new String[] { "spine", "neck", "head", "ponytail", "clavicle", "upperarm", "forearm", "hand", "finger" }));
      

      this.animator = new MobAnimator(model.getParent(), new ArrayList(model.getEntityStates()), new AnimationState(idle, false), new AnimationState(run, false), new AnimationState(walk, false), new AnimationState(idleattack, false), attacks, masked);
    }
  }
}
