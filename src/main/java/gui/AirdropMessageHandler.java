/*
 * Handles an incoming network message by casting it to EmptyMessage and returning null, which
 * sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class AirdropMessageHandler implements
  IMessageHandler
{
    public IMessage handleMessage(EmptyMessage message, MessageContext ctx)
    {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx)
    {
        // A message of any other type throws ClassCastException here.
        return this.handleMessage((EmptyMessage) message, ctx);
    }
}
