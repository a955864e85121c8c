package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * The server's side of the trade screen's steps (TradePacket). The player trade server that
 * matches the two offers and swaps the goods is not part of this project, as with the NPC shop's
 * and the auction's requests: the step is received and nothing is answered.
 */
public class TradeRequestHandler implements IMessageHandler {

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return null;
    }
}
