package gui;

import net.minecraft.tileentity.TileEntity;

/**
 * A tile entity turned to one of four sides (rotation 0 to 3); its block narrows its bounds on that side.
 */
public class RotatableTileEntity extends TileEntity {

    public int rotation;
}
