package gui;

import net.minecraft.tileentity.TileEntity;

/**
 * One of the 21 tile entity types that a RenderHandler takes (one overload each); no line gives it
 * data, so it holds none.
 */
public class TileEntityT extends TileEntity {
}
