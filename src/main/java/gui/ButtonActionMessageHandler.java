package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ButtonActionMessageHandler implements IMessageHandler {
    public IMessage handle(EmptyMessage buttonMessage, MessageContext messageContext) {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage iMessage, MessageContext messageContext) {
        // Any message other than ButtonActionMessage throws ClassCastException here; the null
        // result sends no reply.
        return handle((EmptyMessage)iMessage, messageContext);
    }
}
