package gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A map of names to counts as an NBT list of compounds ("Slot": the name, "Value": the count) and
 * back, as quests keep their kill counts.
 */
public final class NbtUtil {
    private NbtUtil() {
    }

    public static HashMap toMap(NBTTagList list) {
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound tag = list.getCompoundTagAt(i);
            map.put(tag.getString("Slot"), tag.getInteger("Value"));
        }
        return map;
    }

    public static NBTTagList fromMap(Map map) {
        NBTTagList list = new NBTTagList();
        for (Object key : map.keySet()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.setString("Slot", (String) key);
            tag.setInteger("Value", (Integer) map.get(key));
            list.appendTag(tag);
        }
        return list;
    }

    /** The item entries of a list tag's "items" (each an item stack written as NBT); empty when it has none. */
    public static java.util.List<NbtEntry> parseList(NBTTagCompound compound) {
        java.util.List<NbtEntry> entries = new java.util.ArrayList<>();
        if (compound == null) {
            return entries;
        }
        NBTTagList items = compound.getTagList("items", 10);
        for (int i = 0; i < items.tagCount(); i++) {
            entries.add(NbtEntry.fromTag(items.getCompoundTagAt(i)));
        }
        return entries;
    }
}
