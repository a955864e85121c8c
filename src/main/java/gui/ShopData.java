package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The NPC shop's lists on the client, as the server last synced them: what it sells and what it
 * buys at which price; and the cart of the buy screen.
 */
public class ShopData {

    /** The goods the shop sells, in the server's order. */
    public static final List<ShopEntry> entries = new ArrayList<>();
    /** The goods the shop buys back, with their prices. */
    public static final List<ShopEntry> prices = new ArrayList<>();
    /** The buy screen's cart, in the order the goods were picked. */
    public static final List<ShopEntry> ids = new ArrayList<>();
}
