package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * DecorMod's decor save block; its light block is one more instance under other names.
 */
public class SaveBlock extends Block {

    public SaveBlock() {
        super(Material.rock);
    }
}
