// Stand-in for Minecraft's ContainerChest: the chest's slots in rows of nine, then the player's 27
// inventory slots and 9 hotbar slots below them.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerChest extends Container {
    private final IInventory lowerChestInventory;

    public ContainerChest(IInventory playerInventory, IInventory chestInventory) {
        this.lowerChestInventory = chestInventory;
        int numRows = chestInventory.getSizeInventory() / 9;
        int playerTop = 31 + numRows * 18;
        for (int row = 0; row < numRows; row++)
            for (int col = 0; col < 9; col++)
                addSlotToContainer(new Slot(chestInventory, col + row * 9, 8 + col * 18, 18 + row * 18));
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                addSlotToContainer(new Slot(playerInventory, 9 + col + row * 9, 8 + col * 18, playerTop + row * 18));
        for (int col = 0; col < 9; col++)
            addSlotToContainer(new Slot(playerInventory, col, 8 + col * 18, playerTop + 58));
    }

    @Override
    public boolean canInteractWith(EntityPlayer player) {
        return lowerChestInventory.isUseableByPlayer(player);
    }
}
