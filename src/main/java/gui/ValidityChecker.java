package gui;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.IInventory;

class ValidityChecker implements IEntitySelector {
   private static final String CLASS_TAG = "CL_00001867";

   @Override
   public boolean isEntityApplicable(final Entity entity) {
      // A null or non-inventory entity short-circuits to false before isEntityAlive is called.
      return entity instanceof IInventory && entity.isEntityAlive();
   }
}
