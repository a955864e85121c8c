package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The variants of each module item, by the item's id (ModuleEntry.getId). */
public final class ModuleRegistry {
    public static final Map<Integer, List<ModuleData>> variants = new HashMap<Integer, List<ModuleData>>();

    private ModuleRegistry() {
    }

    public static void register(ModuleEntry entry, ModuleData variant) {
        variants.computeIfAbsent(entry.getId(), id -> new ArrayList<ModuleData>()).add(variant);
    }
}
