package fgm;

import net.minecraft.item.Item;

import gui.ListEntry;

/**
 * A line of a lots list: the lot's item, its amount and its price.
 */
public class TextLine extends ListEntry {
    public int amount;
    public int price;

    public TextLine(Item item, int amount, int price) {
        super(item, "", null);
        this.amount = amount;
        this.price = price;
        this.count = amount;
    }

    public String getName() {
        return getItemName();
    }
}
