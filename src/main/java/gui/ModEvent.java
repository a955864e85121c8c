package gui;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * Both fields are final and stored as passed, with no null check.
 */
public class ModEvent extends Event {
    public final GameItem item;
    public final GamePlayer player;

    public ModEvent(GameItem newitem, GamePlayer newplayer) {
        this.item = newitem;
        this.player = newplayer;
    }
}
