package gui;

import net.minecraft.tileentity.TileEntity;

/**
 * Adds nothing to TileEntity except a private constant identifier string.
 */
public class Marker extends TileEntity {
  private static final String CLASS_ID = "CL_00000365";
}
