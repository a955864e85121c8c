// Stand-in for Minecraft's InventoryCrafting (net.minecraft.inventory): the slots of a crafting grid,
// width times height, kept as a plain inventory.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
    private final int inventoryWidth;

    public InventoryCrafting(Container eventHandler, int width, int height) {
        super("container.crafting", false, width * height);
        inventoryWidth = width;
    }

    /** The stack in column x and row y of the grid; none outside it. */
    public ItemStack getStackInRowAndColumn(int x, int y) {
        return x >= 0 && x < inventoryWidth ? getStackInSlot(x + y * inventoryWidth) : null;
    }
}
