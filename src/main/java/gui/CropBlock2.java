package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CropBlock2 extends BaseItem {
    private static final String CLASS_ID = "CL_00000001";

    public CropBlock2() {
        this.setTab(ItemTabs.MAIN_TAB);
        this.setMaxStackSize(1);
        // With 25 durability and a cost of 7 per harvest, three harvests fit (21), leaving 4.
        this.setMaxDurability(25);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean isRenderedFull3D() {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean shouldRotateWhenRendering() {
        return true;
    }

    /** Harvests the crop of the player's target, costing 7 durability;
     *  a used-up stack is replaced by the spent item carrying the same tag. */
    @Override
    public ItemStack onItemRightClick(ItemStack stack, World pos, EntityPlayer player) {
        // Only a sneaking player aiming at a CropTile harvests; any other right click returns the
        // stack unchanged.
        if (player.isSneaking() && player.interactionTarget instanceof CropTile) {
            CropTile tile = (CropTile) player.interactionTarget;
            // At damage 19, only 6 durability remains, which is below the cost, so nothing is
            // harvested or damaged.
            if (tile.getCrop().isReady() && stack.getMaxDamage() - stack.getItemDamage() >= 7) {
                tile.getCrop().harvest();
                stack.damageItem(7, player);
                if (stack.stackSize == 0) {
                    ItemStack newStack = new ItemStack(ModItems.SPENT_ITEM);
                    newStack.setTagCompound(stack.stackTagCompound);
                    return newStack;
                }
            }
        }
        return stack;
    }
}
