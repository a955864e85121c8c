// Stand-in for Minecraft's BlockRailBase (net.minecraft.block): a rail, of a powered kind or not. A change
// beside it runs its power update (func_150048_a) with its metadata and shape (the low three bits of a
// powered kind's metadata); a plain rail has nothing to update.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public abstract class BlockRailBase extends Block {
    protected final boolean field_150053_a;

    /** Whether the block is a rail. */
    public static boolean func_150051_a(Block block) {
        return block instanceof BlockRailBase;
    }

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

    /** Re-lays the rail's shape after a change; the shapes are not recomputed here. */
    protected void func_150052_a(World world, int x, int y, int z, boolean force) {
    }

    /** A rail in the world with its neighbours. */
    public static class Rail {
        private final BlockRailBase rail;
        private final World world;
        private final int x, y, z;

        public Rail(BlockRailBase rail, World world, int x, int y, int z) {
            this.rail = rail;
            this.world = world;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        /** How many of the four horizontal neighbours are rails. */
        public int func_150650_a() {
            int count = 0;
            if (world.getBlock(x - 1, y, z) instanceof BlockRailBase) count++;
            if (world.getBlock(x + 1, y, z) instanceof BlockRailBase) count++;
            if (world.getBlock(x, y, z - 1) instanceof BlockRailBase) count++;
            if (world.getBlock(x, y, z + 1) instanceof BlockRailBase) count++;
            return count;
        }
    }
}
