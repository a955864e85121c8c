package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A coin block: drawn by its tile entity's renderer under the render id it is given. */
public class CoinBlock extends Block {
    public int renderId = -1;

    public CoinBlock() {
        super(Material.rock);
        isBlockContainer = true;
    }

    @Override
    public int getRenderType() {
        return renderId;
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new CoinTileEntity();
    }
}
