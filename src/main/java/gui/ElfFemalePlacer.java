package gui;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ElfFemalePlacer extends BlockPlacer
{
    private static final String classId = "CL_00000058";

    public ElfFemalePlacer()
    {
        this.setGroup(Groups.DEFAULT);
    }

    @Override
    public boolean canPlace(ItemStack stack, PlacementContext context, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        Block block = world.getBlock(x, y, z);

        // An air block is filled where clicked; any other block shifts the target one step toward
        // the clicked side.
        if (block != Blocks.AIR)
        {
            // step to the neighbouring position on the clicked side
            if (side == 0)
            {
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

            // A side outside 0 to 5 leaves the position unchanged, so the clicked block itself is
            // tested.
            if (!world.isAirBlock(x, y, z))
            {
                return false;
            }
        }

        if (!context.canPlaceAt(x, y, z, side, stack))
        {
            return false;
        }
        else
        {
            // True is returned even when this check fails, with nothing placed or consumed.
            if (Blocks.PLACED.canPlaceBlockAt(world, x, y, z))
            {
                // One item is used only when a block is actually set.
                --stack.stackSize;
                world.setBlock(x, y, z, Blocks.PLACED);
            }

            return true;
        }
    }
}
