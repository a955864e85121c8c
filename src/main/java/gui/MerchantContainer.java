package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class MerchantContainer extends AbstractContainer {

    public MerchantContainer(EntityPlayer player) {
        InventoryHolder holder = ItemHolder.getInventory(player);
        // Creative players get the empty holder in place of their own inventory holder.
        if (player.session.isCreative) holder = EmptyHolder.INSTANCE;
        for (int i = 0; i < 3; i++) {
            // The three holder slots are stacked 25 pixels apart, at y 39, 64 and 89.
            addSlot(new SlotView(((Holder) holder.container).slots, i, 44, 39 + i * 25));
        }
        // Player inventory indices 9 to 35 fill three rows of 18-pixel cells from y 113; the
        // hotbar, indices 0 to 8, sits at y 171.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                addSlot(new SlotView(player.inventory, col + row * 9 + 9, 8 + col * 18, 113 + row * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            addSlot(new SlotView(player.inventory, i, 8 + i * 18, 171));
        }
    }

    @Override
    public ItemStack transferSlot(EntityPlayer player, int index) {
        return null;
    }

    @Override
    public boolean canUse(EntityPlayer player) {
        return true;
    }

}
