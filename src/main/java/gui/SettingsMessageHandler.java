package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Takes a SettingsMessage (a zone button's text and modal flag, ZoneFrame.send) on the server
 * (ModNetwork and ZonesModule register the pair); no line tells what its flag, tag and text set,
 * so nothing is changed, and no reply is sent.
 */
public class SettingsMessageHandler implements IMessageHandler<SettingsMessage, IMessage> {
	@Override
	public IMessage onMessage(SettingsMessage message, MessageContext ctx) {
		return null;
	}
}
