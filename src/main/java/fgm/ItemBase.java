package fgm;

/**
 * The base of ItemHolder: keeps the item settings it is given.
 */
public class ItemBase {
    private final ItemSettings settings;

    public ItemBase(ItemSettings settings) {
        this.settings = settings;
    }
}
