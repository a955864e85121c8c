package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A stack of a trade, as the server lists it: the stack and the inventory slot it comes from.
 */
public class TradeStack {
    private final ItemStack stack;
    private final int slot;

    public TradeStack(ItemStack stack, int slot) {
        this.stack = stack;
        this.slot = slot;
    }

    /** Reads the stack (Minecraft's stack NBT) and its "slot". */
    public static TradeStack fromTag(NBTTagCompound tag) {
        return new TradeStack(ItemStack.loadItemStackFromNBT(tag), tag.getInteger("slot"));
    }

    public ItemStack getStack() {
        return stack;
    }

    public int getSlot() {
        return slot;
    }
}
