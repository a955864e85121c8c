// Stand-in for Minecraft's ContainerHorseInventory (net.minecraft.inventory): the container of a
// horse's own slots; it may be used while the horse's inventory may.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerHorseInventory extends Container {
    private final IInventory horseInventory;

    public ContainerHorseInventory(IInventory horseInventory) {
        this.horseInventory = horseInventory;
    }

    @Override
    public boolean canInteractWith(EntityPlayer player) {
        return horseInventory.isUseableByPlayer(player);
    }
}
