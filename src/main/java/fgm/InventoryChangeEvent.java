package fgm;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A player's inventory changed (on Forge's bus; fgm.EventHandler has the quests check their
 * completion).
 */
public class InventoryChangeEvent extends Event {
    public final EntityPlayer player;

    public InventoryChangeEvent(EntityPlayer player) {
        this.player = player;
    }
}
