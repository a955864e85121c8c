package gui;

import net.minecraft.item.Item;

/**
 * The base of the mod's plain items: an item made from a name, an enchantment entry or nothing,
 * with a type, a level and a numeric type id that subclasses give, and a render hook that sets up
 * the held item's transform.
 */
public class BaseItem extends Item {
    /** The entry the item was made from, when it was made from one. */
    protected ItemEntry entry;
    /** The amount the item stands for on a player-menu page (gui/PlayerMenuGui2). */
    public int value;

    public BaseItem() {
    }

    /** An item registered under that unlocalized name. */
    public BaseItem(String name) {
        setUnlocalizedName(name);
    }

    public BaseItem(ItemEntry entry) {
        this.entry = entry;
    }

    public ItemType getType() {
        return ItemTypes.DEFAULT;
    }

    public int getLevel() {
        return 0;
    }

    public int getTypeId() {
        return 0;
    }

    /** Applies the item's transform before it is drawn; none by default. */
    public void doRender() {
    }
}
