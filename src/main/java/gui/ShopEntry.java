package gui;

/**
 * A priced line of the NPC shop: the item, its price and its place in the server's list, which is
 * what a purchase names.
 */
public class ShopEntry {

    public final ShopItem item;
    public final int price;
    public final int id;

    public ShopEntry(ShopItem item, int price, int id) {
        this.item = item;
        this.price = price;
        this.id = id;
    }
}
