package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of the player trade's chat message (ChatReplyMessage), which carries nothing: it answers nothing. */
public class ChatMessage implements IMessageHandler<ChatReplyMessage, IMessage> {
    @Override
    public IMessage onMessage(ChatReplyMessage message, MessageContext ctx) {
        return null;
    }
}
