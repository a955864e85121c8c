package gui;

/**
 * A named condition of a loot table that a pool's entries are read against (LootPool); its users
 * read no member of it.
 */
public class LootTableEntry {
}
