package fgm;

import java.util.HashMap;

import gui.InventoryItem;

/** The client's copy of the player's inventory: its items by slot index, as the server last sent them. */
public final class PlayerInventory {
    public static HashMap<Integer, InventoryItem> items = new HashMap<>();

    private PlayerInventory() {
    }

    /** The item in that slot; null when the slot is empty. */
    public static InventoryItem getItem(int slot) {
        return items.get(slot);
    }
}
