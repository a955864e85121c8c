// Stand-in for Minecraft's ItemBlock (net.minecraft.item): the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
    }

    /** The block's name, as the game names a block's item. */
    @Override
    public String getUnlocalizedName() {
        return field_150939_a.getUnlocalizedName();
    }

    /**
     * Places the block against the side clicked (or in the clicked cell if it can be replaced), as the
     * game does: onBlockPlaced gives the metadata, then onBlockPlacedBy and onPostBlockPlaced run.
     */
    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (!world.getBlock(x, y, z).isReplaceable(world, x, y, z)) {
            if (side == 0) y--;
            if (side == 1) y++;
            if (side == 2) z--;
            if (side == 3) z++;
            if (side == 4) x--;
            if (side == 5) x++;
        }
        if (stack.stackSize == 0 || !player.canPlayerEdit(x, y, z, side, stack)) return false;
        if (!field_150939_a.canPlaceBlockOnSide(world, x, y, z, side)) return false;
        int meta = field_150939_a.onBlockPlaced(world, x, y, z, side, hitX, hitY, hitZ, getMetadata(stack.getItemDamage()));
        if (!world.setBlock(x, y, z, field_150939_a, meta, 3)) return false;
        if (world.getBlock(x, y, z) == field_150939_a) {
            field_150939_a.onBlockPlacedBy(world, x, y, z, player, stack);
            field_150939_a.onPostBlockPlaced(world, x, y, z, meta);
        }
        stack.stackSize--;
        return true;
    }
}
