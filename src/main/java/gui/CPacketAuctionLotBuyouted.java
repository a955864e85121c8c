/*
 * Network message carrying an int id and a string target; Lombok generates the accessors, equals,
 * hashCode and both constructors.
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
public class CPacketAuctionLotBuyouted implements IMessage
{
	int id;
	private String target;
	
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(id);
		ByteBufUtils.writeUTF8String(buf, target);
	}
	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads in the same order that toBytes writes: the four-byte int first, then the
		// length-prefixed UTF-8 string.
		id = buf.readInt();
		target = ByteBufUtils.readUTF8String(buf);
	}
}
