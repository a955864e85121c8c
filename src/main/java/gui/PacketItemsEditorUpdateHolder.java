/*
 * Network message carrying an integer item ID and a JSON string. toBytes writes the int and then a
 * length-prefixed UTF-8 string, and fromBytes must read them back in that same order.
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
public class PacketItemsEditorUpdateHolder implements IMessage{

	private int itemID;
	private String json;

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(itemID);
		ByteBufUtils.writeUTF8String(buf, json);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		itemID=buf.readInt();
		json=ByteBufUtils.readUTF8String(buf);
	}
}
