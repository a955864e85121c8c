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
