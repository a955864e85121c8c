package gui;

import net.minecraft.entity.player.EntityPlayer;

/** How a player moves, as the weapon view model blends its animations: sprinting or not. */
public class MovementState {
    public final boolean sprinting;

    public MovementState(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public static MovementState of(EntityPlayer player) {
        return new MovementState(player.isSprinting());
    }
}
