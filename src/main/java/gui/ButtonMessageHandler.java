/*
 * Handles ButtonMessage packets: onMessage casts the untyped message and delegates to handle,
 * which performs no action.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ButtonMessageHandler implements IMessageHandler{
	public IMessage handle(final ButtonMessage message,
			MessageContext ctx) {
		//返回null表示不需要发送回复消息
		return null;
	}
	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		// The cast throws ClassCastException if any other message type is routed here.
		return handle((ButtonMessage) message, ctx);
	}
}
