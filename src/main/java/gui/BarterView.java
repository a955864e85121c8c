package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * The open barter view, whose categories are looked up by id.
 */
public class BarterView {
    private static BarterView instance;

    private final Map<Integer, BarterCategory> categories = new HashMap<>();

    public static BarterView getInstance() {
        return instance;
    }

    public BarterCategory getCategory(int categoryId) {
        return categories.get(categoryId);
    }
}
