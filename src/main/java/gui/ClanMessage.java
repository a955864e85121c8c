/*
 * Network message that carries a long timestamp and a name; toBytes writes them in that order as a
 * long and then a UTF-8 string, and fromBytes must read them back in the same order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public class ClanMessage implements IMessage {

	long time;
	String name;

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(time);
		ByteBufUtils.writeUTF8String(buf, name);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		time = buf.readLong();
		name = ByteBufUtils.readUTF8String(buf);
	}

}
