package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A fortress wall block: drawn by FortressBlockRenderer under the render id it is given. */
public class FortressBlock extends Block {
    public int renderId = -1;

    public FortressBlock() {
        super(Material.rock);
        isBlockContainer = true;
    }

    @Override
    public int getRenderType() {
        return renderId;
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new FortressTileEntity();
    }
}
