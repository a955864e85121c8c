package gui;

import net.minecraft.entity.Entity;

/**
 * Cannot collide with anything, be pushed, or be attacked.
 */
public class IntangibleEntity extends Entity {
   private static final String __OBFID = "CL_00000540";

   public IntangibleEntity(EntityWorld world) {
      super(world);
      this.initEntity();
   }

   @Override
   public boolean canBeCollidedWith() {
      return false;
   }

   @Override
   public boolean canBePushed() {
      return false;
   }

   @Override
   public boolean canBeAttacked() {
      return false;
   }
}
