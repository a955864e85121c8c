/*
 * Network message carrying one player name; the receiver builds an empty instance with the
 * no-argument constructor, and fromBytes then fills it.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PacketShowClan implements IMessage
{
	private String playerName;
	@Override
	public void toBytes(ByteBuf buf) {
		// The string is written with a length prefix, so fromBytes knows how many bytes to read.
		ByteBufUtils.writeUTF8String(buf, playerName);
	}
	@Override
	public void fromBytes(ByteBuf buf) {
		playerName = ByteBufUtils.readUTF8String(buf);
	}

	
}
