/*
 * Wraps an existing client-side Slot so that stack access, validity checks, pickup handling, stack
 * limit, background icon and inventory membership go through the wrapped slot. The superclass is
 * given the wrapped slot's inventory, the index passed in, and display coordinates 0,0.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

// Slot that forwards every call to the slot it wraps.
@SideOnly(Side.CLIENT)
class BarterSlot extends Slot {
    
    /**
     * The wrapped slot. Because the overrides read through it, its own index picks the inventory
     * position for stack reads and writes, not this wrapper's index.
     */
    final Slot inventory;
    private static final String CLASS_ID = "CL_00000754";

    /**
     * The index becomes this wrapper's own slot index and is separate from the index the wrapped
     * slot uses for its stack.
     */
    public BarterSlot(final GuiContainerCreative container, final Slot inv, final int index) {
        super(inv.inventory, index, 0, 0);
        
        this.inventory = inv;
    }
    
    @Override
    public void onPickupFromSlot(final EntityPlayer entry, final ItemStack stack) {
        this.inventory.onPickupFromSlot(entry, stack);
    }
    
    @Override
    public boolean isItemValid(final ItemStack stack) {
        return this.inventory.isItemValid(stack);
    }
    
    @Override
    public ItemStack getStack() {
        return this.inventory.getStack();
    }
    
    @Override
    public boolean getHasStack() {
        return this.inventory.getHasStack();
    }
    
    @Override
    public void putStack(final ItemStack stack) {
        this.inventory.putStack(stack);
    }
    
    @Override
    public void onSlotChanged() {
        this.inventory.onSlotChanged();
    }

    @Override
    public int getSlotStackLimit() {
        return this.inventory.getSlotStackLimit();
    }
    
    @Override
    public IIcon getBackgroundIconIndex() {
        return this.inventory.getBackgroundIconIndex();
    }
    
    @Override
    public ItemStack decrStackSize(final int amount) {
        // The wrapped slot removes up to the given amount, working against its own index.
        return this.inventory.decrStackSize(amount);
    }
    
    @Override
    public boolean isSlotInInventory(final IInventory player, final int index) {
        return this.inventory.isSlotInInventory(player, index);
    }
}
