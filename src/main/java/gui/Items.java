package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * The container open in the backpack screen (see {@link BackpackScreen}): its id, its title and
 * its stacks (null for an empty place), as the server last sent them.
 */
public final class Items {
    public static int ID;
    public static String title = "";
    public static final List<ItemStack> items = new ArrayList<>();

    private Items() {
    }
}
