package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The lots of the auction, as the client last got them (the auction screen lists them).
 */
public class Auction {
    public static final List<AuctionLot> auctionLots = new ArrayList<>();
}
