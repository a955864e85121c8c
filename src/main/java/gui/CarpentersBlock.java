package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;

/** The base of the carpenter's blocks, the blocks that a hammer works on. */
public class CarpentersBlock extends Block {
    public CarpentersBlock(Material material) {
        super(material);
    }

    /** Whether the block is solid (entities collide with it). */
    protected boolean solid;

    public void setSolid(boolean solid) {
        this.solid = solid;
    }

    /** The unlocalized name of the block's item for a stack: the block's own, unless a kind says more. */
    public String getUnlocalizedName(ItemStack stack) {
        return getUnlocalizedName();
    }
}
