package gui;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The tag last received in a ResourceMessage.
 */
public class TagHolder {
    public static NBTTagCompound tag;
}
