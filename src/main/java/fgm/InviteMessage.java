package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of the player trade's invite message (InviteReplyMessage), which carries nothing: it answers nothing. */
public class InviteMessage implements IMessageHandler<InviteReplyMessage, IMessage> {
    @Override
    public IMessage onMessage(InviteReplyMessage message, MessageContext ctx) {
        return null;
    }
}
