/*
 * Defines a mob rig with a fixed hitbox that builds its animator once from clips looked up by name
 * in the model's animation map. The idle, run, walk and second idle clips each get their own
 * AnimationState. Attack and three telekinesis clips go, in that order, into an extra list. A set
 * of bone names and the model's parent and entity states go with them into one MobAnimator.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import net.minecraft.world.World;

/**
 * Mutant burrower mob rig.
 */
public class MutantBurrower extends BaseMob
{
   public MutantBurrower(World world)
   {
      super(world);
      // Width 0.8 and height 1.3 set the hitbox.
      this.setSize((float)0.8, (float)1.3);
   }
   @Override
   public String getModelName()
   {
      return "mut_burer";
   }
   @Override
   public void initAnimations(SceneNode model)
   {
      // Built only once; later calls keep the existing animator and ignore the model passed in.
      if(animator == null){
         HashMap<String, Animation> animationNameMap = model.getAnimations();
         Animation idle = animationNameMap.get("stand_idle_0");
         Animation run  = animationNameMap.get("stand_run_fwd_0");
         Animation walk = animationNameMap.get("stand_walk_fwd_0");
         // The same idle clip is fetched again, so this state wraps the same Animation as idle but
         // is a separate AnimationState.
         Animation haloIdle = animationNameMap.get("stand_idle_0");

         // Create the animation states used to animate the burrower
         //
         Animation attack = animationNameMap.get("stand_attack_0");
         Animation telekinesis0 = animationNameMap.get("telekinesis_0");
         Animation telekinesis1 = animationNameMap.get("telekinesis_1");
         Animation telekinesis2 = animationNameMap.get("telekinesis_2");

         AnimationState attackA = new AnimationState(attack, false);
         AnimationState telekinesisA0 = new AnimationState(telekinesis0, false);
         AnimationState telekinesisA1 = new AnimationState(telekinesis1, false);
         AnimationState telekinesisA2 = new AnimationState(telekinesis2, false);

         // The list keeps insertion order: attack first, then telekinesis 0, 1 and 2.
         ArrayList<AnimationState> finalAnimationA = new ArrayList<>();
         finalAnimationA.add(attackA);
         finalAnimationA.add(telekinesisA0);
         finalAnimationA.add(telekinesisA1);
         finalAnimationA.add(telekinesisA2);

         // Now construct the animation set for the mob
         //
         HashSet<String> boneRestriction = new HashSet<>(Arrays.asList("spine", "neck", "head", "ponytail", "clavicle", "upperarm", "forearm", "hand", "finger"));

         // Arguments go by position, so the four single states must stay in idle, run, walk,
         // second idle order. The entity states are copied into a new list before they are passed
         // in.
         this.animator = new MobAnimator(model.getParent(),
                 new ArrayList<>(model.getEntityStates()),
                 new AnimationState(idle, false),
                 new AnimationState(run, false),
                 new AnimationState(walk, false),
                 new AnimationState(haloIdle, false),
                 finalAnimationA,
                 boneRestriction);
      }
   }
}
