package gui;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Plays a short feedback sound at a player for a change made with the held item (gui/EditIconSlot
 * turning its icon): kind 1 is a click; other kinds play nothing.
 */
public final class ItemSoundHelper {
    private ItemSoundHelper() {
    }

    public static void play(int kind, EntityPlayer player) {
        if (kind == 1 && player != null && player.worldObj != null) {
            player.worldObj.playSoundAtEntity(player, "random.click", 0.3F, 0.6F);
        }
    }
}
