package gui;

import net.minecraft.entity.player.EntityPlayer;

/** The client's player as the HUD measures from it: its height (offset) and squared distances. */
public class PlayerClient {
    private final EntityPlayer player;
    public final double offset;

    public PlayerClient(EntityPlayer player) {
        this.player = player;
        this.offset = player.posY;
    }

    /** The squared distance from the player to the point. */
    public double getDistanceTo(double x, double y, double z) {
        return player.getDistanceSq(x, y, z);
    }
}
