package gui;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * The client player's goods by inventory slot, as the trade and loot screens list them.
 */
public class Inventory {
    public static final Map<Integer, ItemStack> slots = new LinkedHashMap<>();

    public static ItemStack get(int slot) {
        return slots.get(slot);
    }
}
