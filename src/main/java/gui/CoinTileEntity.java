package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/** A coin block's tile: its quarter-turn rotation (0 to 3) and the item shown on it. */
public class CoinTileEntity extends TileEntity {
    public int rotation;
    public ItemStack stack;

    /** The coin's variant: the block's metadata. */
    public int getVariant() {
        return getBlockMetadata();
    }
}
