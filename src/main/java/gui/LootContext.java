package gui;

/**
 * What a loot pool's entries are read in (LootPool); its users read no member of it.
 */
public class LootContext {
}
