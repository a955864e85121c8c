package fgm;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A player is updated for drawing: the player, and its renderer's model, whose reload-key hint
 * (opacityKeyQBack) the handlers show while a gun that is not reloading is held (fgm.ReloadEventHandler).
 */
public class PlayerUpdateEvent extends Event {
    public final EntityPlayer player;
    public final PlayerRenderer renderer = new PlayerRenderer();

    public PlayerUpdateEvent(EntityPlayer player) {
        this.player = player;
    }

    /** The player's renderer, as far as the event shows it: its model. */
    public static class PlayerRenderer {
        public final PlayerModel model = new PlayerModel();
    }

    /** The model's hint of the reload key. */
    public static class PlayerModel {
        public boolean opacityKeyQBack;
    }
}
