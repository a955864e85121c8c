/*
 * Lays out a player's slots: three InventoryHolder slots stacked 25 pixels apart, then the
 * player's 27 main-inventory slots and 9 hotbar slots below them; shift-click transfer returns
 * null and interaction is always allowed.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class MerchantContainer extends ContainerBase {

    public MerchantContainer(EntityPlayer player) {
        InventoryHolder holder = InventoryHolder.getInventory(player);
        // Creative players get a new holder instead of the one looked up for them.
        if (player.capabilities.isCreativeMode) holder = new InventoryHolder();
        for (int i = 0; i < 3; i++) {
            addSlotToContainer(new Slot(holder.inventory, i, 44, 39 + i * 25));
        }
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Indexes start at 9, after the hotbar's 0 to 8; row 1, col 2 gives index 20 at
                // (44, 131).
                addSlotToContainer(new Slot(player.inventory, col + row * 9 + 9, 8 + col * 18, 113 + row * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            addSlotToContainer(new Slot(player.inventory, i, 8 + i * 18, 171));
        }
    }

    @Override
    public ItemStack transferStackInSlot(EntityPlayer player, int index) {
        return null;
    }

    @Override
    public boolean canInteractWith(EntityPlayer player) {
        return true;
    }

}
