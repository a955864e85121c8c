package fgm;

import java.util.LinkedHashMap;
import java.util.Map;

import gui.ShopItem;
import net.minecraft.item.ItemStack;

/**
 * The player's goods by inventory slot, an empty slot as null, as the sell screen lists and sells
 * them (a sale names the slots): the sell screen takes them from the player's inventory when it
 * opens.
 */
public class InventoryCache {

    public static final Map<Integer, ShopItem> items = new LinkedHashMap<>();

    /** Takes the goods of the inventory's slots, in slot order. */
    public static void fill(ItemStack[] inventory) {
        items.clear();
        for (int slot = 0; slot < inventory.length; slot++) {
            items.put(slot, inventory[slot] == null ? null : new ShopItem(inventory[slot]));
        }
    }
}
