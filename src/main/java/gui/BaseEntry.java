package gui;

import net.minecraft.item.ItemStack;

/**
 * An entry of a list or a dialogue: a line of text with its sound, or an item stack (of).
 */
public class BaseEntry {
    protected String line = "";
    protected String sound = "";
    private ItemStack stack;

    private EntryType primary;
    private EntryType secondary;

    public BaseEntry() {
    }

    /** An entry showing the text, of a first and a second kind. */
    public BaseEntry(String text, EntryType primary, EntryType secondary) {
        this.line = text;
        this.primary = primary;
        this.secondary = secondary;
    }

    public EntryType getPrimary() {
        return primary;
    }

    public EntryType getSecondary() {
        return secondary;
    }

    /** Whether the entry is done with once shown; a plain entry is. */
    public boolean isFinished() {
        return true;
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
