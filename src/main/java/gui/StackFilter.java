package gui;

import net.minecraft.item.ItemStack;

public class StackFilter extends ItemFilter {
   private static final String ID = "CL_00001775";

   @Override
   public boolean isVisible(ItemStack stack) {
      // Only single-item stacks show; a count of zero or above one hides the stack.
      return stack.stackSize == 1;
   }

   @Override
   public int getSlotCount() {
      return 1;
   }
}
