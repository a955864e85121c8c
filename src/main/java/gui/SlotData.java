package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A slot's data, as gui.SlotState holds it.
 */
public class SlotData {
    private final NBTTagCompound tag;

    public SlotData() {
        this(null);
    }

    /** The slots of a container stack: its tag's "slotN" keys, each holding the id of the item in slot N. */
    public SlotData(ItemStack stack) {
        this.tag = stack == null ? null : stack.getTagCompound();
    }

    public boolean containsKey(String key) {
        return tag != null && tag.hasKey(key);
    }

    /** The id of the item in that slot; 0 when the slot is empty. */
    public int getSlotId(String key) {
        return tag == null ? 0 : tag.getInteger(key);
    }
}
