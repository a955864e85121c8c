package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of the player trade's name sync message (NameSyncReplyMessage), which carries nothing: it answers nothing. */
public class NameSyncMessage implements IMessageHandler<NameSyncReplyMessage, IMessage> {
    @Override
    public IMessage onMessage(NameSyncReplyMessage message, MessageContext ctx) {
        return null;
    }
}
