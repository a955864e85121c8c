/*
 * Item that places redstone wire when used on a block and takes one item from the stack for each
 * wire placed. If the clicked block is not air, the target moves one step out through the clicked
 * face and must be air there. Placement then needs edit permission and a valid spot for the wire.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ElfFemalePlacer extends Item
{
    private static final String classId = "CL_00000058";

    public ElfFemalePlacer()
    {
        this.setCreativeTab(CreativeTabs.tabRedstone);
    }

    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        Block block = world.getBlock(x, y, z);

        // Clicking an air block keeps the clicked position itself as the target.
        if (block != Blocks.air)
        {
            // step to the neighbouring position on the clicked side
            if (side == 0)
            {
                // Example: side 1 clicked at y 64 targets y 65.
                --y;
            }

            if (side == 1)
            {
               ++y;
            }

            if (side == 2)
            {
                --z;
            }

            if (side == 3)
            {
               ++z;
            }

            if (side == 4)
            {
                --x;
            }

            if (side == 5)
            {
               ++x;
            }

            if (!world.isAirBlock(x, y, z))
            {
                return false;
            }
        }

        // Once edit is allowed, the method returns true even when no wire is placed.
        if (!player.canPlayerEdit(x, y, z, side, stack))
        {
            return false;
        }
        else
        {
            if (Blocks.redstone_wire.canPlaceBlockAt(world, x, y, z))
            {
                --stack.stackSize;
                world.setBlock(x, y, z, Blocks.redstone_wire);
            }

            return true;
        }
    }
}
