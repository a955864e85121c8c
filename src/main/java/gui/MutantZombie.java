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
  public String getName() {
    return "mut_zombi";
  }
  
  @Override
  public void initAnimations(AnimationState state) {
    // Built only on the first call. Later calls keep the tree, even when given another state.
    if (this.animationTree == null) {
      HashMap animations = state.getAnimationMap();
      

      // HashMap.get returns null for a missing name, and that null goes into the node.
      AnimationClip idle = (AnimationClip) animations.get("stand_idle_0");
      AnimationClip run = (AnimationClip) animations.get("stand_run_0");
      AnimationClip walk = (AnimationClip) animations.get("stand_walk_fwd_0");
      // The idle-attack slot reuses the plain idle clip.
      AnimationClip idleattack = (AnimationClip) animations.get("stand_idle_0");
      
      AnimationClip attack0 = (AnimationClip) animations.get("stand_attack_0");
      AnimationClip attack1 = (AnimationClip) animations.get("stand_attack_1");
      AnimationClip attack2 = (AnimationClip) animations.get("stand_attack_2");
      AnimationClip attack3 = (AnimationClip) animations.get("stand_attack_3");
      
      // Insertion order fixes the attack indices 0 to 3.
      ArrayList attacks = new ArrayList();
      attacks.add(new AnimationNode(attack0, false));
      attacks.add(new AnimationNode(attack1, false));
      attacks.add(new AnimationNode(attack2, false));
      attacks.add(new AnimationNode(attack3, false));
      
      HashSet masked = new HashSet(Arrays.asList(new String[] { "spine", "neck", "head", "ponytail", "clavicle", "upperarm", "forearm", "hand", "finger" }));
      

      this.animationTree = new AnimationTree(state.getRoot(), new ArrayList(state.getBones()), new AnimationNode(idle, false), new AnimationNode(run, false), new AnimationNode(walk, false), new AnimationNode(idleattack, false), attacks, masked);
    }
  }
}
