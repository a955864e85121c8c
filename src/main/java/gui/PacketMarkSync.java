/*
 * Network message carrying two strings, json and then target, each as length-prefixed UTF-8 and
 * read back in the same order. Lombok adds accessors and both constructors, so an empty instance
 * can be filled by fromBytes.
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
public class PacketMarkSync implements IMessage {
	private String json;
	public String target;
	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, json);
		ByteBufUtils.writeUTF8String(buf, target);
	}
	@Override
	public void fromBytes(ByteBuf buf) {
		json=ByteBufUtils.readUTF8String(buf);
		target=ByteBufUtils.readUTF8String(buf);
	}

}
