package gui;

/**
 * The side that invites to a trade (gui.TradeInviteEvent).
 */
public interface TradeInviter {
}
