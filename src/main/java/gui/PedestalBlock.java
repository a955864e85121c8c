package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** A pedestal block: drawn by its tile entity's renderer under the render id it is given. */
public class PedestalBlock extends Block {
    public int renderId = -1;

    public PedestalBlock() {
        super(Material.rock);
    }

    @Override
    public int getRenderType() {
        return renderId;
    }
}
