/*
 * Defines a mob with a small fixed size, the model key "mut_dog" and a lazily built animator. On
 * the first call with `animator` unset, initAnimations looks up named clips in the model's
 * animation map and wraps each in an AnimationState with `false`. It then hands them to a
 * MobAnimator.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.world.World;

public class MutantDog extends BaseMob {
  public MutantDog(World world) {
    super(world);
    
    // The width and height are passed to setSize as 0.8 and 1.0.
    setSize(0.8f, 1.0f);
  }
  
  @Override
  public String getModelName() {
    return "mut_dog";
  }
  
  @Override
  public void initAnimations(SceneNode model) {
    // Built only once, on the first call
    if (animator == null) {
      // A name missing from this raw map makes get return null, and that null is passed on into
      // its AnimationState.
      HashMap animations = model.getAnimations();
      
      Animation idle = (Animation) animations.get("stand_idle_0");
      Animation run = (Animation) animations.get("stand_run_0");
      Animation walk = (Animation) animations.get("stand_walk_fwd_0");
      Animation jump = (Animation) animations.get("critical_hit_head_0");
      Animation attack0 = (Animation) animations.get("stand_attack_0");
      Animation attack1 = (Animation) animations.get("stand_attack_1");
      Animation attack2 = (Animation) animations.get("stand_attack_2");
      Animation attack3 = (Animation) animations.get("stand_attack_3");
      
      // The four attack variants are kept in order 0 to 3.
      List<AnimationState> attackStates = new ArrayList<AnimationState>();            
      attackStates.add(new AnimationState(attack0, false));
      attackStates.add(new AnimationState(attack1, false));
      attackStates.add(new AnimationState(attack2, false));
      attackStates.add(new AnimationState(attack3, false));
             
      Set<String> attackGroups = new HashSet<String>(Arrays.asList("spine", "neck", "head", "ponytail", "clavicle", "upperarm", 
          "forearm", "hand", "finger"));
                  
      // The entity states are copied into a new list, so the animator never holds the model's own
      // list.
      animator = new MobAnimator(model.getParent(), 
          new ArrayList<>(model.getEntityStates()),
          new AnimationState(idle, false), new AnimationState(run, false), new AnimationState(walk, false),
          new AnimationState(jump, false), attackStates, attackGroups);
      
    }
  }

}
