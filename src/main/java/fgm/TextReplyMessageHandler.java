package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of the player trade's text message (TextReplyMessage), which carries nothing: it answers nothing. */
public class TextReplyMessageHandler implements IMessageHandler<TextReplyMessage, IMessage> {
    @Override
    public IMessage onMessage(TextReplyMessage message, MessageContext ctx) {
        return null;
    }
}
