package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The base of the carpenter's blocks, the blocks that a hammer works on. */
public class CarpentersBlock extends Block {
    public CarpentersBlock(Material material) {
        super(material);
    }
}
