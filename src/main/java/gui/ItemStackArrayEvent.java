/*
 * Event that carries an array of item stacks, which handlers read and replace by index. Indexes
 * past the end read as null, and writes to them are ignored.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.item.ItemStack;

public class ItemStackArrayEvent extends Event {
   private ItemStack[] stacks;

   /**
    * Keeps the given array itself, so setStack writes into the caller's array.
    */
   protected ItemStackArrayEvent(ItemStack[] stacks) {
      this.stacks = stacks;
   }

   public ItemStack getStack(int index) {
      return index >= this.stacks.length?null:this.stacks[index];
   }

   public void setStack(int index, ItemStack stack) {
      if(index < this.stacks.length) {
         this.stacks[index] = stack;
      }

   }

   public int size() {
      return this.stacks.length;
   }
}
