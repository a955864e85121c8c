package gui;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;

public class DifficultyBehavior extends DoorInteractTask {
   private int ButtonSkin;
   private int Renderer = -1;
   private static final String buttonTextTwo = "CL_00001577";

   public DifficultyBehavior(EntityLivingBase livingEntity) {
      super(livingEntity);
   }

   @Override
   public boolean shouldExecute() {
      if (!super.shouldExecute()) {
         return false;
      } else if (!this.entity.world.getGameRules().isRuleEnabled("mobGriefing")) {
         return false;
      } else {
         return !this.door.isDoorOpen(this.entity.world, this.doorX, this.doorY, this.doorZ);
      }
   }

   @Override
   public void startExecuting() {
      super.startExecuting();
      this.ButtonSkin = 0;
   }

   @Override
   public boolean continueExecuting() {
      double distanceSq = this.entity.getDistanceSq(this.doorX, this.doorY, this.doorZ);
      // Stops after 240 ticks, once the door opens, or at 2 blocks away (squared distance 4.0).
      return this.ButtonSkin <= 240
         && !this.door.isDoorOpen(this.entity.world, this.doorX, this.doorY, this.doorZ)
         && distanceSq < 4.0;
   }

   @Override
   public void resetTask() {
      super.resetTask();
      // Progress -1 clears the crack overlay, so an interrupted attempt leaves no visible damage.
      this.entity.world.sendBlockBreakProgress(this.entity.getEntityId(), this.doorX, this.doorY, this.doorZ, -1);
   }

   @Override
   public void updateTask() {
      super.updateTask();
      if (this.entity.getRandom().nextInt(20) == 0) {
         this.entity.world.playEvent(1010, this.doorX, this.doorY, this.doorZ, 0);
      }

      this.ButtonSkin++;
      // break progress in tenths of the full breaking time
      int stage = (int)((float)this.ButtonSkin / 240.0F * 10.0F);
      // Renderer starts at -1, so the first tick always sends. Example: ButtonSkin 120 gives stage
      // 5, and 240 gives 10.
      if (stage != this.Renderer) {
         this.entity.world.sendBlockBreakProgress(this.entity.getEntityId(), this.doorX, this.doorY, this.doorZ, stage);
         this.Renderer = stage;
      }

      // The door is removed only on HARD. On other difficulties the cracks reach full but the door
      // stays.
      if (this.ButtonSkin == 240 && this.entity.world.difficulty == Difficulty.HARD) {
         this.entity.world.setBlockToAir(this.doorX, this.doorY, this.doorZ);
         this.entity.world.playEvent(1012, this.doorX, this.doorY, this.doorZ, 0);
         this.entity.world.playEvent(2001, this.doorX, this.doorY, this.doorZ, Block.getBlockId(this.door));
      }
   }
}
