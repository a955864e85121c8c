package gui;

import net.minecraft.item.ItemStack;

/**
 * An entry of a list or a dialogue: a line of text with its sound, or an item stack (of).
 */
public class BaseEntry {
    protected String line = "";
    protected String sound = "";
    private ItemStack stack;

    public BaseEntry() {
    }

    /** An entry showing the stack. */
    public static BaseEntry of(ItemStack stack) {
        BaseEntry entry = new BaseEntry();
        entry.stack = stack;
        return entry;
    }

    public ItemStack getStack() {
        return stack;
    }

    public String getLine() {
        return line;
    }
}
