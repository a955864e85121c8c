package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.IIcon;
import net.minecraft.block.Block;

/**
 * getIcon is client-only, so it is absent on a dedicated server and server-side logic must not
 * call it.
 */
public class GradientBackgroundBlock extends Block {
    private static final String CLASS_ID = "CL_00000319";

    protected GradientBackgroundBlock() {
        super(false);
    }

    // Every side and metadata uses the base block's side 1 icon.
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(int side, int meta) {
        return BlockRegistry.baseBlock.getSideIcon(1);
    }
}
