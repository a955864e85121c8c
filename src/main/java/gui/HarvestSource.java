package gui;

/**
 * The source of a grid of item slots (gui/FilteredItemGrid): the item kinds its grid lets through,
 * all until a filter is chosen. The slots it makes take it as their listener.
 */
public abstract class HarvestSource {
    protected FilterMode filterMode = FilterMode.ALL;

    public void setFilterMode(FilterMode filterMode) {
        this.filterMode = filterMode;
    }
}
