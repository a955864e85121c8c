package gui;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class BlockEntityWrapper extends BaseTileEntity
{
    // Box one block wide and deep, two blocks tall, starting at this block's position
    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
        // At position (4, 10, 7) the box spans to (5, 12, 8).
        return AxisAlignedBB.getBoundingBox(this.xCoord, this.yCoord, this.zCoord, this.xCoord + 1, this.yCoord + 2, this.zCoord + 1);
    }
}
