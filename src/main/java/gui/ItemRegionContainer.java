package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/** A tab of an item region that holds items. */
public class ItemRegionContainer {
    private final List<ItemStack> items = new ArrayList<>();

    public List<ItemStack> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }
}
