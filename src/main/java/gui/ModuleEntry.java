package gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

/**
 * A weapon module as an item, with its data; the modules by tag name are in registry.
 */
public class ModuleEntry extends Item {
    public static final Map<String, ModuleEntry> registry = new HashMap<>();

    public ModuleData data;

    public ModuleEntry(ModuleData data) {
        this.data = data;
    }

    public int getId() {
        return Item.getIdFromItem(this);
    }
}
