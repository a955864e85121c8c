package gui;

/**
 * The auction's client state: the last request of each lot list (kept so the list can be asked
 * for again) and the loading flag, set when a request leaves and cleared by the reply.
 */
public class AuctionState {
    public static AuctionSyncItemNameLotsPacket lastItemNameLotsPacket;
    public static SPacketAuctionSyncItemTypeLots lastItemTypeLotsPacket;
    public static AuctionSyncPersonalLotsPacket lastPersonalLotsPacket;
    public static boolean loading;
    /** The auction tab shown: 0 the lots, 1 the player's own lots. */
    public static int tab;
    /** Whether the bid dialog (AuctionBetGui) is shown. */
    public static boolean betVisible;
    /** The lot count the server last sent. */
    public static long count;
}
