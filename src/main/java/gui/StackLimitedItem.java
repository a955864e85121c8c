package gui;

import net.minecraft.world.World;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Item;

class StackLimitedItem extends DroppedItemEntity {
    Item2 containerItem;

    public StackLimitedItem(World world, Item2 item, int x, int y, int z) {
        super(world, x, y, z);
        containerItem = item;
    }

    @Override
    public int getMaxStackSize() {
        return 64;
    }

    // A stored stack matches when it holds the same item and, if the given stack has a tag, an equal tag.
    @Override
    public boolean hasMatchingSlot(ItemStack itemStack) {
        Item item = itemStack.getItem();
        for (Object entry : containerItem.inventory.buffer.values()) {
            // The cast fails if the inventory buffer holds anything other than an ItemStack.
            ItemStack stack = (ItemStack) entry;
            // A given stack without a tag matches any stored stack of the same item, whatever tag
            // that stored stack carries.
            if (item == stack.getItem()
                    && (!itemStack.hasTagCompound() || itemStack.getTagCompound().equals(stack.getTagCompound())))
                return true;
        }
        return false;
    }
}
