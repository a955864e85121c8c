package gui;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

/**
 * Both fields are final and stored as passed, with no null check.
 */
public class ModEvent extends Event {
    public final Item item;
    public final EntityPlayer player;
    /** What raised the event, for events that name no item or player (SquadEvent). */
    public EventSource source;

    public ModEvent(Item newitem, EntityPlayer newplayer) {
        this.item = newitem;
        this.player = newplayer;
    }

    public ModEvent(EventSource source) {
        this(null, null);
        this.source = source;
    }
}
