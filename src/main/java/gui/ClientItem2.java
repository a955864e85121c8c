package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import fgm.ItemData;

public class ClientItem2 extends Item2 {
  private static final String CLASS_TAG = "CL_00000065";

  // On the client this always allows placement.
  @Override
  @SideOnly(Side.CLIENT)
  public boolean canPlaceAt(ItemData itemData) {
    // The argument is never read, so even null ItemData returns true.
    return true;
  }
}
