package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.block.Block;
import net.minecraft.world.World;

public class TurnableBlock extends BlockBase {

  @SideOnly(Side.CLIENT)
  private IIcon turnedIcon;

  private static final String __OBFID = "CL_00000293";

  protected TurnableBlock () {
    super(false);

  }

  @SideOnly(Side.CLIENT)
  @Override
  public IIcon getIcon (int side, int meta) {
    // Metadata 6 and above selects the turned icon; lower values use the normal one.
    return meta >= 6 ? turnedIcon : blockIcon;
  }

  @SideOnly(Side.CLIENT)
  @Override
  public void registerIcons (IIconRegister register) {
    super.registerIcons(register);
    turnedIcon = register.registerIcon(getTextureName() + "_turned");
  }

  @Override
  protected void tryTurn (World world,
                          int x, int y, int z, int meta, int fortune, Beacon beacon) {

    if (beacon.canPlaceAt()) {
      StructureScanner iron = new StructureScanner(this, world, x, y, z);

      // Turns only when exactly three are counted; any other count leaves the block unchanged.
      if (iron.getCount() == 3) {
        turn(world, x, y, z, false);
      }
    }
  }
}
