package gui;

import net.minecraft.nbt.NBTTagCompound;

/** The settings of an NPC's named job (SettingsScreen2): the name, written into NBT for the server. */
public class SettingsData {
    public String name = "";

    public NBTTagCompound encode(NBTTagCompound tag) {
        tag.setString("name", name);
        return tag;
    }

    public void decode(NBTTagCompound tag) {
        name = tag.getString("name");
    }
}
