// Stand-in for Minecraft's BlockContainer (net.minecraft.block): a block that has a tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block {
    protected BlockContainer(Material material) {
        super(material);
        isBlockContainer = true;
    }

    public abstract TileEntity createNewTileEntity(World world, int metadata);

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return createNewTileEntity(world, metadata);
    }
}
