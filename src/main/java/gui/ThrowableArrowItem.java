package gui;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.item.Item;
import net.minecraft.entity.projectile.EntityArrow;

public class ThrowableArrowItem extends Item
{
    private static final String __OBFID = "CL_00000027";

    public ThrowableArrowItem()
    {
        this.maxStackSize = 16;
        setCreativeTab(CreativeTabs.tabCombat);
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        // Creative players return here unchanged, so they get no sound, no arrow and no stack
        // change.
        if (player.capabilities.isCreativeMode)
        {
            return stack;
        }
        stack.stackSize--;

        // nextFloat is in [0,1), so the pitch falls between about 0.33 and 0.5.
        world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));

        // The arrow spawns only on the server; the sound runs on both sides.
        if (!world.isRemote)
        {
            world.spawnEntityInWorld(new EntityArrow(world, player));
        }

        return stack;
    }
}
