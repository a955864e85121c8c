/*
 * Defines a decoration block with the grass-top texture and grass step sound, whose render type is
 * chosen by the caller.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class GrassTopBlock extends Block {
    
    /** The render type given to the constructor. */
    private final int blockRenderType;

    public GrassTopBlock(Material bush, int blockRenderType)
    {
        super(bush);
        this.blockRenderType = blockRenderType;
        this.setBlockTextureName("minecraft:grass_top");
        this.setCreativeTab(CreativeTabs.tabDecorations);
        this.setStepSound(soundTypeGrass);
    }

    @Override
    public int getRenderType()
    {
        // Returns the constructor's value, so one class can serve several render types.
        return blockRenderType;
    }
}
