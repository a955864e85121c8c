package fgm;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The tile of a fgm/Component block: the side the block faces (PipeSettings reads and sets it), kept
 * with the world.
 */
public class PipeTile extends TileEntity {
    ForgeDirection facing = ForgeDirection.DOWN;

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        facing = ForgeDirection.getOrientation(tag.getInteger("facing"));
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setInteger("facing", facing.ordinal());
    }
}
