package gui;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A player that keeps a storage of 63 slots (nine columns, seven rows; see
 * {@link ItemStorageContainer}), with a value for each slot.
 */
public abstract class ItemStorage extends EntityPlayer {
    /** The storage's slots; the player's own inventory stays {@code super.inventory}. */
    public final IInventory inventory = new InventoryBasic("storage", false, 63);
    public final int[] slotValues = new int[63];

    public ItemStorage(World world, GameProfile profile) {
        super(world, profile);
    }

    /** How many items like the stack (same item, damage and tag) the storage holds. */
    public int countStack(ItemStack stack) {
        int count = 0;
        for (int i = 0; i < inventory.getSizeInventory(); i++) {
            ItemStack s = inventory.getStackInSlot(i);
            if (s != null && Renderer.canStack(s, stack, false, false)) {
                count += s.stackSize;
            }
        }
        return count;
    }
}
