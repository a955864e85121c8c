package gui;

import java.util.ArrayList;
import java.util.List;

import fgm.TradeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Reads the trade offers of a message's NBT: its "items" list, each an item stack's tag with the
 * "amount" traded (the stack's size when the tag has none). Tags that name no item are skipped.
 */
public final class TradeItemParser {
    private TradeItemParser() {
    }

    public static List<TradeItem> getItems(NBTTagCompound compound) {
        List<TradeItem> items = new ArrayList<>();
        if (compound == null) {
            return items;
        }
        NBTTagList list = compound.getTagList("items", 10);
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound tag = list.getCompoundTagAt(i);
            ItemStack stack = ItemStack.loadItemStackFromNBT(tag);
            if (stack == null) {
                continue;
            }
            items.add(new TradeItem(stack, tag.hasKey("amount") ? tag.getInteger("amount") : stack.stackSize));
        }
        return items;
    }

    /** The NBT getItems reads back: each item's stack with its amount. */
    public static NBTTagCompound write(List<TradeItem> items) {
        NBTTagList list = new NBTTagList();
        for (TradeItem item : items) {
            NBTTagCompound tag = new NBTTagCompound();
            item.getStack().writeToNBT(tag);
            tag.setInteger("amount", item.amount);
            list.appendTag(tag);
        }
        NBTTagCompound compound = new NBTTagCompound();
        compound.setTag("items", list);
        return compound;
    }
}
