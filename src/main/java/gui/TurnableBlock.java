/*
 * A rail block that draws a second "_turned" texture for metadata 6 and up, and, when a neighbor
 * able to provide power is involved, builds a Rail helper and calls func_150052_a with false once
 * func_150650_a reports 3.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.block.BlockRailBase;

public class TurnableBlock extends BlockRailBase {

  @SideOnly(Side.CLIENT)
  private IIcon turnedIcon;

  private static final String __OBFID = "CL_00000293";

  protected TurnableBlock () {
    super(false);

  }

  @SideOnly(Side.CLIENT)
  @Override
  public IIcon getIcon (int side, int meta) {
    // Metadata 0 to 5 keeps the base icon; for example, meta 7 selects turnedIcon.
    return meta >= 6 ? turnedIcon : blockIcon;
  }

  @SideOnly(Side.CLIENT)
  @Override
  public void registerBlockIcons (IIconRegister register) {
    super.registerBlockIcons(register);
    // Runs after the super call so blockIcon is registered first.
    turnedIcon = register.registerIcon(getTextureName() + "_turned");
  }

  @Override
  protected void func_150048_a (World world,
                          int x, int y, int z, int meta, int shape, Block neighbor) {

    // Neighbors that cannot provide power leave the rail untouched.
    if (neighbor.canProvidePower()) {
      BlockRailBase.Rail rail = new BlockRailBase.Rail(this, world, x, y, z);

      if (rail.func_150650_a() == 3) {
        func_150052_a(world, x, y, z, false);
      }
    }
  }
}
