package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * The server's side of the auction tab's requests (a page of lots, the player's own lots, the
 * letters, a bid, a letter read, the tab opened or closed). The auction server that keeps the lots
 * and answers with their pages is not part of this project, as with the player trade's and the NPC
 * shop's requests: the request is received and nothing is answered.
 */
public class AuctionRequestHandler implements IMessageHandler {

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return null;
    }
}
