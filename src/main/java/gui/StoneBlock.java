package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class StoneBlock extends Block
{
    private static final String classTag = "CL_00000275";

    public StoneBlock()
    {
        super(Material.rock);
        this.setCreativeTab(CreativeTabs.tabBlock);
    }

    /**
     * Every metadata gets the same map colour, so meta is ignored.
     */
    @Override
    public MapColor getMapColor(int meta)
    {
        return MapColor.netherrackColor;
    }
}
