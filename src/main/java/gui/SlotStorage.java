package gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * Where a PlayerInventory keeps its main slots while the client has no world yet: stacks by slot,
 * an empty slot having no entry.
 */
public final class SlotStorage {
    public static final Map<Integer, ItemStack> mainInventoryList = new HashMap<>();

    private SlotStorage() {
    }

    public static ItemStack getStack(int slot) {
        return mainInventoryList.get(slot);
    }
}
