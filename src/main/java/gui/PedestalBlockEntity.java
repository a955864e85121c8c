package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/** A pedestal's tile: the side it faces (0 to 3), its dye colour (0 to 15) and the item on it. */
public class PedestalBlockEntity extends TileEntity {
    public int facing;
    public int color;
    public ItemStack item;
}
