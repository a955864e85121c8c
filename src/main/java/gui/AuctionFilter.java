package gui;

/**
 * The auction list's filter: the player's own bids only, the search text and the item category
 * ("filter_all": every category).
 */
public class AuctionFilter {
    public static boolean myBids;
    /** Whether the lot list shows the player's own lots. */
    public static boolean showMyLots;
    public static String searchText = "";
    public static String category = "filter_all";
    /** The item the list was last searched for by the finder (fgm/FGuiAuctionFinder); null when none. */
    public static net.minecraft.item.ItemStack selectedStack;
}
