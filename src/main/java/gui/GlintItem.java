package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GlintItem extends Item {
  private static final String CLASS_TAG = "CL_00000065";

  // On the client every stack of it shows the enchantment glint.
  @Override
  @SideOnly(Side.CLIENT)
  public boolean hasEffect(ItemStack itemData) {
    // The argument is never read, so even a null stack returns true.
    return true;
  }
}
