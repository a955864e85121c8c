package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import net.minecraft.world.World;

/**
 * Part player mob rig.
 */
public class PartPlayer extends BaseMob
{
   public PartPlayer(World world)
   {
      super(world);
      this.setSize((float)0.7, (float)1.7);
   }
   @Override
   public String getModelName()
   {
      return "part_player";
   }
   @Override
   public void initAnimations(SceneNode model)
   {
      // Built only once; later calls keep the existing animator and ignore the model passed in.
      if(animator == null){
         HashMap<String, Animation> animationNameMap = model.getAnimations();
         Animation idle = animationNameMap.get("idle");
         Animation run  = animationNameMap.get("run");
         Animation walk = animationNameMap.get("walk");
         // Same clip as idle, so two separate states share one Animation.
         Animation haloIdle = animationNameMap.get("idle");

         // Create the animation states used to animate the player
         //
         Animation ladder = animationNameMap.get("ladder");
         Animation backflip = animationNameMap.get("backflip");


         AnimationState ladderState = new AnimationState(ladder, false);
         AnimationState backflipState = new AnimationState(backflip, false);


         // List order is ladder, then backflip, and it is handed on as is.
         ArrayList<AnimationState> finalAnimationA = new ArrayList<>();
         finalAnimationA.add(ladderState);
         finalAnimationA.add(backflipState);

         // Now construct the animation set for the mob
         //
         HashSet<String> boneRestriction = new HashSet<>(Arrays.asList("Head", "Arm"));

         // The parts are copied into a new list, so later changes to the model's own list do not
         // reach it.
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
