package fgm;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A lock, put on a LockableTile; its level (the stack's "lockLevel", 0 when unset) is the least
 * lockpick level that opens it.
 */
public class LockItem extends Item {
    public int getLockLevel(ItemStack stack) {
        return stack.stackTagCompound == null ? 0 : stack.stackTagCompound.getInteger("lockLevel");
    }
}
