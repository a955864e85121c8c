/*
 * Runs a ranged mob's attack each tick: shouldExecute caches the mob's attack target, and
 * updateTask then approaches or holds position, faces the target and fires when a countdown
 * reaches zero. resetTask clears the target, sight counter and countdown. Shot strength and the
 * next countdown both scale with distance divided by attackSpeedFactor.
 */
package gui;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.IRangedAttackMob;

public class ArrowAttackGoal extends EntityAIBase {
   private final EntityLiving rangedMob;
   private final IRangedAttackMob mob;
   private EntityLivingBase target;
   /**
    * Negative means no countdown is running, and updateTask then starts one from the current
    * distance.
    */
   private int attackCooldown = -1;
   private double moveSpeed;
   private int seeTime;
   private int attackInterval;
   private float attackSpeedFactor;
   private float attackSpeed;
   private int attackRange;
   private static final String CLASS_ID = "CL_00001609";

   public ArrowAttackGoal(IRangedAttackMob mob, double moveSpeed, int attackInterval, float attackSpeedFactor) {
      // Passing attackInterval as attackRange makes every cooldown exactly attackInterval ticks,
      // whatever the distance.
      this(mob, moveSpeed, attackInterval, attackInterval, attackSpeedFactor);
   }

   public ArrowAttackGoal(IRangedAttackMob mob, double moveSpeed, int attackInterval, int attackRange, float attackSpeedFactor) {
      if (!(mob instanceof EntityLivingBase)) {
         throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
      } else {
         this.mob = mob;
         this.rangedMob = (EntityLiving) mob;
         this.moveSpeed = moveSpeed;
         this.attackInterval = attackInterval;
         this.attackRange = attackRange;
         this.attackSpeedFactor = attackSpeedFactor;
         // Squared so updateTask can compare it with squared distance directly.
         this.attackSpeed = attackSpeedFactor * attackSpeedFactor;
         // Tasks sharing bit 1 or 2 cannot run alongside this one.
         this.setMutexBits(3);
      }
   }

   public boolean hasAttackTarget() {
      EntityLivingBase attackTarget = this.rangedMob.getAttackTarget();
      if(attackTarget == null) {
         return false;
      } else {
         // updateTask reads this cached target, so this must run before it.
         this.target = attackTarget;
         return true;
      }
   }

   @Override
   public boolean shouldExecute() {
      return this.hasAttackTarget();
   }

   @Override
   public void resetTask() {
      this.target = null;
      this.seeTime = 0;
      this.attackCooldown = -1;
   }

   @Override
   public void updateTask() {
      double distanceSq = this.rangedMob.getDistanceSq(this.target.posX, this.target.boundingBox.minY, this.target.posZ);
      boolean canSee = this.rangedMob.getEntitySenses().canSee(this.target);
      if(canSee) {
         ++this.seeTime;
      } else {
         this.seeTime = 0;
      }

      // The mob stops only after 20 straight ticks of sight while in range; otherwise it keeps
      // pathing toward the target.
      if(distanceSq <= (double)this.attackSpeed && this.seeTime >= 20) {
         this.rangedMob.getNavigator().clearPathEntity();
      } else {
         this.rangedMob.getNavigator().tryMoveToEntityLiving(this.target, this.moveSpeed);
      }

      this.rangedMob.getLookHelper().setLookPositionWithEntity(this.target, 30.0F, 30.0F);
      // If the count hits zero while the target is out of range or unseen, it stays at zero, drops
      // to -1 next tick, and the else branch restarts it.
      if(--this.attackCooldown == 0) {
         // Only shoot when the target is within range and visible
         if(distanceSq > (double)this.attackSpeed || !canSee) {
            return;
         }

         // For example, distance 5 with factor 10 gives 0.5; the shot uses this value clamped to
         // 0.1..1.
         float moveFactor = MathHelper.sqrt_double(distanceSq) / this.attackSpeedFactor;
         float clampedFactor = moveFactor;
         if(moveFactor < 0.1F) {
            clampedFactor = 0.1F;
         }

         if(clampedFactor > 1.0F) {
            clampedFactor = 1.0F;
         }

         this.mob.attackEntityWithRangedAttack(this.target, clampedFactor);
         // Uses the unclamped value, so with interval 20, range 60 and factor 0.5 this gives
         // floor(0.5*40+20) = 40 ticks.
         this.attackCooldown = MathHelper.floor_float(moveFactor * (float)(this.attackRange - this.attackInterval) + (float)this.attackInterval);
      } else if(this.attackCooldown < 0) {
         this.attackCooldown = MathHelper.floor_float(MathHelper.sqrt_double(distanceSq) / this.attackSpeedFactor * (float)(this.attackRange - this.attackInterval) + (float)this.attackInterval);
      }

   }
}
