// Stand-in for Minecraft's InventoryCrafting (net.minecraft.inventory): the slots of a crafting grid,
// width times height, kept as a plain inventory.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic {
    public InventoryCrafting(Container eventHandler, int width, int height) {
        super("container.crafting", false, width * height);
    }
}
