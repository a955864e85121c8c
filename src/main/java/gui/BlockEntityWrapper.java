package gui;

import net.minecraft.tileentity.TileEntity;

public class BlockEntityWrapper extends BaseTileEntity
{
    // Box one block wide and deep, two blocks tall, starting at this block's position
    @Override
    public BoundingBox getUpdatePacket()
    {
        // At position (4, 10, 7) the box spans to (5, 12, 8).
        return BoundingBox.create(this.x, this.y, this.z, this.x + 1, this.y + 2, this.z + 1);
    }
}
