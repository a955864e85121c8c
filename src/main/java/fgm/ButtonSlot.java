package fgm;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.AchievementList;

class ButtonSlot extends Slot {
    private EntityPlayer player;
    private static final String OBF_ID = "CL_00001740";

    public ButtonSlot(EntityPlayer player, IInventory inventory, int stackIndex, int x, int y) {
        super(inventory, stackIndex, x, y);
        this.player = player;
    }

    @Override
    public boolean isItemValid(ItemStack itemStack) {
        return isValidButton(itemStack);
    }

    @Override
    public int getSlotStackLimit() {
        // Each slot takes at most one item.
        return 1;
    }

    @Override
    public void onPickupFromSlot(EntityPlayer playerIn, ItemStack stack) {
        // Only a potion with a damage value above 0 counts for the achievement, before the parent pickup runs.
        if ((stack.getItem() instanceof ItemPotion) && (stack.getItemDamage() > 0)) {
            player.addStat(AchievementList.potion, 1);
        }
        super.onPickupFromSlot(playerIn, stack);
    }

    public static boolean isValidButton(ItemStack stack) {
        // Null is rejected; either a potion or a glass bottle passes.
        return (stack != null) && ((stack.getItem() instanceof ItemPotion) || stack.getItem() == Items.glass_bottle);
    }
}
