package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * The open barter view, whose categories are looked up by id: the barter deal dialog
 * (fgm.FGuiBarterDeal) is the view while it is shown.
 */
public class BarterView {
    private static BarterView instance;

    private final Map<Integer, BarterCategory> categories = new HashMap<>();

    public static BarterView getInstance() {
        return instance;
    }

    /** Makes the view the open one (null: none is open). */
    protected static void setInstance(BarterView view) {
        instance = view;
    }

    public BarterCategory getCategory(int categoryId) {
        return categories.get(categoryId);
    }
}
