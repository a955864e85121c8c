package gui;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A line of an item list: the item (with its NBT tag), its description, a label that replaces the
 * item's name when set, its count and an id.
 */
public class ListEntry {
    private final Item item;
    private final String description;
    private final NBTTagCompound tag;
    private String label;
    public int count = 1;
    public int id;

    public ListEntry(Item item, String description, NBTTagCompound tag) {
        this.item = item;
        this.description = description;
        this.tag = tag;
        this.id = item == null ? 0 : Item.getIdFromItem(item);
    }

    public Item getItem() {
        return item;
    }

    public String getDescription() {
        return description;
    }

    public NBTTagCompound getTag() {
        return tag;
    }

    /** A stack of the entry's item with its tag, or null when it names no item. */
    public ItemStack getStack() {
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, count);
        stack.stackTagCompound = tag;
        return stack;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** The label when one is set, else the item's display name (the description without an item). */
    public String getItemName() {
        if (label != null) return label;
        ItemStack stack = getStack();
        return stack != null ? stack.getDisplayName() : description;
    }

    /** The line of an item entry read from NBT: its item, name, tag and count. */
    public static ListEntry of(NbtEntry entry) {
        ListEntry line = new ListEntry(entry.getItem(), entry.getName(), entry.getTag());
        line.count = entry.getCount();
        return line;
    }
}
