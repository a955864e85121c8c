package gui;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/** Makes the Location of a block for a tool. */
public final class Locations {
    /** The flag of a block that the tool harvests; the block's id fills the bits above it. */
    public static final int HARVESTABLE = 1;

    private Locations() {
    }

    /** Null where there is no block: outside the world's height or air. */
    public static Location getLocation(Item item, World world, int x, int y, int z) {
        if (y < 0 || y > 255) {
            return null;
        }
        Block block = world.getBlock(x, y, z);
        if (block == null || block.isAir(world, x, y, z)) {
            return null;
        }
        int flags = Block.getIdFromBlock(block) << 1 | (item.func_150897_b(block) ? HARVESTABLE : 0);
        return new Location(world, x, y, z, flags);
    }
}
