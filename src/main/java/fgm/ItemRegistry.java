package fgm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * The player's goods: those that can be put up for sale, by position, and the stacks by inventory slot.
 */
public class ItemRegistry {
    public static final Map<Integer, StoredItem> items = new LinkedHashMap<>();
    /** The player's stacks by inventory slot (gui.Inventory's). */
    public static final Map<Integer, ItemStack> itemMap = gui.Inventory.slots;

    public static ItemStack getItem(int slot) {
        return itemMap.get(slot);
    }

    /** The item at that position of the list (null when there is none). */
    public static StoredItem getItemAt(int index) {
        ArrayList<StoredItem> list = new ArrayList<>(items.values());
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The described values of the client's items (displayName, harvestTime...) by item id and name. */
    public static final Map<String, Map<String, Object>> properties = new LinkedHashMap<>();

    /** The value under key of the item of that id and name, or null when none is described. */
    public static ItemNBTEntry find(int itemId, String name, String key) {
        Map<String, Object> values = properties.get(itemId + ":" + name);
        return values == null || !values.containsKey(key) ? null : new ItemNBTEntry(key, values.get(key));
    }
}
