package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class GrassTopBlock extends Block {
    
    public GrassTopBlock(Material bush, int blockRenderType)
    {
        super(bush, blockRenderType);
        // The texture is always grass_top, whatever material is passed in.
        this.setTextureName("minecraft/grass_top");
        this.setCreativeTab();
        this.setHardness(SoundTypes.grass);
    }
    
}
