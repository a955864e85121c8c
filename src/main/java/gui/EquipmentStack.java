package gui;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The equipment in an upgrade slot: its stack, its item, and its data entry (its tag's values, levelUpgrade among them). */
public class EquipmentStack {
    private final ItemStack itemStack;

    public EquipmentStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    /** The equipment's item; null for an empty stack. */
    public Item getValue() {
        return itemStack == null ? null : itemStack.getItem();
    }

    /** The stack's tag (its upgrade values: levelUpgrade, chancePool...); null for a stack without one. */
    public net.minecraft.nbt.NBTTagCompound getTag() {
        return itemStack == null ? null : itemStack.getTagCompound();
    }

    /** The stack's data entry; null for a stack without a tag. */
    public ItemEntry getStack() {
        return itemStack == null || itemStack.getTagCompound() == null ? null : ItemEntry.fromTag(itemStack.getTagCompound());
    }
}
