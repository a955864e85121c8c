package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The client's side of the inventory messages (InventoryMessageClientHandler): keeps the data of the
 * inventory the server told this player to open, until it is told to close it.
 */
@SideOnly(Side.CLIENT)
public class InventoryGuiHandler {
    public static final InventoryGuiHandler instance = new InventoryGuiHandler();

    /** The data of the open inventory, null when none is open. */
    public NBTTagCompound openInventory;

    public void openInventory(NBTTagCompound inventoryData) {
        openInventory = inventoryData;
    }

    public void closeInventory(NBTTagCompound inventoryData) {
        openInventory = null;
    }
}
