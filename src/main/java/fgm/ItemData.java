package fgm;

import gui.FgmItem;
import gui.KitParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * A quest item read from FGMData/quests/items; ItemRegistrar registers a copy of it.
 */
public class ItemData extends FgmItem {
    private String itemHandler;
    private String itemFactory;
    /** Its description, and the values of its parameters by name (as a kit gives them). */
    private String description;
    private List<KitParameter> attributes = new ArrayList<>();

    public ItemData() {
    }

    public ItemData(ItemData item) {
        super(item);
        this.itemHandler = item.itemHandler;
        this.itemFactory = item.itemFactory;
        this.description = item.description;
        this.attributes = new ArrayList<>(item.attributes);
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

    public String getDescription() {
        return description;
    }

    /** Its parameter of that name, or null. */
    public KitParameter getAttribute(String name) {
        for (KitParameter attribute : attributes) {
            if (attribute.getName() != null && attribute.getName().equals(name)) return attribute;
        }
        return null;
    }
}
