/*
 * Wraps a single slot of an IInventory, identified by slotIndex, and places it at a screen
 * position. Reads and writes go straight to that inventory through the stored index. setStack and
 * onSlotClicked both end in clearStack, which only marks the inventory dirty. onItemMerge and
 * onHoverChanged are empty hooks for subclasses, and the client-only skin getter falls back to the
 * item texture atlas when no skin has been set.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.inventory.IInventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import fgm.ItemSlot;

public class GuiWidget {

    /**
     * Index into client used by every slot read and write, and checked by isSameSlot.
     */
    private final int slotIndex;
    public final IInventory client;
    public int x, y;
    public int width;
    private static final String classId = "CL_00001762";
    protected ItemSlot hoveredSlot = null;
    @SideOnly(value=Side.CLIENT)
    protected ResourceLocation skinLocation;

    public GuiWidget(IInventory client, int slotIndex, int x, int y) {
        this.client = client;
        this.slotIndex = slotIndex;
        this.x = x;
        this.y = y;
    }

    /**
     * Fires onItemMerge only when both stacks hold the same item and stack2 is larger. For
     * example, stack size 3 and stack2 size 5 give onItemMerge(stack, 2), while equal sizes give
     * nothing.
     */
    public void onMouseMoved(ItemStack stack, ItemStack stack2) {
        if (stack != null && stack2 != null && stack.getItem() == stack2.getItem() && (stack2.stackSize - stack.stackSize) > 0) {
            this.onItemMerge(stack, stack2.stackSize - stack.stackSize);
        }
    }

    protected void onItemMerge(ItemStack stack, int n) {
    }

    protected void onHoverChanged(ItemStack stack) {
    }

    /**
     * Ignores both arguments and only marks the inventory dirty.
     */
    public void onSlotClicked(EntityPlayer player, ItemStack stack) {
        this.clearStack();
    }

    public boolean isVisibleTo(ItemStack stack) {
        return true;
    }

    public ItemStack getStack() {
        return this.client.getStackInSlot(this.slotIndex);
    }

    public boolean hasStack() {
        // True only when the client returns a non-null stack for this slot.
        return this.getStack() != null;
    }

    public void setStack(ItemStack stack) {
        this.client.setInventorySlotContents(this.slotIndex, stack);
        // Stores into the client slot first, then clears.
        this.clearStack();
    }

    public void clearStack() {
        this.client.markDirty();
    }

    /**
     * Returns the inventory's per-slot stack limit, not the size of the current stack.
     */
    public int getCount() {
        return this.client.getInventoryStackLimit();
    }

    public ItemStack decrStackSize(int n) {
        return this.client.decrStackSize(this.slotIndex, n);
    }

    /**
     * Both checks must match, so the same index in a different inventory does not count.
     */
    public boolean isSameSlot(IInventory client, int currentSlotId) {
        return client == this.client && currentSlotId == this.slotIndex;
    }

    public boolean isClickable(EntityPlayer player) {
        return true;
    }

    @SideOnly(value=Side.CLIENT)
    public ItemSlot getHoveredSlot() {
        return this.hoveredSlot;
    }

    @SideOnly(value=Side.CLIENT)
    public boolean isFocused() {
        return true;
    }

    @SideOnly(value=Side.CLIENT)
    public ResourceLocation getSkinLocation() {
        // A null skinLocation means no custom skin has been set.
        return this.skinLocation == null ? TextureMap.locationItemsTexture : this.skinLocation;
    }

    public void setHoveredSlot(ItemSlot slot) {
        this.hoveredSlot = slot;
    }

    @SideOnly(value=Side.CLIENT)
    public void setSkinLocation(ResourceLocation location) {
        this.skinLocation = location;
    }

    public int getSlotIndex() {
        return this.slotIndex;
    }
}
