package gui;

/** What stands at a place of an item region: a block that something placed there may replace, or not. */
public class ItemRegionBlock {
    private final boolean replaceable;

    public ItemRegionBlock(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public boolean isReplaceable() {
        return replaceable;
    }
}
