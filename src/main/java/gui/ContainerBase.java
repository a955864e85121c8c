package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * Base of the mod's containers: a host Container that any player may use, made empty, for a
 * player, over a set of stacks, or as a copy of another (its player, stacks and slots).
 */
public class ContainerBase extends Container {

    protected EntityPlayer owner;
    protected ItemStack[] stacks;

    public ContainerBase() {
    }

    public ContainerBase(EntityPlayer owner) {
        this.owner = owner;
    }

    public ContainerBase(ItemStack[] stacks) {
        this.stacks = stacks;
    }

    public ContainerBase(ContainerBase other) {
        this.owner = other.owner;
        this.stacks = other.stacks;
        this.inventorySlots.addAll(other.inventorySlots);
        this.inventoryItemStacks.addAll(other.inventoryItemStacks);
    }

    /** The block's tile the container is open on, if any (ServerRequestHandler hands it payloads). */
    protected net.minecraft.tileentity.TileEntity tileEntity;

    public net.minecraft.tileentity.TileEntity getTileEntity() {
        return tileEntity;
    }

    /** Hands a payload the player sent to the tile, when the tile takes payloads. */
    public void applyPayload(String payload) {
        if (tileEntity instanceof PayloadTile) {
            ((PayloadTile) tileEntity).applyPayload(payload);
        }
    }

    @Override
    public boolean canInteractWith(EntityPlayer player) {
        return true;
    }
}
