package gui;

/** A solid block: placing on it is allowed unless its tab is a container that still holds items. */
public class ItemRegionSolid extends ItemRegionBlock {
    public ItemRegionSolid() {
        super(false);
    }
}
