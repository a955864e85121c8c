/*
 * Acts as a signal-only network message. It writes and reads no bytes, and on receipt the handler
 * runs the shared static callback and sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class CallbackMessage implements IMessage, IMessageHandler {
	
	/**
	 * Must be set before any message arrives, since handle runs it without a check.
	 */
	public static Runnable callback;
	
	private static MessageContext messageContext;
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		return;
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		return;
	}
	
	@Override
	public IMessage onMessage(IMessage message, MessageContext messageContext) {
		return handle((CallbackMessage)message, messageContext);
	}
	
	public IMessage handle(CallbackMessage message, MessageContext messageContext) {
		callback.run();
		return null;
	}
}
