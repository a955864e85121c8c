package fgm;

import net.minecraft.item.ItemStack;

/**
 * One stack with its value and where it came from, as {@link ItemStackMerger} merges and splits them.
 */
public class StackEntry {
    public ItemStack stack;
    public int value;
    public Object source;

    public StackEntry(ItemStack stack, int value, Object source) {
        this.stack = stack;
        this.value = value;
        this.source = source;
    }
}
