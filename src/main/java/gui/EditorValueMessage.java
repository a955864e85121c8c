package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * A number for a player's editor status line (gui/EditorValueMessageHandler): the player's name and
 * the value.
 */
public class EditorValueMessage implements IMessage {
	public String playerName;
	public int value;

	public EditorValueMessage() {
	}

	public EditorValueMessage(String playerName, int value) {
		this.playerName = playerName;
		this.value = value;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, playerName);
		buf.writeInt(value);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		playerName = ByteBufUtils.readUTF8String(buf);
		value = buf.readInt();
	}
}
