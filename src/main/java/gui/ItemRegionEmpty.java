package gui;

/** Nothing stands there (nothing is placed on empty space). */
public class ItemRegionEmpty extends ItemRegionBlock {
    public ItemRegionEmpty() {
        super(false);
    }
}
