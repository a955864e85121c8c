package gui;

/** A fluid: nothing is placed in it. */
public class ItemRegionFluid extends ItemRegionBlock {
    public ItemRegionFluid() {
        super(false);
    }
}
