package fgm;

import gui.FgmItem;

/**
 * A quest item read from FGMData/quests/items; ItemRegistrar registers a copy of it.
 */
public class ItemData extends FgmItem {
    private String itemHandler;
    private String itemFactory;

    public ItemData() {
    }

    public ItemData(ItemData item) {
        super(item);
        this.itemHandler = item.itemHandler;
        this.itemFactory = item.itemFactory;
    }

    public String getItemHandler() {
        return itemHandler;
    }

    public void setItemHandler(String itemHandler) {
        this.itemHandler = itemHandler;
    }

    public String getItemFactory() {
        return itemFactory;
    }
}
