/*
 * Holds a width-by-height grid of item stacks in one flat array and exposes it as an inventory.
 * Changes made through decrStackSize and setInventorySlotContents call the owning container's
 * onCraftMatrixChanged so it can react, while getStackInSlotOnClosing empties a slot without that
 * call.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.IInventory;

public class CraftingContainer implements IInventory {
   /**
    * Row-major storage: cell (x, y) sits at index x + y * width. Height is not stored and follows
    * from length / width.
    */
   private ItemStack[] slots;
   private int width;
   private Container container;
   private static final String CLASS_ID = "CL_00001743";

   public CraftingContainer(Container container, int width, int height) {
      this.slots = new ItemStack[width * height];
      this.container = container;
      this.width = width;
   }

   @Override
   public int getSizeInventory() {
      return this.slots.length;
   }

   @Override
   public ItemStack getStackInSlot(int slot) {
      // Only the upper bound is checked, so an index at or past the end yields null.
      return slot >= this.getSizeInventory() ? null : this.slots[slot];
   }

   public ItemStack getStackAt(int x, int y) {
      // The x check keeps a column from wrapping into the next row. A y past the last row falls to
      // getStackInSlot's bound: with a 3x3 grid, (1, 3) gives index 10 and returns null.
      if (x >= 0 && x < this.width) {
         return this.getStackInSlot(x + y * this.width);
      } else {
         return null;
      }
   }

   @Override
   public String getInventoryName() {
      return "container.crafting";
   }

   @Override
   public boolean hasCustomInventoryName() {
      return false;
   }

   @Override
   public ItemStack getStackInSlotOnClosing(int id) {
      if (this.slots[id] != null) {
         ItemStack stack = this.slots[id];
         // Clears the slot without notifying the container, unlike decrStackSize.
         this.slots[id] = null;
         return stack;
      } else {
         return null;
      }
   }

   @Override
   public ItemStack decrStackSize(int id, int amount) {
      if (this.slots[id] != null) {
         ItemStack stack;
         // Asking for at least the whole stack removes it entirely: a stack of 5 asked for 8
         // returns all 5 and empties the slot.
         if (this.slots[id].stackSize <= amount) {
            stack = this.slots[id];
            this.slots[id] = null;
            this.container.onCraftMatrixChanged(this);
            return stack;
         } else {
            stack = this.slots[id].splitStack(amount);
            // Clears the slot if the split left nothing behind.
            if (this.slots[id].stackSize == 0) {
               this.slots[id] = null;
            }

            this.container.onCraftMatrixChanged(this);
            return stack;
         }
      } else {
         return null;
      }
   }

   @Override
   public void setInventorySlotContents(int slot, ItemStack stack) {
      // Stores the stack as given, without checking it against getInventoryStackLimit.
      this.slots[slot] = stack;
      this.container.onCraftMatrixChanged(this);
   }

   @Override
   public int getInventoryStackLimit() {
      return 64;
   }

   @Override
   public void markDirty() {
   }

   @Override
   public boolean isUseableByPlayer(EntityPlayer player) {
      return true;
   }

   @Override
   public void openInventory() {
   }

   @Override
   public void closeInventory() {
   }

   @Override
   public boolean isItemValidForSlot(int id, ItemStack stack) {
      return true;
   }
}
