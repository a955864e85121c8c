package gui;

import net.minecraft.entity.player.EntityPlayerMP;

/** Sends a server-side player the state that ModalFlag flagged (its inventory). */
public class PlayerUpdater {
    public static void sendUpdate(EntityPlayerMP player) {
        if (ModalFlag.take(player)) {
            InventorySync.sync(player);
        }
    }
}
