package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of the player trade's trade message (TradeReplyMessage), which carries nothing: it answers nothing. */
public class TradeMessage implements IMessageHandler<TradeReplyMessage, IMessage> {
    @Override
    public IMessage onMessage(TradeReplyMessage message, MessageContext ctx) {
        return null;
    }
}
