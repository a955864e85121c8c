package fgm;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ClickableCondition
  implements IEntitySelector
{
  private final ItemStack stack;
  private static final String CLASS_ID = "CL_00001543";
  
  public ClickableCondition(ItemStack stack) {
    this.stack = stack;
  }
  
  /**
   * Matches only a living entity whose slot for this stack is empty and that may wear it.
   */
  @Override
  public boolean isEntityApplicable(Entity entity)
  {
    // Rejecting entities that are not living first keeps the cast in the slot lookup from failing.
    if (!entity.isEntityAlive()) {
      return false;
    }
    if (!(entity instanceof EntityLivingBase)) {
      return false;
    }
    // an occupied slot for this stack never matches
    if (((EntityLivingBase)entity).getEquipmentInSlot(EntityLiving.getArmorPosition(stack)) != null) {
      return false;
    }
    // A mob matches only when it picks up loot; any other living entity only as a player.
    if ((entity instanceof EntityLiving)) {
      return ((EntityLiving)entity).canPickUpLoot();
    }
    return entity instanceof EntityPlayer;
  }
}
