/*
 * Gives each thread its own ItemStack list, created empty by createList the first time that thread
 * calls get.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class ListThreadLocal extends ThreadLocal {
    ListThreadLocal(Item item) {
    }

    protected List<ItemStack> createList() {
        return new ArrayList<>();
    }

    @Override
    protected Object initialValue() {
        return this.createList();
    }
}
