package gui;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class FleshMutantFactory extends  TileEntity {

    // Bounds span one block below to one block above the origin in height, one block wide on x and z.
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // Example: origin at y=64 gives a box spanning y=63 to y=65.
        return AxisAlignedBB.getBoundingBox(xCoord, yCoord - 1, zCoord, xCoord + 1, yCoord + 1, zCoord + 1);
    }
}
