package gui;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Copies one NPC's saved state (place, look, name) into another, as the dialog screen makes its own
 * NPC to draw.
 */
public final class NpcUtil {
    private NpcUtil() {
    }

    public static void copy(NpcBase from, NpcBase to) {
        NBTTagCompound tag = new NBTTagCompound();
        from.writeToNBT(tag);
        to.readFromNBT(tag);
    }
}
