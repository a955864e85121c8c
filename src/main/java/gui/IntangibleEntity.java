/*
 * An entity with no data to set up or save, which cannot be collided with, pushed, or hit with an
 * item.
 */
package gui;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class IntangibleEntity extends Entity {
   private static final String __OBFID = "CL_00000540";

   public IntangibleEntity(World world) {
      super(world);
      // The override below is empty, so this call registers no watched data.
      this.entityInit();
   }

   @Override
   protected void entityInit() {
   }

   @Override
   protected void readEntityFromNBT(NBTTagCompound tag) {
   }

   @Override
   protected void writeEntityToNBT(NBTTagCompound tag) {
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
