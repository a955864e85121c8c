package fgm;

import gui.EmptyMessage;

/**
 * A message of the auction module's registrar (AuctionMessageRegistrar); no line gives it a payload, so it carries none.
 */
public class AuctionSyncLotsMessage extends EmptyMessage {
}
