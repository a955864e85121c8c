package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * An entry of the encyclopedia: the item shown, the category text it is listed under and the main
 * section (equipment, other items, mutants, locations, anomalies). The item loaders add one entry
 * per registered weapon, ammo and armor; an entry's index in {@link #entries} is its page.
 */
public class WikiEntry {
    public static List<WikiEntry> entries = new ArrayList<>();

    public final ItemStack stack;
    public final String category;
    public final ItemCategory section;
    /** What the page shows besides the item; the loaders give none. */
    public final Object extra;

    public WikiEntry(ItemStack stack, String category, ItemCategory section, Object extra) {
        this.stack = stack;
        this.category = category;
        this.section = section;
        this.extra = extra;
    }
}
