package gui;

/**
 * A lot's data the auction screens could not read.
 */
public class AuctionException extends Exception {
    public AuctionException(String message) {
        super(message);
    }
}
