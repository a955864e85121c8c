package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * An item of the mod made by its id, drawn in the hand with its own offset (applyRenderOffset),
 * that a player uses up one at a time (consumeOne takes one of it from the player's inventory).
 */
public class EffectBase extends Item {
    private final int id;

    public EffectBase(int id) {
        this.id = id;
        setMaxStackSize(64);
    }

    public int getId() {
        return id;
    }

    /** Moves the item in the hand before it is drawn; nothing here. */
    public void applyRenderOffset() {
    }

    /** Takes one of the item from the player's inventory. */
    protected void consumeOne(EntityPlayer player, Item item) {
        ItemStack[] inventory = player.inventory.mainInventory;
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] != null && inventory[i].getItem() == item) {
                if (--inventory[i].stackSize <= 0) {
                    inventory[i] = null;
                }
                return;
            }
        }
    }
}
