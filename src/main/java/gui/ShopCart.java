package gui;

/**
 * The shop's cart as its slots see it (gui/ShopSlotButton): the total price of the goods put in
 * it, which the player's balance must cover beyond a slot's price for the price to show as
 * affordable. No line puts goods in it yet, so the total stays 0.
 */
public final class ShopCart {
    public static int total;

    private ShopCart() {
    }
}
