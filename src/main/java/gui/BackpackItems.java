package gui;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** The player's backpack: its stacks by slot, as the server last sent them. */
public final class BackpackItems {
    public static final Map<Integer, ItemStack> map = new LinkedHashMap<>();

    private BackpackItems() {
    }
}
