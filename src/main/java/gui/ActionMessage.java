package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * An action of a player (ModNetwork's, to the server): who sent it, the id of its slot and the
 * action's text payload.
 */
public class ActionMessage implements IMessage {
	public String sender;
	public int slotId;
	public String payload;

	public ActionMessage() {
	}

	public ActionMessage(String sender, int slotId, String payload) {
		this.sender = sender;
		this.slotId = slotId;
		this.payload = payload;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, sender);
		buf.writeInt(slotId);
		ByteBufUtils.writeUTF8String(buf, payload);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		sender = ByteBufUtils.readUTF8String(buf);
		slotId = buf.readInt();
		payload = ByteBufUtils.readUTF8String(buf);
	}
}
