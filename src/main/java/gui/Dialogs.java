package gui;

/** The auction's shared dialogs a lot row opens: the bid and the buyout of a lot. */
public final class Dialogs {
    public static final AuctionBetGui BET = new AuctionBetGui();
    public static final fgm.FGuiAuctionBuyout BUYOUT = new fgm.FGuiAuctionBuyout();

    private Dialogs() {
    }
}
