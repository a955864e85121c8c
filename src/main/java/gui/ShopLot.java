package gui;

import net.minecraft.item.ItemStack;

/**
 * A lot of a shop's window (gui/ShopSlotButton): the goods, how many are left in stock and the
 * price of one.
 */
public class ShopLot {
    private final ItemStack stack;
    private int stock;
    private int price;

    public ShopLot(ItemStack stack, int stock, int price) {
        this.stack = stack;
        this.stock = stock;
        this.price = price;
    }

    public ItemStack getStack() {
        return stack;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
