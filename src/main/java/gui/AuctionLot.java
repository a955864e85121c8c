package gui;

/**
 * One auction lot, as Gson reads it through {@link LotTypeToken}.
 */
public class AuctionLot {
}
