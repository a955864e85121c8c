/*
 * Sends a player name, clan, faction and target as one Forge network message, each written as a
 * UTF-8 string in a fixed order.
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
public class PacketShowClanClient implements IMessage {

	private String playerName;
	String clan, faction, target;

	@Override
	public void toBytes(ByteBuf buf) {

		ByteBufUtils.writeUTF8String(buf, this.playerName);
		ByteBufUtils.writeUTF8String(buf, this.clan);
		ByteBufUtils.writeUTF8String(buf, this.faction);
		ByteBufUtils.writeUTF8String(buf, this.target);

	}

	@Override
	public void fromBytes(ByteBuf buf) {

		// Fields must be read in the same order toBytes writes them; the strings carry no labels,
		// so reordering would shift values between fields.
		this.playerName = ByteBufUtils.readUTF8String(buf);
		this.clan = ByteBufUtils.readUTF8String(buf);
		this.faction = ByteBufUtils.readUTF8String(buf);
		this.target = ByteBufUtils.readUTF8String(buf);

	}

}
