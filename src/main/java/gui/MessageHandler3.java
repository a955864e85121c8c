/*
 * Client-side handler for sync messages that passes the payload to the client proxy, then also
 * passes the open constant when the message is flagged as opened.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class MessageHandler3 implements IMessageHandler
{
    @SideOnly(Side.CLIENT)
    public IMessage handleMessage(SyncMessage message, MessageContext ctx)
    {
        ClientSide.PROXY.handle(message.message);
        if (message.opened) ClientSide.PROXY.handle(SyncConstants.OPEN);

        // No reply message is sent back.
        return null;
    }

    @SideOnly(Side.CLIENT)
	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx)
	{
		// The cast is unchecked, so a message of another type throws ClassCastException here.
		return handleMessage((SyncMessage)message, ctx);
	}
}
