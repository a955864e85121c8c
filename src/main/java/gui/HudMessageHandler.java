/*
 * Handles HudTextMessage packets from an FML simple network channel by reading nothing from them
 * and sending no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class HudMessageHandler implements IMessageHandler<HudTextMessage, IMessage> {

	@Override
	public IMessage onMessage(HudTextMessage message, MessageContext ctx) {
		// A null return means no response message goes back to the sender.
		return null;
    }

}
