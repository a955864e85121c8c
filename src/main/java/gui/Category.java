package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * A case or a kit of the donate shop, as the server lists it: its name, rarity, price and
 * description, and the entries it gives.
 */
public class Category {
    @Getter
    private final String name;
    private final String rarity;
    private final int cost;
    private final String description;
    @Getter
    private final List<CaseEntry> items = new ArrayList<>();

    /** The line under the name: the rarity. */
    public String getSubtitle() {
        return rarity;
    }

    /**
     * The stack that stands for the kit (fgm/DonateScreen's heading and tab): its first entry's
     * stack, naming that entry's kit in "nbtKit"; null when the kit gives nothing.
     */
    public net.minecraft.item.ItemStack getLabel() {
        return items.isEmpty() ? null : items.get(0).getStack();
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return cost;
    }

    public Category(String name, String rarity, int cost, String description) {
        this.name = name;
        this.rarity = rarity;
        this.cost = cost;
        this.description = description;
    }
}
