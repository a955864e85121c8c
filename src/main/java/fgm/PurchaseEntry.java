package fgm;

import net.minecraft.item.ItemStack;

/** An item in the exchange screen's list of purchases, at its price in roubles. */
public class PurchaseEntry {
    public ItemStack stack;
    public int price;

    public PurchaseEntry(ItemStack stack, int price) {
        this.stack = stack;
        this.price = price;
    }
}
