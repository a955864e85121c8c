package gui;

/**
 * The side invited to a trade (gui.TradeInviteEvent).
 */
public interface TradeTarget {
}
