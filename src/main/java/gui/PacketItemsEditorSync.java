/*
 * Network message with two strings, json then target. Lombok generates the accessors and both
 * constructors, and toBytes and fromBytes write and read the strings in the same order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PacketItemsEditorSync implements IMessage {
	private String json;
	String target;

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, json);
		ByteBufUtils.writeUTF8String(buf, target);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		json = ByteBufUtils.readUTF8String(buf);
		target = ByteBufUtils.readUTF8String(buf);
	}

}
