package gui;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/**
 * The quest data's maps in NBT (QuestData.toNbt and fromNbt): each map is a list of compounds, one
 * per entry, with the entry's key under "Key" and its value under "Value" (a list of strings for
 * the string lists).
 */
public class ConfigValues {

    public static NBTTagList listMapValue(Map<String, Vector<String>> map) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<String, Vector<String>> entry : map.entrySet()) {
            NBTTagList values = new NBTTagList();
            for (String value : entry.getValue()) {
                values.appendTag(new NBTTagString(value));
            }
            NBTTagCompound tag = new NBTTagCompound();
            tag.setString("Key", entry.getKey());
            tag.setTag("Value", values);
            list.appendTag(tag);
        }
        return list;
    }

    public static NBTTagList stringMapValue(Map<String, String> map) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.setString("Key", entry.getKey());
            tag.setString("Value", entry.getValue());
            list.appendTag(tag);
        }
        return list;
    }

    public static NBTTagList intValue(Map<String, Integer> map) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.setString("Key", entry.getKey());
            tag.setInteger("Value", entry.getValue());
            list.appendTag(tag);
        }
        return list;
    }

    public static NBTTagList idFlagsValue(Map<Integer, Boolean> map) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.setInteger("Key", entry.getKey());
            tag.setBoolean("Value", entry.getValue());
            list.appendTag(tag);
        }
        return list;
    }

    public static HashMap<String, Vector<String>> readListMap(NBTTagList list) {
        HashMap<String, Vector<String>> map = new HashMap<>();
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound tag = list.getCompoundTagAt(i);
            NBTTagList values = tag.getTagList("Value", 8);
            Vector<String> strings = new Vector<>();
            for (int j = 0; j < values.tagCount(); j++) {
                strings.add(values.getStringTagAt(j));
            }
            map.put(tag.getString("Key"), strings);
        }
        return map;
    }

    public static HashMap<String, String> readStringMap(NBTTagList list) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound tag = list.getCompoundTagAt(i);
            map.put(tag.getString("Key"), tag.getString("Value"));
        }
        return map;
    }

    public static HashMap<String, Integer> readIds(NBTTagList list) {
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound tag = list.getCompoundTagAt(i);
            map.put(tag.getString("Key"), tag.getInteger("Value"));
        }
        return map;
    }

    /** Quest ids with a flag each: {Key: the id, Value: the flag}. */
    public static HashMap<Integer, Boolean> readIdFlags(NBTTagList list) {
        HashMap<Integer, Boolean> map = new HashMap<>();
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound tag = list.getCompoundTagAt(i);
            map.put(tag.getInteger("Key"), tag.getBoolean("Value"));
        }
        return map;
    }
}
