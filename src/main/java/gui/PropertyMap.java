package gui;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Named values (strings, numbers, flags) in the order they were put, as a region update carries
 * them (RegionUpdatePacket); written to and read from NBT by their type.
 */
public class PropertyMap extends LinkedHashMap<String, Object> {

    public NBTTagCompound toNBT() {
        NBTTagCompound tag = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                tag.setInteger(entry.getKey(), (Integer) value);
            } else if (value instanceof Float) {
                tag.setFloat(entry.getKey(), (Float) value);
            } else if (value instanceof Boolean) {
                tag.setBoolean(entry.getKey(), (Boolean) value);
            } else {
                tag.setString(entry.getKey(), String.valueOf(value));
            }
        }
        return tag;
    }

    public static PropertyMap fromNBT(NBTTagCompound tag) {
        PropertyMap map = new PropertyMap();
        for (String key : tag.func_150296_c()) {
            switch (tag.func_150299_b(key)) {
                case 1: map.put(key, tag.getBoolean(key)); break;
                case 3: map.put(key, tag.getInteger(key)); break;
                case 5: map.put(key, tag.getFloat(key)); break;
                default: map.put(key, tag.getString(key)); break;
            }
        }
        return map;
    }
}
