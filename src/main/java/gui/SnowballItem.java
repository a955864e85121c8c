/*
 * Throwable item that stacks to sixteen in the misc creative tab; each right-click plays a throw
 * sound and, on the server only, spawns a snowball entity from the player.
 */
package gui;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class SnowballItem extends Item
{
    private static final String __OBFID = "CL_00000023";

    public SnowballItem()
    {
        this.maxStackSize = 16;
        setCreativeTab(CreativeTabs.tabMisc);
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        if (!player.capabilities.isCreativeMode)
        {
            // The count can reach zero, and the returned stack carries it.
            --stack.stackSize;
        }

        // Pitch is 0.4 divided by a random 0.8 to 1.2, so it falls between about 0.33 and 0.5.
        world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));

        if (!world.isRemote)
        {
            world.spawnEntityInWorld(new SnowballEntity(world, player));
        }

        return stack;
    }
}
