package gui;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile of an acid mist block (AcidmistBlock makes one for each); no state of its own is
 * named anywhere.
 */
public class TileEntityAcidmist extends TileEntity {
}
