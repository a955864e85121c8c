package fgm;

import net.minecraft.item.ItemStack;

/**
 * A lot of the market: the item on sale.
 */
public class MarketLot {
    public ItemStack item;

    public MarketLot(ItemStack item) {
        this.item = item;
    }
}
