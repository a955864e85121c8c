package gui;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class StackFilter extends Item {
   private static final String ID = "CL_00001775";

   @Override
   public boolean isItemTool(ItemStack stack) {
      // Only a single-item stack counts as a tool; a count of zero or above one does not.
      return stack.stackSize == 1;
   }

   @Override
   public int getItemEnchantability() {
      return 1;
   }
}
