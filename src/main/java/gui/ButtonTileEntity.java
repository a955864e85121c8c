package gui;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The tile of a wall button (gui.BlockButton): pressed or not, and the quarter turn it was placed
 * at, which is also the side its panel sits against.
 */
public class ButtonTileEntity extends BaseTileEntity {
    public boolean powered;
    public int rotation;

    @Override
    public void resetState() {
        state = rotation;
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setBoolean("powered", powered);
        tag.setInteger("rotation", rotation);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        powered = tag.getBoolean("powered");
        rotation = tag.getInteger("rotation");
    }
}
