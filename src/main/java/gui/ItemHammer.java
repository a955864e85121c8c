/*
 * Item with a stack size of one that registers its icon only on the client. It wears down the
 * player's held item each use tick, reports that it can destroy anything, and counts as a hammer
 * only for CarpentersBlock targets.
 */
package gui;

import net.minecraft.item.Item;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHammer extends Item implements UpdateNotifier {

    public ItemHammer() {
        this.setMaxStackSize(1);
        this.setCreativeTab(ModTabs.creativeTab);
        // The unlocalized name is set only when the config flag is on, and otherwise stays unset.
        if (CarpentersConfig.enableHammer) {
            this.setUnlocalizedName(CarpentersConfig.hammerName);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerIcons(IIconRegister register) {
        this.itemIcon = register.registerIcon("CarpentersBlocks:hammer");
    }

    @Override
    public void onUsingTick(ItemStack itemstack, EntityPlayer player) {
        // Damages the player's held stack rather than the itemstack argument, by one point per
        // tick.
        player.getHeldItem().damageItem(1, player);
    }

    @Override
    public boolean canDestroy(ItemStack itemstack, EntityPlayer player) {
        return true;
    }

    @Override
    public boolean isHammer(Block target) {
        return target instanceof CarpentersBlock;
    }

}
