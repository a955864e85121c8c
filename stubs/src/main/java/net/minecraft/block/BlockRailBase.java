// Stand-in for Minecraft's BlockRailBase (net.minecraft.block): a rail, of a powered kind or not. A change
// beside it runs its power update (func_150048_a) with its metadata and shape (the low three bits of a
// powered kind's metadata); a plain rail has nothing to update.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public abstract class BlockRailBase extends Block {
    protected final boolean field_150053_a;

    protected BlockRailBase(boolean powered) {
        super(Material.circuits);
        this.field_150053_a = powered;
    }

    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, Block neighbor) {
        if (!world.isRemote) {
            int meta = world.getBlockMetadata(x, y, z);
            func_150048_a(world, x, y, z, meta, field_150053_a ? meta & 7 : meta, neighbor);
        }
    }

    protected void func_150048_a(World world, int x, int y, int z, int meta, int shape, Block neighbor) {
    }
}
