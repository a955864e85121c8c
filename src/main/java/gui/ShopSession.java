package gui;

/** The clan base whose assortment the player asked for last (its index in ClanData's bases), or -1. */
public final class ShopSession {
    public static int baseIndex = -1;

    private ShopSession() {
    }
}
