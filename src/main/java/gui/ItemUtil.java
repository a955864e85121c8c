package gui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The player's inventory slots by index (main inventory 0-35, armour 36-39), as the character window lists them. */
public final class ItemUtil {
    public static final Map<Integer, Slot> slots = new LinkedHashMap<>();

    static {
        for (int i = 0; i < 40; i++) {
            slots.put(i, new Slot(i));
        }
    }

    private ItemUtil() {
    }

    /** The slot of that index while it holds a stack; null when it is empty or no such slot is. */
    public static Slot getSlot(int index) {
        Slot slot = slots.get(index);
        return slot == null || slot.getStack() == null ? null : slot;
    }
}
