package gui;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A dropped item lying in the world that other stacks of its kind may join: how many items one
 * dropped stack holds, and whether a given stack matches it.
 */
public class DroppedItemEntity extends EntityItem {

    public DroppedItemEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    /** The most items this dropped stack holds: its own item's limit, 64 while it holds none. */
    public int getMaxStackSize() {
        ItemStack own = getEntityItem();
        return own != null ? own.getMaxStackSize() : 64;
    }

    /** Whether the given stack may join this one: the same item with an equal tag. */
    public boolean hasMatchingSlot(ItemStack stack) {
        ItemStack own = getEntityItem();
        return own != null && stack != null && own.getItem() == stack.getItem()
                && ItemStack.areItemStackTagsEqual(own, stack);
    }

    /** Whether it holds no items. */
    public boolean isEmpty() {
        return getEntityItem() == null || getEntityItem().stackSize <= 0;
    }
}
