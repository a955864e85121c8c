// Stand-in for Minecraft's DataWatcher (net.minecraft.entity): an entity's values kept by id (the game
// syncs them to the clients; here they are only kept).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public void addObject(int id, Object value) {
        if (values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        values.put(id, value);
    }

    public int getWatchableObjectInt(int id) {
        return (Integer) values.get(id);
    }

    /** The item stack kept under the id (an item entity's stack, id 10), or null. */
    public net.minecraft.item.ItemStack getWatchableObjectItemStack(int id) {
        return (net.minecraft.item.ItemStack) values.get(id);
    }

    public void updateObject(int id, Object value) {
        values.put(id, value);
    }
}
