package fgm;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile of a campfire block, which CampfireTileEntityRenderer draws as the campfire model.
 */
public class CampfireTileEntity extends TileEntity {
}
