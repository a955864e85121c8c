// Stand-in for Minecraft's ItemBucket (net.minecraft.item): a bucket holding a block (air when empty)
// that it can pour out at a place where nothing solid stands.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ItemBucket extends Item {
    private final Block isFull;

    public ItemBucket(Block contents) {
        isFull = contents;
    }

    /** Pours the bucket's block out at the place; false for an empty bucket or a solid place. */
    public boolean tryPlaceContainedLiquid(World world, int x, int y, int z) {
        if (isFull == Blocks.air) return false;
        if (!world.isAirBlock(x, y, z) && world.getBlock(x, y, z).getMaterial().isSolid()) return false;
        world.setBlock(x, y, z, isFull, 0, 3);
        return true;
    }
}
