package gui;

/**
 * The base of a block's tile that holds one stack (a pedestal's item) and tells its block what to
 * show: its name, its light and what a comparator reads from it.
 */
public abstract class TileBase extends AbstractTileEntity {

    public abstract String getUnlocalizedName();

    /** The light the block gives off: none by default. */
    public int getLightValue() {
        return 0;
    }

    /** What a comparator next to the block reads: nothing by default. */
    public int getComparatorInputOverride() {
        return 0;
    }

    @Override
    public int getSizeInventory() {
        return 1;
    }
}
