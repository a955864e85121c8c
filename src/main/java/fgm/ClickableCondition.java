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
  private final ItemStack buttonId;
  private static final String CLASS_ID = "CL_00001543";
  
  public ClickableCondition(ItemStack buttonId) {
    this.buttonId = buttonId;
  }
  
  /**
   * Matches only an empty tracked stack with no slot for this button's key.
   */
  @Override
  public boolean isEntityApplicable(Entity state)
  {
    // Rejecting non-tracked stacks first keeps the cast in the slot lookup from failing.
    if (!state.isEntityAlive()) {
      return false;
    }
    if (!(state instanceof EntityLivingBase)) {
      return false;
    }
    // an occupied slot for this button never matches
    if (((EntityLivingBase)state).getEquipmentInSlot(EntityLiving.getArmorPosition(buttonId)) != null) {
      return false;
    }
    // A crafting stack defers to its result; other tracked stacks match only as placeholders.
    if ((state instanceof EntityLiving)) {
      return ((EntityLiving)state).canPickUpLoot();
    }
    return state instanceof EntityPlayer;
  }
}
