package gui;

import net.minecraft.inventory.IInventory;

/**
 * A layer of an inventory screen (gui/InventoryGridLayer): the inventory it shows, its background
 * and its content, drawn each frame in that order.
 */
public abstract class Layer {
    protected IInventory inventory;

    public void setInventory(IInventory inventory) {
        this.inventory = inventory;
    }

    public abstract void drawBackground(int mouseX, int mouseY, float partialTicks);

    public abstract void draw(int mouseX, int mouseY, float partialTicks);
}
