package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    /** The sell screen's goods to sell, by the player's inventory slot, each with its price. */
    public static final Map<Integer, ShopEntry> sellEntries = new HashMap<>();

    /**
     * The price the shop pays for the goods: the first of {@link #prices} with the same item id and
     * count; null when the shop does not buy them.
     */
    public static ShopEntry findPrice(ShopItem item) {
        for (ShopEntry entry : prices) {
            if (entry.item.getId().equals(item.getId()) && entry.item.count == item.count) {
                return entry;
            }
        }
        return null;
    }
}
