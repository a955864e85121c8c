/*
 * A creature whose age is a tick counter in watched slot 12, synced to clients. Negative age means
 * a child, drawn at half scale. Each tick the server moves age one step toward zero, and the
 * client rescales from the synced value. Using a spawn egg of a matching class spawns a child copy
 * via createSelf. setSize keeps the unscaled size so setScale can reapply any scale without
 * compounding it.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Items;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class TimedEntity extends EntityCreature {
   /**
    * A value of -1 means no base size is set yet, so setSize applies scale 1 only on its first
    * call.
    */
   private float width = -1.0F;
   private float height;
   private static final String __OBFID = "CL_00001530";

   public TimedEntity(World world) {
      super(world);
   }

   /**
    * Returns the entity to spawn as a child. Returning null spawns nothing.
    */
   public abstract TimedEntity createSelf(TimedEntity source);

   @Override
   public boolean interact(EntityPlayer player) {
      ItemStack itemstack = player.inventory.getCurrentItem();
      // Returns true for any spawn egg, even on the client or when classes don't match, so the egg
      // use counts as handled.
      if(itemstack != null && itemstack.getItem() == Items.spawn_egg) {
         if(!this.worldObj.isRemote) {
            Class clientbound = EntityList.getClassFromID(itemstack.getItemDamage());

            // Passes when the egg's class is this entity's class or one of its superclasses.
            if(clientbound != null && clientbound.isAssignableFrom(this.getClass())) {
               TimedEntity spawn = this.createSelf(this);
               if(spawn != null) {
                  // At one tick per update, a child reaches age 0 after 24000 server updates.
                  spawn.setAge(-24000);
                  spawn.setLocationAndAngles(this.posX, this.posY, this.posZ, 0.0F, 0.0F);
                  this.worldObj.spawnEntityInWorld(spawn);
                  if(itemstack.hasDisplayName()) {
                     spawn.setCustomNameTag(itemstack.getDisplayName());
                  }

                  // Creative players keep the egg. Otherwise the last egg empties the slot.
                  if(!player.capabilities.isCreativeMode) {
                     --itemstack.stackSize;
                     if(itemstack.stackSize <= 0) {
                        player.inventory.setInventorySlotContents(player.inventory.currentItem, (ItemStack)null);
                     }
                  }
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void entityInit() {
      super.entityInit();
      // Registering the age here lets the server's value reach the client.
      this.dataWatcher.addObject(12, new Integer(0));
   }

   public int getAge() {
      return this.dataWatcher.getWatchableObjectInt(12);
   }

   public void adjustAge(int seconds) {
      // Seconds become ticks (times 20), and the result is capped at 0. For example, age -100 plus
      // 10 seconds gives 100, which becomes 0.
      int newAge = this.getAge() + seconds * 20;
      if(newAge > 0) {
         newAge = 0;
      }

      this.setAge(newAge);
   }

   public void setAge(int age) {
      this.dataWatcher.updateObject(12, Integer.valueOf(age));
      // Rescaling right after the write keeps the hitbox in step with the age on this side too.
      this.updateScale(this.isChild());
   }

   @Override
   public void writeEntityToNBT(NBTTagCompound tag) {
      super.writeEntityToNBT(tag);
      tag.setInteger("Age", this.getAge());
   }

   @Override
   public void readEntityFromNBT(NBTTagCompound tag) {
      super.readEntityFromNBT(tag);
      this.setAge(tag.getInteger("Age"));
   }

   @Override
   public void onLivingUpdate() {
      super.onLivingUpdate();
      if(this.worldObj.isRemote) {
         this.updateScale(this.isChild());
      } else {
         int age = this.getAge();
         if(age < 0) {
            ++age;
            this.setAge(age);
         } else if(age > 0) {
            --age;
            this.setAge(age);
         }
      }

   }

   @Override
   public boolean isChild() {
      return this.getAge() < 0;
   }

   /**
    * Called with isChild(), so true gives a scale of 0.5 and false gives 1.0.
    */
   public void updateScale(boolean dying) {
      this.setScale(dying?0.5F:1.0F);
   }

   @Override
   protected final void setSize(float newWidth, float newHeight) {
      // the initial scale is applied only the first time a size is set
      boolean sized = this.width > 0.0F;
      this.width = newWidth;
      this.height = newHeight;
      if(!sized) {
         this.setScale(1.0F);
      }

   }

   protected final void setScale(float scale) {
      // Scaling from the stored base size means that calling 0.5 twice still gives half size.
      super.setSize(this.width * scale, this.height * scale);
   }
}
