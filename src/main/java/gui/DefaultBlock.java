/*
 * Compressed-style block listed in the redstone creative tab that acts as a constant power source.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCompressed;
import net.minecraft.block.material.MapColor;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;

public class DefaultBlock
        extends BlockCompressed {
    private static final String CLASS_ID = "CL_00000287";

    public DefaultBlock(MapColor mapColor) {
        super(mapColor);
        this.setCreativeTab(CreativeTabs.tabRedstone);
    }

    @Override
    public boolean canProvidePower() {
        return true;
    }

    @Override
    public int isProvidingWeakPower(IBlockAccess blockAccess, int x, int y, int z, int side) {
        // Full strength 15 is returned for every position and side, whatever the world state.
        return 15;
    }
}
