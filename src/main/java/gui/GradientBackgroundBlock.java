/*
 * Button block that draws every face with the vanilla stone block's texture on the client.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.IIcon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockButton;
import net.minecraft.init.Blocks;

public class GradientBackgroundBlock extends BlockButton {
    private static final String CLASS_ID = "CL_00000319";

    /**
     * Protected, so only this package or subclasses construct it; false goes to BlockButton
     * unchanged.
     */
    protected GradientBackgroundBlock() {
        super(false);
    }

    // Every side and metadata uses the base block's side 1 icon.
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(int side, int meta) {
        return Blocks.stone.getBlockTextureFromSide(1);
    }
}
