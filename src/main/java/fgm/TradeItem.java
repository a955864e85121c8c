package fgm;

import net.minecraft.item.ItemStack;

/**
 * An item offered in a trade or barter deal: the stack and the amount of it that is traded.
 */
public class TradeItem {
    private final ItemStack stack;
    public int amount;

    public TradeItem(ItemStack stack, int amount) {
        this.stack = stack;
        this.amount = amount;
    }

    public ItemStack getStack() {
        return stack;
    }
}
