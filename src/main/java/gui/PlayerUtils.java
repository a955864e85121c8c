package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Copies a player's saved state (place, rotation and what he saves) into another player entity, as
 * a screen makes its own copy to draw.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static void copy(EntityPlayer from, EntityPlayer to) {
        NBTTagCompound tag = new NBTTagCompound();
        from.writeToNBT(tag);
        to.readFromNBT(tag);
    }
}
