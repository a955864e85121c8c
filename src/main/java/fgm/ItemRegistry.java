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
}
