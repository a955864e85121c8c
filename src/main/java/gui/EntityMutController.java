/*
 * Defines a mob that calls setSize(0.7F, 2.0F), reports "mut_controller" as its model name, and
 * builds its animator lazily from the scene node passed to initAnimations. That method looks up
 * six clips by name, wraps each in a non-looping-flagged AnimationState, and hands them with a
 * bone-name set to a MobAnimator kept in the inherited animator field.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import net.minecraft.world.World;

public class EntityMutController extends BaseMob {
  public EntityMutController(World world) {
    super(world);
    this.setSize(0.7F, 2.0F);
  }
  @Override
  public String getModelName() {
    return "mut_controller";
  }
  @Override
  public void initAnimations(SceneNode node) {
    // The null check makes setup run once, so later calls with any node leave the first animator
    // in place.
    if (this.animator == null) {
      HashMap animationMap = node.getAnimations();
      Animation idle = (Animation)animationMap.get("stand_idle_0");
      Animation runFwd = (Animation)animationMap.get("stand_run_fwd_0");
      Animation walkFwd = (Animation)animationMap.get("stand_walk_fwd_0");
      Animation criticalTorso = (Animation)animationMap.get("critical_hit_torso_0");
      Animation attack0 = (Animation)animationMap.get("stand_attack_0");
      Animation attack1 = (Animation)animationMap.get("stand_attack_1");
      // The two attack clips become an ordered list, attack 0 first, then attack 1.
      ArrayList<AnimationState> attackLayers = new ArrayList();
      attackLayers.add(new AnimationState(attack0, false));
      attackLayers.add(new AnimationState(attack1, false));
 
      HashSet bones = new HashSet(Arrays.asList(new String[] { "spine", "neck", "head", "ponytail", "clavicle", "upperarm", "forearm", "hand", "finger" }));
      // The node's entity states are copied into a new list, so the animator holds its own list
      // rather than the node's.
      this.animator = new MobAnimator(node.getParent(), new ArrayList(node.getEntityStates()), new AnimationState(idle, false), new AnimationState(runFwd, false), new AnimationState(walkFwd, false), 
        new AnimationState(criticalTorso, false), attackLayers, bones);
    }
  }
}
