/*
 * Handles an incoming network message on the client by casting it to EmptyMessage and handing it
 * to a method that does nothing and sends no reply.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class AttachmentMessageHandler implements IMessageHandler {

    @SideOnly(Side.CLIENT)
    public IMessage handleClientMessage(EmptyMessage message, MessageContext ctx) {
        // A null return tells the network layer to send no reply.
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // Any message that is not an EmptyMessage throws ClassCastException here.
        return handleClientMessage((EmptyMessage) message, ctx);
    }
}
