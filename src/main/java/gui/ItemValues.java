package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * The value of each registered weapon, by registry name; WeaponLoader sets it.
 */
public class ItemValues {
    public static Map<String, Float> values = new HashMap<>();
}
