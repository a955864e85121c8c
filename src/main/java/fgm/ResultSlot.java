package fgm;

import gui.Widget;
import net.minecraft.item.Item;

/** A slot widget of the upgrade result: the inventory slot it shows (its index) and the item shown in it. */
public class ResultSlot extends Widget {
    private final int index;
    private Item item;

    public ResultSlot(String name, int index, float x, float y) {
        super(x, y, 76.0F, 76.0F);
        setName(name);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }
}
