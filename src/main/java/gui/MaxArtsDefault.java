package gui;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** Makes the stack a box entry stands for: the item of an id, with its metadata or tag, count and damage; null for an unknown id. */
public final class MaxArtsDefault {
    private MaxArtsDefault() {
    }

    public static ItemStack create(int id, int meta, int count, int damage) {
        Item item = Item.getItemById(id);
        return item == null ? null : new ItemStack(item, count, damage + meta);
    }

    public static ItemStack create(int id, NBTTagCompound tag, int count, int damage) {
        ItemStack stack = create(id, 0, count, damage);
        if (stack != null && tag != null) {
            stack.setTagCompound(tag);
        }
        return stack;
    }
}
