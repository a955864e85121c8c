package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of the player trade's status message (StatusReplyMessage), which carries nothing: it answers nothing. */
public class StatusMessage implements IMessageHandler<StatusReplyMessage, IMessage> {
    @Override
    public IMessage onMessage(StatusReplyMessage message, MessageContext ctx) {
        return null;
    }
}
