package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * A zone button's text for a player's client (gui/ZoneButtonMessageHandler passes it on to the zone
 * sender): the player's name, the text and whether it is shown as a modal.
 */
public class ZoneButtonMessage implements IMessage {
	public String playerId;
	public String text;
	public boolean modalFlag;

	public ZoneButtonMessage() {
	}

	public ZoneButtonMessage(String playerId, String text, boolean modalFlag) {
		this.playerId = playerId;
		this.text = text;
		this.modalFlag = modalFlag;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, playerId);
		ByteBufUtils.writeUTF8String(buf, text);
		buf.writeBoolean(modalFlag);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		playerId = ByteBufUtils.readUTF8String(buf);
		text = ByteBufUtils.readUTF8String(buf);
		modalFlag = buf.readBoolean();
	}
}
