package gui;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

/**
 * An item that carries its own store of stacks (a bag, a case): the stacks it holds sit in
 * inventory.buffer, by slot.
 */
public class Item2 extends Item {

    public final Store inventory = new Store();

    /** The numeric id of an item (block items included). */
    public static int getIdFromBlock(Item item) {
        return Item.getIdFromItem(item);
    }

    /** The stacks an item holds, by slot. */
    public static class Store {
        public final Map<Integer, Object> buffer = new LinkedHashMap<>();
    }
}
