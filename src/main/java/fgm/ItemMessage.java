package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of the player trade's item message (ItemReplyMessage), which carries nothing: it answers nothing. */
public class ItemMessage implements IMessageHandler<ItemReplyMessage, IMessage> {
    @Override
    public IMessage onMessage(ItemReplyMessage message, MessageContext ctx) {
        return null;
    }
}
