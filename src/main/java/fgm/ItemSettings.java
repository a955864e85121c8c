package fgm;

/**
 * The base settings of an item, as handed to ItemHolder; its users read no member of it.
 */
public class ItemSettings {
}
