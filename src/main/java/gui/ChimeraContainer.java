/*
 * Puts one mob slot and the player's 36 inventory slots into one container and keeps three
 * integers of the MobInventory (health, stamina and state) in step between server and client. They
 * travel as progress-bar updates with ids 0, 1 and 2. On the server, addCraftingToCrafters sends
 * the cached values to a new listener, and detectAndSendChanges polls the inventory and sends only
 * values that differ from the cache. On the client, updateProgressBar writes each received value
 * back into the MobInventory. Shift-clicks move stacks between these slot groups through
 * transferStackInSlot.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.ICrafting;
import net.minecraft.entity.player.InventoryPlayer;

public class ChimeraContainer extends Container {

    private MobInventory mobInventory;
    private final MobSlot mobSlot;
    private int healthProperty;
    private int staminaProperty;
    private int stateProperty;
    private static final String CLASS_ID = "CL_00001735";

    public ChimeraContainer(InventoryPlayer playerInventory, MobInventory mobInventory) {
        this.mobInventory = mobInventory;
        // Added before any other slot so it becomes slot index 0, which transferStackInSlot relies
        // on.
        this.addSlotToContainer(this.mobSlot = new MobSlot(this, mobInventory, 0, 136, 110));
        int left = 36;
        int top = 137;
        int i;
        int j;
        for (i = 0; i < 3; ++i) {
            for (j = 0; j < 9; ++j) {
                // Inventory indices start at 9 because 0-8 are the hotbar; for example i=1, j=2
                // gives index 20, drawn at x=72, y=155.
                this.addSlotToContainer(new Slot(playerInventory, j + i * 9 + 9, left + j * 18, top + i * 18));
            }
        }
        for (i = 0; i < 9; ++i) {
            // The hotbar row sits 58 pixels below the top of the main grid, at y=195.
            this.addSlotToContainer(new Slot(playerInventory, i, left + i * 18, 58 + top));
        }
        // These values are the last ones sent; detectAndSendChanges resends them when the inventory
        // changes.
        this.healthProperty = mobInventory.getHealthProperty();
        this.staminaProperty = mobInventory.getStaminaProperty();
        this.stateProperty = mobInventory.getStateProperty();
    }

    @Override
    public void addCraftingToCrafters(ICrafting crafting) {
        super.addCraftingToCrafters(crafting);
        // These ids must match the ones that updateProgressBar checks.
        crafting.sendProgressBarUpdate(this, 0, this.healthProperty);
        crafting.sendProgressBarUpdate(this, 1, this.staminaProperty);
        crafting.sendProgressBarUpdate(this, 2, this.stateProperty);
    }

    @Override
    public void detectAndSendChanges() {
        super.detectAndSendChanges();
        int health = this.mobInventory.getHealthProperty();
        int stamina = this.mobInventory.getStaminaProperty();
        int state = this.mobInventory.getStateProperty();
        // Every listener is compared against the same old cache, so each one receives every
        // change.
        for (int k = 0; k < this.crafters.size(); ++k) {
            ICrafting crafting = this.crafters.get(k);
            if (this.healthProperty != health) {
                crafting.sendProgressBarUpdate(this, 0, health);
            }
            if (this.staminaProperty != stamina) {
                crafting.sendProgressBarUpdate(this, 1, stamina);
            }
            if (this.stateProperty != state) {
                crafting.sendProgressBarUpdate(this, 2, state);
            }
        }
        // The cache is updated only after the loop; updating it inside would leave later listeners
        // without the change.
        this.healthProperty = health;
        this.staminaProperty = stamina;
        this.stateProperty = state;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void updateProgressBar(int id, int value) {
        // Ids other than 0, 1 and 2 change nothing.
        if (id == 0) {
            this.mobInventory.setHealthProperty(value);
        }
        if (id == 1) {
            this.mobInventory.setStaminaProperty(value);
        }
        if (id == 2) {
            this.mobInventory.setStateProperty(value);
        }
    }

    public MobInventory getMobInventory() {
        return this.mobInventory;
    }

    @Override
    public boolean canInteractWith(EntityPlayer player) {
        return this.mobInventory.isUsableByPlayer(player);
    }

    // Slot 0 is the mob slot, 1-27 the main inventory and 28-36 the hotbar.
    @Override
    public ItemStack transferStackInSlot(EntityPlayer player, int slot) {
        // Null means no stack was moved.
        ItemStack output = null;
        Slot slotObject = this.inventorySlots.get(slot);
        if (slotObject != null && slotObject.getHasStack()) {
            ItemStack input = slotObject.getStack();
            output = input.copy();
            if (slot == 0) {
                // Moving out of the mob slot fills slots 1-36 starting from the end, so the hotbar
                // is tried first.
                if (!this.mergeItemStack(input, 1, 37, true)) {
                    return null;
                }
                slotObject.onSlotChange(input, output);
            } else if (!this.mobSlot.getHasStack() && this.mobSlot.isItemValid(input) && input.stackSize == 1) {
                if (!this.mergeItemStack(input, 0, 1, false)) {
                    return null;
                }
            } else if (slot >= 1 && slot < 28) {
                if (!this.mergeItemStack(input, 28, 37, false)) {
                    return null;
                }
            } else if (slot >= 28 && slot < 37) {
                if (!this.mergeItemStack(input, 1, 28, false)) {
                    return null;
                }
            } else if (!this.mergeItemStack(input, 1, 37, false)) {
                return null;
            }

            // A fully moved stack leaves its slot empty instead of holding a zero-size stack.
            if (input.stackSize == 0) {
                slotObject.putStack((ItemStack)null);
            } else {
                slotObject.onSlotChanged();
            }

            // If the stack size did not change, nothing moved and null is returned.
            if (input.stackSize == output.stackSize) {
                return null;
            }

            slotObject.onPickupFromSlot(player, input);
        }
        return output;
    }
}
