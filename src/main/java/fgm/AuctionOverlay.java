package fgm;

/**
 * Whether the auction's item finder overlay (fgm/FGuiAuctionFinder) is shown: it draws and takes
 * input only while visible, and closes itself by clearing the flag. No line shows it yet.
 */
public final class AuctionOverlay {
    public static boolean visible;

    private AuctionOverlay() {
    }
}
