package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of the player trade's screen message (ScreenReplyMessage), which carries nothing: it answers nothing. */
public class ScreenMessage implements IMessageHandler<ScreenReplyMessage, IMessage> {
    @Override
    public IMessage onMessage(ScreenReplyMessage message, MessageContext ctx) {
        return null;
    }
}
