package fgm;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A player is drawn: its aim progress of the last frame, and the one of this frame, which the
 * handlers may set (fgm.ClientEventHandler moves it toward aiming while the aim button is held).
 */
public class PlayerRenderEvent extends Event {
    public final EntityPlayer player;
    public final float prevAimProgress;
    public float aimProgress;

    public PlayerRenderEvent(EntityPlayer player, float prevAimProgress) {
        this.player = player;
        this.prevAimProgress = prevAimProgress;
        this.aimProgress = prevAimProgress;
    }
}
