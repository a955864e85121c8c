package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * A weapon mod read from FGMData/guns/items/mods; WeaponLoader registers the parsed mod itself.
 */
public class ModItem extends FgmItem {
    /** The registered mods by registry name. */
    public static Map<String, ModItem> registry = new HashMap<>();
}
