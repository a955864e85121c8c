package gui;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile entity a BlockAnvil makes; the anvil keeps its facing and variant in the metadata, so it
 * holds nothing of its own.
 */
public class TileEntityAnvil extends TileEntity {
}
