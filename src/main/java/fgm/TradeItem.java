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

    /** A copy with its own stack, so a list shown on screen shares nothing with the message read. */
    public TradeItem copy() {
        return new TradeItem(stack == null ? null : stack.copy(), amount);
    }
}
