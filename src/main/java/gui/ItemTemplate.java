package gui;

import net.minecraft.item.Item;

/** The kind of item that kits and item forms are made for: an item id and the item registered under it. */
public class ItemTemplate
{
    private int id;
    private Item item;

    public ItemTemplate()
    {
    }

    public ItemTemplate(int id, Item item)
    {
        this.id = id;
        this.item = item;
    }

    /** The template of the item registered under that id; null when no item is. */
    public static ItemTemplate byId(int id)
    {
        Item item = Item.getItemById(id);
        return item == null ? null : new ItemTemplate(id, item);
    }

    public int getId()
    {
        return id;
    }

    public Item getItem()
    {
        return item;
    }
}
