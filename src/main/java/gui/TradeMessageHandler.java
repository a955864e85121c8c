/*
 * Applies a BoolStringMessage on the client: it drops messages naming another player, copies the
 * outgoing flag and trade action into TradeState, opens a TradeScreen if none is shown, clears its
 * items and restyles its trade button.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class TradeMessageHandler implements IMessageHandler{

	@SideOnly(Side.CLIENT)
	public IMessage handleMessage(BoolStringMessage message, MessageContext context) {
		// A sender name that differs from the local player's name ends handling with no reply and
		// no state change.
		if (!(message.senderName.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))) {
			return null;
		}
		TradeState.isOutgoing = message.outgoing;
		TradeState.tradeAction = message.tradeAction;
		//setting some values of TradeState to use them when creating the Trade GUI
		if (!(Minecraft.getMinecraft().currentScreen instanceof TradeScreen)) {
			Minecraft.getMinecraft().displayGuiScreen(new TradeScreen());
		}
		TradeScreen gui = (TradeScreen)Minecraft.getMinecraft().currentScreen; //must exist
		gui.resetItems();
		// An outgoing trade gets the accept and decline styles; otherwise the button uses the
		// confirm and cancel styles.
		if (TradeState.isOutgoing) {
			gui.getTradeButton().setStyle(ButtonStyle.ACCEPT.getStyle());
			gui.getTradeButton().setHoverStyle(ButtonStyle.DECLINE.getStyle());
			gui.getTradeButton().setText("Отменить обмен");
		} else {
			gui.getTradeButton().setStyle(ButtonStyle.CONFIRM.getStyle());
			gui.getTradeButton().setHoverStyle(ButtonStyle.CANCEL.getStyle());
			gui.getTradeButton().setText("Предложить обмен");
		}
		return null;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext context) {
		// A message of any other type makes this cast throw ClassCastException.
		return handleMessage((BoolStringMessage)message, context);
	}

}
