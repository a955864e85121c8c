package gui;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Sends a player's inventory to their client after the server changed it.
 */
public final class InventorySync {
    private InventorySync() {
    }

    public static void sync(EntityPlayer player) {
        player.inventoryContainer.detectAndSendChanges();
    }
}
