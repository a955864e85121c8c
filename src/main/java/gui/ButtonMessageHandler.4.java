/*
 * Handles incoming network messages by casting each to ButtonMessage and passing it to
 * onButtonMessage, whose null return means no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ButtonMessageHandler implements IMessageHandler {

	public IMessage onButtonMessage(ButtonMessage message, MessageContext ctx) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		return onButtonMessage((ButtonMessage) message, ctx);
	}
}
