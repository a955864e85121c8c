package gui;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * Reads and writes the facing packed in a block's data.
 */
public interface Metadata {

    ForgeDirection getFacing(BlockState block);

    boolean setFacing(BlockState block, ForgeDirection facing);
}
