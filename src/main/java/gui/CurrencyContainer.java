/*
 * Holds one currency slot, tied to the opener's callback, plus the player's hotbar. Closing the
 * container returns any leftover stack to the world.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class CurrencyContainer extends ContainerBase {
	
	public NamedInventory currencyInventory;
	public Callback callback;
	
	public CurrencyContainer(ContainerContext ctx, EntityPlayer playerEntity) {		
		super(playerEntity);
		// The holder must implement Callback, or the cast throws.
		this.callback = (Callback)ctx.holder;
		this.currencyInventory = new NamedInventory("currency", 1, this);
		this.addSlotToContainer(new CurrencySlot(this.callback, this.currencyInventory, 0, 26, 9));
		
		for (int i = 0; i < 9; ++i)
        {
            // Hotbar slots 0 to 8 in one row at y 142.
            this.addSlotToContainer(new Slot(playerEntity.inventory, i, 8 + i * 18, 142));
        }
	
		
	}
	
	@Override
	public ItemStack transferStackInSlot(EntityPlayer player, int slotIndex) {
		// Returning null turns off shift-click transfers.
		return null;
	}
	
	@Override
	public void onContainerClosed(EntityPlayer player) {
		super.onContainerClosed(player);
		// Dropping only on the server keeps one real item in the world.
		if(!player.worldObj.isRemote){
			ItemStack stack = this.currencyInventory.getStackInSlot(0);
			if (stack != null && !player.worldObj.isRemote) {
				player.dropPlayerItemWithRandomChoice(stack, false);
			}
		}
		
	}
}
