package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A slot of the player's inventory as the character window shows it: its index, the stack in it
 * now, the stack's data and kit, and whether the slot may be picked (not blocked by a container).
 */
public class Slot {
    private final int index;
    private boolean active = true;

    public Slot(int index) {
        this.index = index;
    }

    /** The stack in the slot now; null when it is empty. */
    public ItemStack getStack() {
        Minecraft mc = Minecraft.getMinecraft();
        return mc == null || mc.thePlayer == null ? null : mc.thePlayer.inventory.getStackInSlot(index);
    }

    public Item getItem() {
        ItemStack stack = getStack();
        return stack == null ? null : stack.getItem();
    }

    /** The stack's tag (an empty one for a stack without). */
    public NBTTagCompound getData() {
        ItemStack stack = getStack();
        return stack == null || stack.getTagCompound() == null ? new NBTTagCompound() : stack.getTagCompound();
    }

    /** The kit the stack's "nbtKit" names; null for none. */
    public KitData getItemData() {
        ItemStack stack = getStack();
        if (stack == null || stack.getTagCompound() == null || !stack.getTagCompound().hasKey("nbtKit")) {
            return null;
        }
        return CallbackRegistry.findByName(Item.getIdFromItem(stack.getItem()), stack.getTagCompound().getString("nbtKit"));
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The slot's index in the inventory, which its button takes as its id. */
    public int getStackId() {
        return index;
    }
}
