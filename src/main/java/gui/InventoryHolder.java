package gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.tileentity.TileEntity;

/** A block's tile entity that holds an inventory of three slots (see {@link InventoryHolderContainer}). */
public class InventoryHolder extends TileEntity {
    public final IInventory inventory = new InventoryBasic("holder", false, 3);

    private static final java.util.Map<net.minecraft.entity.player.EntityPlayer, InventoryHolder> BY_PLAYER =
            new java.util.WeakHashMap<>();

    /** The player's own holder (gui/MerchantContainer's three slots), made when first asked for. */
    public static InventoryHolder getInventory(net.minecraft.entity.player.EntityPlayer player) {
        return BY_PLAYER.computeIfAbsent(player, p -> new InventoryHolder());
    }
}
