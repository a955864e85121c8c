package gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.tileentity.TileEntity;

/** A block's tile entity that holds an inventory of three slots (see {@link InventoryContainer2}). */
public class InventoryHolder extends TileEntity {
    public final IInventory inventory = new InventoryBasic("holder", false, 3);
}
