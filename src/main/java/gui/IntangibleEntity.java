package gui;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Cannot collide with anything, be pushed, or be attacked.
 */
public class IntangibleEntity extends Entity {
   private static final String __OBFID = "CL_00000540";

   public IntangibleEntity(World world) {
      super(world);
      this.entityInit();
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
   public boolean canAttackWithItem() {
      return false;
   }
}
