package fgm;

import gui.CallbackRegistry;
import gui.KitData;

/** Reads the kit that a stack names, among the kits kept under its item id. */
public final class KitReader {
    private KitReader() {
    }

    /** The kit of that name; null when the item has none of that name. */
    public static KitData readKit(int itemId, String name) {
        return CallbackRegistry.findByName(itemId, name);
    }
}
