package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class CarrotOnAStickItem extends Item {
    private static final String CLASS_ID = "CL_00000001";

    public CarrotOnAStickItem() {
        this.setCreativeTab(CreativeTabs.tabTransport);
        this.setMaxStackSize(1);
        // With 25 durability and a cost of 7 per boost, three boosts fit (21), leaving 4.
        this.setMaxDamage(25);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean isFull3D() {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean shouldRotateAroundWhenRendering() {
        return true;
    }

    /** Boosts the pig the player rides and steers, costing 7 durability;
     *  a used-up stack is replaced by a fishing rod carrying the same tag. */
    @Override
    public ItemStack onItemRightClick(ItemStack stack, World pos, EntityPlayer player) {
        // Only a player riding a pig boosts it; any other right click returns the
        // stack unchanged.
        if (player.isRiding() && player.ridingEntity instanceof EntityPig) {
            EntityPig tile = (EntityPig) player.ridingEntity;
            // At damage 19, only 6 durability remains, which is below the cost, so nothing is
            // boosted or damaged.
            if (tile.getAIControlledByPlayer().isControlledByPlayer() && stack.getMaxDamage() - stack.getItemDamage() >= 7) {
                tile.getAIControlledByPlayer().boostSpeed();
                stack.damageItem(7, player);
                if (stack.stackSize == 0) {
                    ItemStack newStack = new ItemStack(Items.fishing_rod);
                    newStack.setTagCompound(stack.stackTagCompound);
                    return newStack;
                }
            }
        }
        return stack;
    }
}
