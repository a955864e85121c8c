package fgm;

/**
 * The auction tab's trades page (page 0 of fgm/AuctionTabScreen): the lots up for sale, or the player's
 * bids (AuctionFilter.myBids), with the bid dialog: fgm/LotsPage's list, dialog and clicks over tab 0.
 */
public class TradesPage extends LotsPage {
    public TradesPage() {
        super(0);
    }
}
