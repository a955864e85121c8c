/*
 * Handles incoming TagMessage packets on FML's simple network channel by passing each one from
 * onMessage to handleMessage, which subclasses can override.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class MessageHandler implements IMessageHandler<TagMessage, IMessage>
{
    @Override
    public IMessage onMessage(TagMessage message, MessageContext ctx)
    {
        return handleMessage(message, ctx);
    }

    public IMessage handleMessage(TagMessage message, MessageContext ctx)
    {
        // A null return means no reply packet is sent back.
        return null;
    }
}
