package fgm;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The tag of a donate good's item: its values by key.
 */
public class DonateTag {
    private final NBTTagCompound tag;

    public DonateTag(NBTTagCompound tag) {
        this.tag = tag == null ? new NBTTagCompound() : tag;
    }

    public boolean hasValue(String key) {
        return tag.hasKey(key);
    }

    public String getValue(String key) {
        return tag.getString(key);
    }
}
