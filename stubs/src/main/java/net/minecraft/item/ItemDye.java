// Stand-in for Minecraft's ItemDye (net.minecraft.item): the dyes, with their colour table (one RGB value
// per dye damage, black first) and bone meal, which grows a crop two to five stages.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.world.World;

public class ItemDye extends Item {
    public static final int[] colors = {1973019, 11743532, 3887386, 5320730, 2437522, 8073150, 2651799, 11250603,
            4408131, 14188952, 4312372, 14602026, 6719955, 12801229, 15435844, 15790320};

    /** Grows the crop there by bone meal (one used up on the server); false when nothing there can grow. */
    public static boolean applyBonemeal(ItemStack stack, World world, int x, int y, int z) {
        Block block = world.getBlock(x, y, z);
        int meta = world.getBlockMetadata(x, y, z);
        if (!(block instanceof BlockCrops) || meta >= 7) return false;
        if (!world.isRemote) {
            world.setBlockMetadataWithNotify(x, y, z, Math.min(7, meta + 2 + world.rand.nextInt(4)), 2);
            stack.stackSize--;
        }
        return true;
    }
}
