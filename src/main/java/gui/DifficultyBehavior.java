/*
 * An AI task makes an entity break the block at its door-target position over 240 ticks.
 * shouldExecute runs only if the parent accepts, the mobGriefing rule is on, and func_150015_f on
 * field_151504_e is false. startExecuting zeroes the tick counter. Each updateTask then advances
 * that counter and sends crack stages. The task ends through continueExecuting, and resetTask
 * clears the crack display.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIDoorInteract;
import net.minecraft.world.EnumDifficulty;

public class DifficultyBehavior extends EntityAIDoorInteract {
   private int breakingTime;
   private int previousStage = -1;
   private static final String classId = "CL_00001577";

   public DifficultyBehavior(EntityLiving livingEntity) {
      super(livingEntity);
   }

   @Override
   public boolean shouldExecute() {
      if (!super.shouldExecute()) {
         return false;
      } else if (!this.theEntity.worldObj.getGameRules().getGameRuleBooleanValue("mobGriefing")) {
         return false;
      } else {
         return !this.field_151504_e.func_150015_f(this.theEntity.worldObj, this.entityPosX, this.entityPosY, this.entityPosZ);
      }
   }

   @Override
   public void startExecuting() {
      super.startExecuting();
      this.breakingTime = 0;
   }

   @Override
   public boolean continueExecuting() {
      double distanceSq = this.theEntity.getDistanceSq(this.entityPosX, this.entityPosY, this.entityPosZ);
      // The task stays active while at most 240 ticks have passed, func_150015_f is still false,
      // and the squared distance is under 4.0, which means within 2 blocks.
      return this.breakingTime <= 240
         && !this.field_151504_e.func_150015_f(this.theEntity.worldObj, this.entityPosX, this.entityPosY, this.entityPosZ)
         && distanceSq < 4.0;
   }

   @Override
   public void resetTask() {
      super.resetTask();
      // Stage -1 lies outside the 0 to 10 stages that updateTask sends, and it clears the crack
      // display for this entity's id.
      this.theEntity.worldObj.destroyBlockInWorldPartially(this.theEntity.getEntityId(), this.entityPosX, this.entityPosY, this.entityPosZ, -1);
   }

   @Override
   public void updateTask() {
      super.updateTask();
      // nextInt(20) returns 0 with a 1 in 20 chance, so effect 1010 plays on about one tick in
      // twenty.
      if (this.theEntity.getRNG().nextInt(20) == 0) {
         this.theEntity.worldObj.playAuxSFX(1010, this.entityPosX, this.entityPosY, this.entityPosZ, 0);
      }

      this.breakingTime++;
      // break progress in tenths of the full breaking time
      int stage = (int)((float)this.breakingTime / 240.0F * 10.0F);
      // previousStage starts at -1, so the first tick always sends. Example: breakingTime 120 gives stage
      // 5, and 240 gives 10.
      if (stage != this.previousStage) {
         this.theEntity.worldObj.destroyBlockInWorldPartially(this.theEntity.getEntityId(), this.entityPosX, this.entityPosY, this.entityPosZ, stage);
         this.previousStage = stage;
      }

      // The block is removed only when the counter equals exactly 240 on HARD. On other
      // difficulties the cracks reach stage 10, but the block stays.
      if (this.breakingTime == 240 && this.theEntity.worldObj.difficultySetting == EnumDifficulty.HARD) {
         this.theEntity.worldObj.setBlockToAir(this.entityPosX, this.entityPosY, this.entityPosZ);
         this.theEntity.worldObj.playAuxSFX(1012, this.entityPosX, this.entityPosY, this.entityPosZ, 0);
         this.theEntity.worldObj.playAuxSFX(2001, this.entityPosX, this.entityPosY, this.entityPosZ, Block.getIdFromBlock(this.field_151504_e));
      }
   }
}
