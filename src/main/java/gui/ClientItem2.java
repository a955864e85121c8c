package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ClientItem2 extends Item {
  private static final String CLASS_TAG = "CL_00000065";

  // On the client this always allows placement.
  @Override
  @SideOnly(Side.CLIENT)
  public boolean hasEffect(ItemStack itemData) {
    // The argument is never read, so even null ItemData returns true.
    return true;
  }
}
